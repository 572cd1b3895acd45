/*
 * Gives typed access to the views of the activity_cash_torder layout, whose root is a LinearLayout
 * and whose list is a LoadFootListView. inflate inflates the layout without attaching it, adds the
 * root to the parent if asked, and then calls bind. bind looks up the required children by ID one
 * at a time and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the missing resource.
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
import com.yang.detective.customview.LoadFootListView;

public final class ActivityCashTorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LoadFootListView cashTroders;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  private ActivityCashTorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LoadFootListView cashTroders, @NonNull FrameLayout frameLayoutTitle) {
    this.rootView = rootView;
    this.back = back;
    this.cashTroders = cashTroders;
    this.frameLayoutTitle = frameLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashTorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashTorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root, not the parent. Attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.activity_cash_torder, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashTorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and the first missing one stops the search. For example, if
    // cash_troders is absent, the back view found earlier is dropped and id still holds
    // R.id.cash_troders for the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cash_troders;
      LoadFootListView cashTroders = ViewBindings.findChildViewById(rootView, id);
      if (cashTroders == null) {
        break missingId;
      }

      id = R.id.frame_layout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCashTorderBinding((LinearLayout) rootView, back, cashTroders,
          frameLayoutTitle);
    }
    // Runs only after a break, and turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
