/*
 * Binds the fragment_home layout, a LinearLayout root holding a MZBannerView, a MarqueeTextView, a
 * ViewPager, a MyCycleView and a NavigationTabStrip. inflate builds the tree and hands its root to
 * bind, which finds each of the five views in order and throws a NullPointerException naming the
 * first missing id. The fields are final and set once, so they keep pointing at these views for
 * the binding's lifetime.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.yang.detective.R;
import com.yang.detective.customview.MarqueeTextView;
import com.yang.detective.customview.MyCycleView;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final MarqueeTextView marqueeTv;

  @NonNull
  public final ViewPager matchView;

  @NonNull
  public final MyCycleView myCycleView;

  @NonNull
  public final NavigationTabStrip navigationTabStrip;

  /**
   * Private; only bind calls it, after its null checks.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView banner,
      @NonNull MarqueeTextView marqueeTv, @NonNull ViewPager matchView,
      @NonNull MyCycleView myCycleView, @NonNull NavigationTabStrip navigationTabStrip) {
    this.rootView = rootView;
    this.banner = banner;
    this.marqueeTv = marqueeTv;
    this.matchView = matchView;
    this.myCycleView = myCycleView;
    this.navigationTabStrip = navigationTabStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the inflated root is what
    // gets bound, and addView attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order banner, marqueeTv, match_view, myCycleView, navigationTabStrip decides which id is
    // reported; with banner and marqueeTv both missing, only banner is named.
    missingId: {
      id = R.id.banner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.marqueeTv;
      MarqueeTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.match_view;
      ViewPager matchView = ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      id = R.id.myCycleView;
      MyCycleView myCycleView = ViewBindings.findChildViewById(rootView, id);
      if (myCycleView == null) {
        break missingId;
      }

      id = R.id.navigationTabStrip;
      // Same id as in fragment_bounty_hall_frament; the search is limited to this root, so only
      // this layout's tab strip is returned.
      NavigationTabStrip navigationTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabStrip == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, marqueeTv, matchView,
          myCycleView, navigationTabStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
