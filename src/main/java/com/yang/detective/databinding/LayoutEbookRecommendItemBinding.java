/*
 * Binds the recommendation item layout: a LinearLayout root plus the read count, recommend and
 * title text views. inflate creates the tree detached, optionally adds it to the parent, and hands
 * it to bind. bind casts the root first and then resolves the three child IDs in turn. It returns
 * the holder when all are present and otherwise throws for the first absent ID.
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

public final class LayoutEbookRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataItemLinearLayout;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView title;

  private LayoutEbookRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataItemLinearLayout, @NonNull TextView readNum,
      @NonNull TextView recommend, @NonNull TextView title) {
    this.rootView = rootView;
    this.dataItemLinearLayout = dataItemLinearLayout;
    this.readNum = readNum;
    this.recommend = recommend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbookRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbookRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the item root, not the parent, is what bind receives. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ebook_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbookRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any ID is checked, so a root of the wrong type fails with
      // ClassCastException even if every child exists. The field is simply the root again.
      LinearLayout dataItemLinearLayout = (LinearLayout) rootView;

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutEbookRecommendItemBinding((LinearLayout) rootView, dataItemLinearLayout,
          readNum, recommend, title);
    }
    // The message names only the first failed lookup in read_num, recommend, title order. For
    // example, a missing recommend view is reported even when title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
