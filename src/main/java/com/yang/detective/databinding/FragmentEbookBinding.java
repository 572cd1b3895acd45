/*
 * Binds the fragment_ebook layout: a FrameLayout root with three TextViews, two RecyclerViews and
 * a LinearLayout, all required. inflate creates the tree and passes the root to bind. bind looks
 * the six views up in field order and returns an instance only when every one is present. A
 * missing view ends bind with a NullPointerException whose message carries that view's resource
 * name.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentEbookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookshelf;

  @NonNull
  public final TextView moreRecommend;

  @NonNull
  public final TextView moreRecord;

  /**
   * Bound from R.id.recommend_list; recordList below is a separate RecyclerView bound from
   * R.id.record_list.
   */
  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout searchEbook;

  /**
   * Private; bind supplies all six views after checking each for null.
   */
  private FragmentEbookBinding(@NonNull FrameLayout rootView, @NonNull TextView bookshelf,
      @NonNull TextView moreRecommend, @NonNull TextView moreRecord,
      @NonNull RecyclerView recommendList, @NonNull RecyclerView recordList,
      @NonNull LinearLayout searchEbook) {
    this.rootView = rootView;
    this.bookshelf = bookshelf;
    this.moreRecommend = moreRecommend;
    this.moreRecord = moreRecord;
    this.recommendList = recommendList;
    this.recordList = recordList;
    this.searchEbook = searchEbook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; the parent only supplies
    // layout params, and addView attaches when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with all views present except record_list, the block exits at that lookup, id
    // stays R.id.record_list and search_ebook is never searched for.
    missingId: {
      id = R.id.bookshelf;
      TextView bookshelf = ViewBindings.findChildViewById(rootView, id);
      if (bookshelf == null) {
        break missingId;
      }

      id = R.id.more_recommend;
      TextView moreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommend == null) {
        break missingId;
      }

      id = R.id.more_record;
      TextView moreRecord = ViewBindings.findChildViewById(rootView, id);
      if (moreRecord == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.search_ebook;
      LinearLayout searchEbook = ViewBindings.findChildViewById(rootView, id);
      if (searchEbook == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root class throws ClassCastException.
      return new FragmentEbookBinding((FrameLayout) rootView, bookshelf, moreRecommend, moreRecord,
          recommendList, recordList, searchEbook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
