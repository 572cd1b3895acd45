package com.yang.detective.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    /**
     * Loads url into imageView and sets the view's height so the image fills its width at its own
     * aspect ratio.
     */
    public static void loadIntoUseFitWidth(Context context, String url, int placeholderResId, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderResId).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                int padding = imageView.getPaddingLeft() + imageView.getPaddingRight();
                int width = imageView.getWidth() - padding;
                if (width > 0 && resource.getIntrinsicWidth() > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = Math.round(width * (float) resource.getIntrinsicHeight() / resource.getIntrinsicWidth())
                            + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(params);
                }
                return false;
            }
        }).into(imageView);
    }
}
