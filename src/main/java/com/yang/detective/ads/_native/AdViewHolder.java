/*
 * Holds references to the views of a native ad layout so they can be looked up once and reused
 * when an ad is bound. The base class keeps the fields that every layout shares, including app
 * download details and a GMViewBinder. Each nested subclass adds the media view of one layout: a
 * video container, a large, small or vertical image, or three group images.
 */
package com.yang.detective.ads._native;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

public class AdViewHolder {
    public RelativeLayout mLogo;
    public TextView mSource;
    public ImageView mDislike;
    public ImageView mIcon;
    public TextView mTitle;
    public TextView mDescription;
    public Button mCreativeButton;
    public TextView app_name;
    public TextView author_name;
    public TextView version_name;
    public TextView package_size;
    public TextView permissions_url;
    public LinearLayout app_info;
    public TextView permissions_content;
    public TextView privacy_agreement;
    /**
     * Binder from the ad SDK that maps layout view ids to the ad's parts; kept together with the
     * views it describes.
     */
    public GMViewBinder viewBinder;

    public static class VideoAdViewHolder extends AdViewHolder {
        public FrameLayout videoView;
    }

    public static class LargeAdViewHolder extends AdViewHolder {
        public ImageView mLargeImage;
    }


    public static class SmallAdViewHolder extends AdViewHolder {
        public ImageView mSmallImage;
    }


    public static class VerticalAdViewHolder extends AdViewHolder {
        public ImageView mVerticalImage;
    }


    /**
     * Group layouts show three separate images instead of one.
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        public ImageView mGroupImage1;
        public ImageView mGroupImage2;
        public ImageView mGroupImage3;
    }
}
