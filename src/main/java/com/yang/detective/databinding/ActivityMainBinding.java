/*
 * Binds the activity_main layout, exposing a ViewPager and a NavigationTabBar under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind, which checks that
 * both children exist before constructing the holder. This class does not connect the pager to the
 * tab bar.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yang.detective.R;

import devlight.io.library.ntb.NavigationTabBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id doppelgangerViewPager. The view must be an androidx ViewPager instance, or the
   * cast in bind fails.
   */
  @NonNull
  public final ViewPager doppelgangerViewPager;

  @NonNull
  public final NavigationTabBar ntbHorizontal;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager doppelgangerViewPager, @NonNull NavigationTabBar ntbHorizontal) {
    this.rootView = rootView;
    this.doppelgangerViewPager = doppelgangerViewPager;
    this.ntbHorizontal = ntbHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the explicit addView below does the attaching. This way bind receives the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.doppelgangerViewPager;
      ViewPager doppelgangerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (doppelgangerViewPager == null) {
        break missingId;
      }

      id = R.id.ntb_horizontal;
      // If the view with this id is not a NavigationTabBar, the implicit cast throws
      // ClassCastException instead of reaching the null check.
      NavigationTabBar ntbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ntbHorizontal == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, doppelgangerViewPager,
          ntbHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
