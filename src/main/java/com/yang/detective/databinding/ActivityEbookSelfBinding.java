/*
 * Binds the activity_ebook_self layout, which exposes the same two views as the record binding: a
 * back ImageView and a PullLoadMoreRecyclerView under a ConstraintLayout root. Calls go from
 * inflate to bind to the private constructor, which only stores the references.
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

public final class ActivityEbookSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView swipeRecyclerView;

  /**
   * The constructor is private, so every instance comes from bind and has passed the null check on
   * each child.
   */
  private ActivityEbookSelfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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
  public static ActivityEbookSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ebook_self, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if a child is missing, the exception
      // comes after the root is already attached. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns null instead of throwing when no child matches, and the check
      // below turns that null into a break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      PullLoadMoreRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ActivityEbookSelfBinding((ConstraintLayout) rootView, back, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
