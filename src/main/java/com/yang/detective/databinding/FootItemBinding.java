/*
 * Binds foot_item, a layout whose root is also its only bound view. loadMore and getRoot() refer
 * to the same LinearLayout, and bind performs no child lookup.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yang.detective.R;

public final class FootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMore;

  private FootItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields. This check keeps the NonNull
    // contract by failing early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout. No id is checked, so any
    // LinearLayout is accepted.
    LinearLayout loadMore = (LinearLayout) rootView;

    return new FootItemBinding((LinearLayout) rootView, loadMore);
  }
}
