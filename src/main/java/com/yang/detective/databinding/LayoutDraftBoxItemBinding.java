/*
 * Binds the layout_draft_box_item resource to fields. Its LinearLayout root is exposed twice, as
 * getRoot and as dataItemLinearLayout, and four descendant views are found by id. The inflate
 * overloads inflate the resource and hand the root to bind, which resolves the views in order and
 * throws at the first one missing.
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

public final class LayoutDraftBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImageUrl;

  /**
   * Holds the same object that getRoot returns, not a child view.
   */
  @NonNull
  public final LinearLayout dataItemLinearLayout;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final TextView modifyTime;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances. bind passes rootView for both the root and
   * dataItemLinearLayout.
   */
  private LayoutDraftBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImageUrl, @NonNull LinearLayout dataItemLinearLayout,
      @NonNull TextView joinNum, @NonNull TextView modifyTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImageUrl = coverImageUrl;
    this.dataItemLinearLayout = dataItemLinearLayout;
    this.joinNum = joinNum;
    this.modifyTime = modifyTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static LayoutDraftBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LayoutDraftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_draft_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id among cover_image_url, join_num,
   * modify_time and title, checked in that order. If join_num and title are both absent, join_num
   * is named. A root that is not a LinearLayout makes the cast throw ClassCastException.
   */
  @NonNull
  public static LayoutDraftBoxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cover_image_url;
      ImageView coverImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (coverImageUrl == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup and no break here; it can
      // never be what the error reports.
      LinearLayout dataItemLinearLayout = (LinearLayout) rootView;

      id = R.id.join_num;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.modify_time;
      TextView modifyTime = ViewBindings.findChildViewById(rootView, id);
      if (modifyTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after the four lookups succeed, so every field, including the reused root, is
      // non-null.
      return new LayoutDraftBoxItemBinding((LinearLayout) rootView, coverImageUrl,
          dataItemLinearLayout, joinNum, modifyTime, title);
    }
    // Converts the failing id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
