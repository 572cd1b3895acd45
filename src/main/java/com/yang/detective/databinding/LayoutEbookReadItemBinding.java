/*
 * Holds references into an ebook item layout: a root LinearLayout plus the cover, name and
 * progress views. Inflation builds the tree without attaching it and adds it to the parent only on
 * request. bind then resolves the three child IDs in order and either returns the holder or throws
 * for the first one that is missing.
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
import com.yang.detective.customview.TextViewVertical;

public final class LayoutEbookReadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewVertical coverEbookName;

  @NonNull
  public final LinearLayout dataItemLinearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  private LayoutEbookReadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewVertical coverEbookName, @NonNull LinearLayout dataItemLinearLayout,
      @NonNull TextView name, @NonNull TextView progress) {
    this.rootView = rootView;
    this.coverEbookName = coverEbookName;
    this.dataItemLinearLayout = dataItemLinearLayout;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbookReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbookReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The actual addView happens next, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ebook_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbookReadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cover_ebook_name;
      TextViewVertical coverEbookName = ViewBindings.findChildViewById(rootView, id);
      if (coverEbookName == null) {
        break missingId;
      }

      // The root is reused by cast, so dataItemLinearLayout and rootView are one object. A root of
      // another type fails here with ClassCastException before name or progress are checked.
      LinearLayout dataItemLinearLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new LayoutEbookReadItemBinding((LinearLayout) rootView, coverEbookName,
          dataItemLinearLayout, name, progress);
    }
    // The checks stop at the first null, so if name and progress are both absent, only name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
