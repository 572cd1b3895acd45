/*
 * Binds the activity_ebook_seach layout, holding its SearchView and SwipeRecyclerView together
 * with the root ConstraintLayout. inflate creates the tree and hands it to bind, and bind can also
 * be called on a tree the caller already inflated. Both paths throw rather than return a holder
 * with a null child.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.searchview.SearchView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityEbookSeachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchEbook;

  /**
   * This id name also appears in the record and self bindings, but here it is typed as
   * SwipeRecyclerView. The lookup in bind casts to this type, so the layout's view with this id
   * must be of that class.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ActivityEbookSeachBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchEbook, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.searchEbook = searchEbook;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params
    // without adding the root. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ebook_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSeachBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.search_ebook;
      SearchView searchEbook = ViewBindings.findChildViewById(rootView, id);
      if (searchEbook == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ActivityEbookSeachBinding((ConstraintLayout) rootView, searchEbook,
          swipeRecyclerView);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if both views are absent, id is search_ebook. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
