/*
 * Binds the video-list ad item layout, whose root is a ConstraintLayout holding a content
 * FrameLayout and a thumbnail ImageView. inflate builds the tree detached, adds it to the parent
 * only on request, and passes it to bind. bind requires both child IDs and throws with the name of
 * the first one it cannot find.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutLittlevideoRecyclerviewAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentItem;

  @NonNull
  public final ImageView ivThumbItem;

  private LayoutLittlevideoRecyclerviewAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentItem, @NonNull ImageView ivThumbItem) {
    this.rootView = rootView;
    this.flContentItem = flContentItem;
    this.ivThumbItem = ivThumbItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLittlevideoRecyclerviewAdItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with no attaching: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLittlevideoRecyclerviewAdItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root itself for bind. A
    // true attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.layout_littlevideo_recyclerview_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLittlevideoRecyclerviewAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Unlike the list items, this root is cast to ConstraintLayout, and only after both lookups
      // succeed, so a root of another type throws ClassCastException here.
      return new LayoutLittlevideoRecyclerviewAdItemBinding((ConstraintLayout) rootView,
          flContentItem, ivThumbItem);
    }
    // If both children are absent, fl_content_item is reported, since it is checked before
    // iv_thumb_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
