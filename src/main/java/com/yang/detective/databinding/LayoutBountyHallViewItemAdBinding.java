/*
 * Binds layout_bounty_hall_view_item_ad, whose FrameLayout root holds a single feedContainer
 * FrameLayout. With only one view to check, bind skips the labeled block used elsewhere and tests
 * that view directly. It throws NullPointerException with the id's resource name when the view is
 * missing.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

@SuppressWarnings("ALL")
public final class LayoutBountyHallViewItemAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  private LayoutBountyHallViewItemAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedContainer) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallViewItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallViewItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_bounty_hall_view_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallViewItemAdBinding bind(@NonNull View rootView) {
    FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, R.id.feed_container);
    // Fails fast, so no binding ever exists with a null feedContainer.
    if (feedContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.feed_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout.
    return new LayoutBountyHallViewItemAdBinding((FrameLayout) rootView, feedContainer);
  }
}
