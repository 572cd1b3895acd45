/*
 * Binds layout_bounty_hall_rule_popup: a LinearLayout root with a close ImageView and a closeBut
 * FrameLayout. bind finds both under the root in that order and throws NullPointerException with
 * the resource name of the first missing id. The inflate overloads only create the view tree and
 * hand it to bind.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

@SuppressWarnings("ALL")
public final class LayoutBountyHallRulePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout closeBut;

  private LayoutBountyHallRulePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout closeBut) {
    this.rootView = rootView;
    this.close = close;
    this.closeBut = closeBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallRulePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the returned root has no container and no resolved layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallRulePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bounty_hall_rule_popup, parent, false);
    // Needs a non-null parent; a null parent with true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallRulePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_but;
      FrameLayout closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      // Both ids are resolved; the cast needs the layout root to be a LinearLayout.
      return new LayoutBountyHallRulePopupBinding((LinearLayout) rootView, close, closeBut);
    }
    // id still names the lookup that failed, for example R.id.close_but if only closeBut is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
