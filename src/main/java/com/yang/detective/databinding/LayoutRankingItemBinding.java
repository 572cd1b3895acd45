/*
 * Binds one ranking item layout: a LinearLayout root with three text views, two image views, two
 * nested LinearLayouts and a Chronometer. Either inflate overload inflates the layout and passes
 * it to bind. bind looks up the eight children by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID. Otherwise it builds the binding through the
 * private constructor, so every field is non-null.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accuracyRate;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView noIco;

  @NonNull
  public final TextView rankNo;

  @NonNull
  public final Chronometer useTime;

  @NonNull
  public final LinearLayout userMedals;

  /**
   * Private, with every argument checked by bind before the call.
   */
  private LayoutRankingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accuracyRate, @NonNull ImageView avatar,
      @NonNull LinearLayout linearProduct, @NonNull TextView name, @NonNull ImageView noIco,
      @NonNull TextView rankNo, @NonNull Chronometer useTime, @NonNull LinearLayout userMedals) {
    this.rootView = rootView;
    this.accuracyRate = accuracyRate;
    this.avatar = avatar;
    this.linearProduct = linearProduct;
    this.name = name;
    this.noIco = noIco;
    this.rankNo = rankNo;
    this.useTime = useTime;
    this.userMedals = userMedals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added with
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Lookups run accuracy_rate, avatar, linear_product, name, no_ico, rank_no, use_time,
    // user_medals, with id set before each. The exception names the earliest missing one, e.g.
    // avatar even if use_time is also absent.
    missingId: {
      id = R.id.accuracy_rate;
      TextView accuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (accuracyRate == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.no_ico;
      ImageView noIco = ViewBindings.findChildViewById(rootView, id);
      if (noIco == null) {
        break missingId;
      }

      id = R.id.rank_no;
      TextView rankNo = ViewBindings.findChildViewById(rootView, id);
      if (rankNo == null) {
        break missingId;
      }

      id = R.id.use_time;
      // The generic lookup result is cast to Chronometer on assignment. A use_time element of
      // another view type throws ClassCastException instead of reaching the missing-ID path.
      Chronometer useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.user_medals;
      LinearLayout userMedals = ViewBindings.findChildViewById(rootView, id);
      if (userMedals == null) {
        break missingId;
      }

      return new LayoutRankingItemBinding((LinearLayout) rootView, accuracyRate, avatar,
          linearProduct, name, noIco, rankNo, useTime, userMedals);
    }
    // Reached only through a break, with id holding the failed lookup; the ID becomes a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
