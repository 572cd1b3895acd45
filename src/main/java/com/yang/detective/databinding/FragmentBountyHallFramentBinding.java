/*
 * Binds the fragment_bounty_hall_frament layout: a FrameLayout root holding three ImageViews, a
 * NavigationTabStrip and a ViewPager, all required. inflate builds the tree and hands its root to
 * bind. bind looks each view up in a fixed order and either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.yang.detective.R;

public final class FragmentBountyHallFramentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView draftBox;

  @NonNull
  public final NavigationTabStrip navigationTabStrip;

  @NonNull
  public final ImageView publish;

  @NonNull
  public final ViewPager questionView;

  @NonNull
  public final ImageView selfBountyHall;

  /**
   * Private, so that only bind, after its null checks, can construct the binding.
   */
  private FragmentBountyHallFramentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView draftBox, @NonNull NavigationTabStrip navigationTabStrip,
      @NonNull ImageView publish, @NonNull ViewPager questionView,
      @NonNull ImageView selfBountyHall) {
    this.rootView = rootView;
    this.draftBox = draftBox;
    this.navigationTabStrip = navigationTabStrip;
    this.publish = publish;
    this.questionView = questionView;
    this.selfBountyHall = selfBountyHall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBountyHallFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBountyHallFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is false so the returned view is the
    // inflated root, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_bounty_hall_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBountyHallFramentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is draft_box, navigationTabStrip, publish, question_view, self_bounty_hall; if
    // both publish and self_bounty_hall are missing, only publish is reported because the block
    // exits at the first failure.
    missingId: {
      id = R.id.draft_box;
      ImageView draftBox = ViewBindings.findChildViewById(rootView, id);
      if (draftBox == null) {
        break missingId;
      }

      // R.id.navigationTabStrip is also used by fragment_home; ids are app-wide, but each binding
      // searches only under its own root, so the two do not clash.
      id = R.id.navigationTabStrip;
      NavigationTabStrip navigationTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabStrip == null) {
        break missingId;
      }

      id = R.id.publish;
      ImageView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.question_view;
      ViewPager questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.self_bounty_hall;
      ImageView selfBountyHall = ViewBindings.findChildViewById(rootView, id);
      if (selfBountyHall == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentBountyHallFramentBinding((FrameLayout) rootView, draftBox,
          navigationTabStrip, publish, questionView, selfBountyHall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
