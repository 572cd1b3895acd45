/*
 * Wraps one ranking list row: avatar image, experiences and name texts, ranking number, and two
 * LinearLayout containers (linear_product and user_medals) under a LinearLayout root. inflate
 * builds the row from R.layout.layout_user_ranking_item, and can attach it to a parent, before
 * calling bind. bind looks up all six children in a fixed order and returns a holder only when
 * every one exists. The first missing id stops the search.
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

/**
 * 排行榜列表项布局LayoutUserRankingItem，Binding类
 */
public final class LayoutUserRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView experiences;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rankingNo;

  /**
   * Here user_medals is a LinearLayout container. In the user medals layout the same id name is
   * bound as a NumImageView, so its type depends on which layout the tree came from.
   */
  @NonNull
  public final LinearLayout userMedals;

  /**
   * Private; only bind calls it, after all six lookups are non-null.
   */
  private LayoutUserRankingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView experiences, @NonNull LinearLayout linearProduct, @NonNull TextView name,
      @NonNull TextView rankingNo, @NonNull LinearLayout userMedals) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.experiences = experiences;
    this.linearProduct = linearProduct;
    this.name = name;
    this.rankingNo = rankingNo;
    this.userMedals = userMedals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then optionally calling addView, gives the same result as
    // attaching during inflation. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_user_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserRankingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run avatar, experiences, linear_product, name, ranking_no, user_medals. If name and
    // ranking_no were both absent, the break happens at name. The message then reads Missing
    // required view with ID: followed by the package:id/name resource name.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.experiences;
      TextView experiences = ViewBindings.findChildViewById(rootView, id);
      if (experiences == null) {
        break missingId;
      }

      id = R.id.linear_product;
      LinearLayout linearProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProduct == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ranking_no;
      TextView rankingNo = ViewBindings.findChildViewById(rootView, id);
      if (rankingNo == null) {
        break missingId;
      }

      id = R.id.user_medals;
      LinearLayout userMedals = ViewBindings.findChildViewById(rootView, id);
      if (userMedals == null) {
        break missingId;
      }

      // The cast needs the row's root element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new LayoutUserRankingItemBinding((LinearLayout) rootView, avatar, experiences,
          linearProduct, name, rankingNo, userMedals);
    }
    // id keeps the value it had when the block broke, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
