/*
 * Binds search_layout: a LinearLayout root holding an EditText_Clear, a SearchListView, an
 * ImageView, an inner LinearLayout and a TextView. The first two are view classes from the app's
 * searchview package. inflate builds the tree and passes its root to bind, which resolves the five
 * children by id in order and returns a binding only when all of them exist.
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
import com.yang.detective.customview.searchview.EditText_Clear;
import com.yang.detective.customview.searchview.SearchListView;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText_Clear etSearch;

  @NonNull
  public final SearchListView listView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final LinearLayout searchBlock;

  @NonNull
  public final TextView tvClear;

  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText_Clear etSearch,
      @NonNull SearchListView listView, @NonNull ImageView searchBack,
      @NonNull LinearLayout searchBlock, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listView = listView;
    this.searchBack = searchBack;
    this.searchBlock = searchBlock;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by addView afterwards, so
    // inflate still returns the search_layout root that bind expects. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // findChildViewById returns the view cast to the variable's type. A child with the right id
    // but a different class therefore fails with ClassCastException instead of reaching these null
    // checks.
    missingId: {
      id = R.id.et_search;
      EditText_Clear etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      SearchListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_block;
      LinearLayout searchBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchBlock == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new SearchLayoutBinding((LinearLayout) rootView, etSearch, listView, searchBack,
          searchBlock, tvClear);
    }
    // The lookup order decides which name appears. If both listView and tv_clear are missing, only
    // R.id.listView is reported, because the block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
