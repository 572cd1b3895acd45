/*
 * Binds a horizontal popup layout holding two text views. inflate creates the view tree and
 * delegates to bind. bind finds both children by id and fails with the name of the first missing
 * one, so a returned binding always has both views.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutBountyHallHorizontalPopupBinding implements ViewBinding {
  /**
   * The LinearLayout root handed back by getRoot, the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bountyHallType1;

  @NonNull
  public final TextView bountyHallType2;

  private LayoutBountyHallHorizontalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bountyHallType1, @NonNull TextView bountyHallType2) {
    this.rootView = rootView;
    this.bountyHallType1 = bountyHallType1;
    this.bountyHallType2 = bountyHallType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallHorizontalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallHorizontalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the popup's own root and uses parent only for layout params.
    // addView attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bounty_hall_horizontal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallHorizontalPopupBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the missing view when the block is left.
    int id;
    // bounty_hall_type_1 is checked first. If it is missing, bounty_hall_type_2 is never looked up
    // and the message names bounty_hall_type_1.
    missingId: {
      id = R.id.bounty_hall_type_1;
      TextView bountyHallType1 = ViewBindings.findChildViewById(rootView, id);
      if (bountyHallType1 == null) {
        break missingId;
      }

      id = R.id.bounty_hall_type_2;
      TextView bountyHallType2 = ViewBindings.findChildViewById(rootView, id);
      if (bountyHallType2 == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a LinearLayout.
      return new LayoutBountyHallHorizontalPopupBinding((LinearLayout) rootView, bountyHallType1,
          bountyHallType2);
    }
    // Converts the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
