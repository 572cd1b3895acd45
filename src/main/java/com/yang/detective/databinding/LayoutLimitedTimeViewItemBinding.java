/*
 * Binds the limited-time list-item layout, holding its LinearLayout root plus experience, finish,
 * limited time, name, reward and status views. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks up the six IDs in order and
 * returns the holder only when every one is found. Otherwise it throws for the first that is
 * missing.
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

public final class LayoutLimitedTimeViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView limitedTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView status;

  private LayoutLimitedTimeViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView experience, @NonNull ImageView finish, @NonNull TextView limitedTime,
      @NonNull TextView name, @NonNull TextView reward, @NonNull ImageView status) {
    this.rootView = rootView;
    this.experience = experience;
    this.finish = finish;
    this.limitedTime = limitedTime;
    this.name = name;
    this.reward = reward;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitedTimeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedTimeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so that bind gets the item root. Attaching is done
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_limited_time_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitedTimeViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The checks run in the order experience, finish, limited_time, name, reward, status. The
    // first null breaks out before any later ID is examined.
    missingId: {
      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.limited_time;
      TextView limitedTime = ViewBindings.findChildViewById(rootView, id);
      if (limitedTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six lookups, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new LayoutLimitedTimeViewItemBinding((LinearLayout) rootView, experience, finish,
          limitedTime, name, reward, status);
    }
    // The message names only the first failed ID. For example, if limited_time and status are both
    // missing, limited_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
