/*
 * Holds typed references to the views of the activity_user_ranking layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the layout and pass its root to
 * bind. Callers that already have an inflated view call bind directly. bind looks up each required
 * child by id in a fixed order and fails on the first id it cannot find. A built instance never
 * changes, and getRoot returns the LinearLayout under which every field was found.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class ActivityUserRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout linearProduct;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout rankingHead;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userMedals;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRankingNo;

  private ActivityUserRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout linearProduct, @NonNull ListView list,
      @NonNull LinearLayout rankingHead, @NonNull ImageView userAvatar,
      @NonNull LinearLayout userMedals, @NonNull TextView userName,
      @NonNull TextView userRankingNo) {
    this.rootView = rootView;
    this.back = back;
    this.linearProduct = linearProduct;
    this.list = list;
    this.rankingHead = rankingHead;
    this.userAvatar = userAvatar;
    this.userMedals = userMedals;
    this.userName = userName;
    this.userRankingNo = userRankingNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching happens separately below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_ranking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRankingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both back and list are absent, the exception names back
      // only.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.linear_product;
      LinearLayout linearProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearProduct == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ranking_head;
      LinearLayout rankingHead = ViewBindings.findChildViewById(rootView, id);
      if (rankingHead == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_medals;
      LinearLayout userMedals = ViewBindings.findChildViewById(rootView, id);
      if (userMedals == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_ranking_no;
      TextView userRankingNo = ViewBindings.findChildViewById(rootView, id);
      if (userRankingNo == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded, so all fields are non-null as
      // annotated.
      return new ActivityUserRankingBinding((LinearLayout) rootView, back, linearProduct, list,
          rankingHead, userAvatar, userMedals, userName, userRankingNo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
