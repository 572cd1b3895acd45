/*
 * Gives typed access to the item_category layout, a LinearLayout root with one TextView child. The
 * inflate methods pass the root to bind. bind builds the object only if it finds that child by id.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTvChapter;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTvChapter) {
    this.rootView = rootView;
    this.categoryTvChapter = categoryTvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Example: if category_tv_chapter is absent, the break leaves id as R.id.category_tv_chapter
    // and the exception names it.
    missingId: {
      id = R.id.category_tv_chapter;
      TextView categoryTvChapter = ViewBindings.findChildViewById(rootView, id);
      if (categoryTvChapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemCategoryBinding((LinearLayout) rootView, categoryTvChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
