/*
 * Binds the fragment_bounty_hall_list layout, a FrameLayout root wrapping one
 * PullLoadMoreRecyclerView. inflate creates the tree and passes the root to bind, which throws a
 * NullPointerException naming the id if the recycler view is missing.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.refreshlayout.PullLoadMoreRecyclerView;

public final class FragmentBountyHallListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  private FragmentBountyHallListBinding(@NonNull FrameLayout rootView,
      @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerView) {
    this.rootView = rootView;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBountyHallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBountyHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bounty_hall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBountyHallListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one required view the block has a single exit, so the message can only name
    // pullLoadMoreRecyclerView.
    missingId: {
      id = R.id.pullLoadMoreRecyclerView;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentBountyHallListBinding((FrameLayout) rootView, pullLoadMoreRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
