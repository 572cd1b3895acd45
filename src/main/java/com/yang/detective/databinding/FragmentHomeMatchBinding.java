/*
 * Binds the fragment_home_match layout, a ConstraintLayout root with a RecyclerView, a FrameLayout
 * and a SwipeRefreshRecyclerLayout. inflate creates the tree and hands the root to bind, which
 * looks up the three views and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;

public final class FragmentHomeMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final FrameLayout notHave;

  /**
   * Unlike in fragment_answer_exercises, the refresh layout here sits below the root and is found
   * by id.
   */
  @NonNull
  public final SwipeRefreshRecyclerLayout refresh;

  private FragmentHomeMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataList, @NonNull FrameLayout notHave,
      @NonNull SwipeRefreshRecyclerLayout refresh) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.notHave = notHave;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; addView attaches it when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If data_list and not_have are found but refresh is not, the block exits with id equal to
    // R.id.refresh.
    missingId: {
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.not_have;
      FrameLayout notHave = ViewBindings.findChildViewById(rootView, id);
      if (notHave == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshRecyclerLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails the cast with
      // ClassCastException.
      return new FragmentHomeMatchBinding((ConstraintLayout) rootView, dataList, notHave, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
