/*
 * Wraps the ebook list-item layout in a holder whose final fields point at the root and its named
 * child views. Either inflate overload builds the view tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind checks each required ID in a fixed order and
 * builds the holder only if every one is found. Otherwise it throws, naming the first ID that was
 * absent.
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

public final class LayoutEbookAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextViewVertical coverEbookName;

  @NonNull
  public final LinearLayout dataItemLinearLayout;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView updateTime;

  private LayoutEbookAllItemBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextViewVertical coverEbookName, @NonNull LinearLayout dataItemLinearLayout,
      @NonNull TextView introduction, @NonNull TextView name, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.author = author;
    this.coverEbookName = coverEbookName;
    this.dataItemLinearLayout = dataItemLinearLayout;
    this.introduction = introduction;
    this.name = name;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbookAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbookAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself for bind, while a
    // non-null parent still supplies its layout params. Attaching is done by hand afterwards, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ebook_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbookAllItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.cover_ebook_name;
      TextViewVertical coverEbookName = ViewBindings.findChildViewById(rootView, id);
      if (coverEbookName == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it is the same object as rootView. A
      // root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      LinearLayout dataItemLinearLayout = (LinearLayout) rootView;

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new LayoutEbookAllItemBinding((LinearLayout) rootView, author, coverEbookName,
          dataItemLinearLayout, introduction, name, updateTime);
    }
    // Reached only by a break, while id still holds the lookup that failed. For example, if author
    // is absent, the message ends with the resource name for R.id.author, in the form
    // package:id/author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
