/*
 * Binds layout_bounty_hall_type_popup, whose LinearLayout root holds two TextViews,
 * bountyHallType1 and bountyHallType2. inflate creates the tree detached and passes it to bind.
 * bind looks up bounty_hall_type_1 and then bounty_hall_type_2, and throws NullPointerException
 * naming the first one absent.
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

@SuppressWarnings("ALL")
public final class LayoutBountyHallTypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bountyHallType1;

  @NonNull
  public final TextView bountyHallType2;

  private LayoutBountyHallTypePopupBinding(@NonNull LinearLayout rootView,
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
  public static LayoutBountyHallTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bounty_hall_type_popup, parent, false);
    if (attachToParent) {
      // Attaching is separate from inflating; true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallTypePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are missing, only bounty_hall_type_1 is reported, because its break comes first.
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

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new LayoutBountyHallTypePopupBinding((LinearLayout) rootView, bountyHallType1,
          bountyHallType2);
    }
    // Converts the int id into a name such as package:id/bounty_hall_type_2 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
