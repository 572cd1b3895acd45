/*
 * Binds the activity_ebook_record layout to a holder with a back ImageView and a
 * PullLoadMoreRecyclerView under a ConstraintLayout root. The inflate overloads build the view
 * tree and pass it to bind, which looks up both children and wraps them with the root in one
 * immutable object. Callers use the public fields to reach the children and getRoot to reach the
 * whole tree.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.refreshlayout.PullLoadMoreRecyclerView;

public final class ActivityEbookRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView swipeRecyclerView;

  private ActivityEbookRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PullLoadMoreRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout
    // params, and attaching is done by hand below. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_ebook_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      PullLoadMoreRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after both children were found.
      return new ActivityEbookRecordBinding((ConstraintLayout) rootView, back, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
