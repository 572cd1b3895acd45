/*
 * Gives typed access to the nine child views of the layout_littlevideo_recyclerview_item layout,
 * so callers need not look each one up by id. An instance comes from an inflate overload, which
 * builds the view tree from that layout and passes it to bind, or from bind called directly on a
 * tree inflated elsewhere. bind resolves every child before it calls the private constructor, so a
 * built instance never holds a null view.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutLittlevideoRecyclerviewItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout drawContainer;

  @NonNull
  public final FrameLayout flContentItem;

  @NonNull
  public final ImageView ivThumbItem;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praise;

  @NonNull
  public final ImageView praiseImage;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private LayoutLittlevideoRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull FrameLayout drawContainer,
      @NonNull FrameLayout flContentItem, @NonNull ImageView ivThumbItem, @NonNull TextView like,
      @NonNull ImageView likeImage, @NonNull TextView nickname, @NonNull TextView praise,
      @NonNull ImageView praiseImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.drawContainer = drawContainer;
    this.flContentItem = flContentItem;
    this.ivThumbItem = ivThumbItem;
    this.like = like;
    this.likeImage = likeImage;
    this.nickname = nickname;
    this.praise = praise;
    this.praiseImage = praiseImage;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLittlevideoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLittlevideoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the caller's flag
    // alone decides attachment; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_littlevideo_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLittlevideoRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one fails and breaks out of this block it still holds
    // the view that was not found; lookups run in field order and only the first missing id is
    // reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.draw_container;
      FrameLayout drawContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawContainer == null) {
        break missingId;
      }

      id = R.id.fl_content_item;
      FrameLayout flContentItem = ViewBindings.findChildViewById(rootView, id);
      if (flContentItem == null) {
        break missingId;
      }

      id = R.id.iv_thumb_item;
      ImageView ivThumbItem = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbItem == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.praise_image;
      ImageView praiseImage = ViewBindings.findChildViewById(rootView, id);
      if (praiseImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutLittlevideoRecyclerviewItemBinding((ConstraintLayout) rootView, avatar,
          drawContainer, flContentItem, ivThumbItem, like, likeImage, nickname, praise,
          praiseImage);
    }
    // Example: if avatar through praise are found but praise_image is not, id equals
    // R.id.praise_image and the message ends with its full name in package:id/praise_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
