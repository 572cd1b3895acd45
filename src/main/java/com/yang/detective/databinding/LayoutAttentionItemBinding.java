/*
 * Wraps the attention list item layout. It exposes an avatar image, a nested LinearLayout and
 * three text views. inflate creates the view tree and hands its root to bind, which finds each
 * child by id. If any child is absent, bind throws a NullPointerException naming it instead of
 * returning a binding with a null field, so callers can rely on every public field being set.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutAttentionItemBinding implements ViewBinding {
  /**
   * The root as passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accuracyRate;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userSign;

  private LayoutAttentionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accuracyRate, @NonNull ImageView avatar,
      @NonNull LinearLayout linearProduct, @NonNull TextView name, @NonNull TextView userSign) {
    this.rootView = rootView;
    this.accuracyRate = accuracyRate;
    this.avatar = avatar;
    this.linearProduct = linearProduct;
    this.name = name;
    this.userSign = userSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the result is always its own root. parent is
    // used only for layout params, and the later addView call requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the lookup that failed.
    int id;
    // Lookups go accuracy_rate, avatar, linear_product, name, user_sign. The first null result
    // leaves the block, and later views are not checked, so only one id is ever reported.
    missingId: {
      id = R.id.accuracy_rate;
      TextView accuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (accuracyRate == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.linear_product;
      LinearLayout linearProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProduct == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout's top view has another type.
      return new LayoutAttentionItemBinding((LinearLayout) rootView, accuracyRate, avatar,
          linearProduct, name, userSign);
    }
    // The numeric id is resolved to its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
