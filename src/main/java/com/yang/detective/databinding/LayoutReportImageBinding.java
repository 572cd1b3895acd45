/*
 * Binds the report image layout, whose FrameLayout root holds a ProcessImageView and a removal
 * ImageView. The inflate overloads inflate the layout and pass the root to bind. bind finds both
 * children and returns a binding, or throws a NullPointerException naming the missing ID.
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

import com.yang.detective.R;
import com.yang.detective.customview.ProcessImageView;

public final class LayoutReportImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProcessImageView image;

  @NonNull
  public final ImageView remove;

  /**
   * Private; bind is the only caller and has already found both children.
   */
  private LayoutReportImageBinding(@NonNull FrameLayout rootView, @NonNull ProcessImageView image,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.image;
      // The lookup result is cast to ProcessImageView on assignment, so the element with ID image
      // must be that class or a subclass, or a ClassCastException is thrown.
      ProcessImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root must be a FrameLayout for this cast to pass.
      return new LayoutReportImageBinding((FrameLayout) rootView, image, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
