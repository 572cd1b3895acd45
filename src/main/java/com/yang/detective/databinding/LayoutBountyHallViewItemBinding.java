/*
 * Wraps one inflated copy of the layout_bounty_hall_view_item resource, holding its FrameLayout
 * root and thirteen descendant views in final fields so callers need no further lookups. Both
 * inflate overloads inflate the resource and pass the resulting root to bind, the only caller of
 * the private constructor. bind looks up each id in a fixed order and stops at the first one that
 * is absent, so a binding that is returned has every field non-null. Each inflate call builds a
 * fresh view tree and a new binding; instances share no state.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutBountyHallViewItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as FrameLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bountyHallItem;

  @NonNull
  public final ImageView bountyHallStatus;

  @NonNull
  public final ImageView coverUrl;

  @NonNull
  public final FrameLayout coverUrlFrameLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final LinearLayout questionInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transitTime;

  @NonNull
  public final FrameLayout userInfo;

  @NonNull
  public final TextView wrongNum;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private LayoutBountyHallViewItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout bountyHallItem, @NonNull ImageView bountyHallStatus,
      @NonNull ImageView coverUrl, @NonNull FrameLayout coverUrlFrameLayout,
      @NonNull TextView description, @NonNull TextView nickname, @NonNull ImageView overflow,
      @NonNull LinearLayout questionInfo, @NonNull TextView title, @NonNull TextView transitTime,
      @NonNull FrameLayout userInfo, @NonNull TextView wrongNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bountyHallItem = bountyHallItem;
    this.bountyHallStatus = bountyHallStatus;
    this.coverUrl = coverUrl;
    this.coverUrlFrameLayout = coverUrlFrameLayout;
    this.description = description;
    this.nickname = nickname;
    this.overflow = overflow;
    this.questionInfo = questionInfo;
    this.title = title;
    this.transitTime = transitTime;
    this.userInfo = userInfo;
    this.wrongNum = wrongNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the resource are not applied and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutBountyHallViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the root. When
   * it is false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static LayoutBountyHallViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. bind needs that root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_bounty_hall_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order. For example, if both
   * avatar and title are missing, the message names avatar because it is checked first. A root
   * that is not a FrameLayout fails the cast below with ClassCastException.
   */
  @NonNull
  public static LayoutBountyHallViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      // Searches only below the root. Each later step sets id before its search, so a break leaves
      // id on the view that was not found.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bounty_hall_item;
      LinearLayout bountyHallItem = ViewBindings.findChildViewById(rootView, id);
      if (bountyHallItem == null) {
        break missingId;
      }

      id = R.id.bounty_hall_status;
      ImageView bountyHallStatus = ViewBindings.findChildViewById(rootView, id);
      if (bountyHallStatus == null) {
        break missingId;
      }

      id = R.id.cover_url;
      ImageView coverUrl = ViewBindings.findChildViewById(rootView, id);
      if (coverUrl == null) {
        break missingId;
      }

      id = R.id.cover_url_frameLayout;
      FrameLayout coverUrlFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverUrlFrameLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.question_info;
      LinearLayout questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transit_time;
      TextView transitTime = ViewBindings.findChildViewById(rootView, id);
      if (transitTime == null) {
        break missingId;
      }

      id = R.id.user_info;
      FrameLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.wrong_num;
      TextView wrongNum = ViewBindings.findChildViewById(rootView, id);
      if (wrongNum == null) {
        break missingId;
      }

      return new LayoutBountyHallViewItemBinding((FrameLayout) rootView, avatar, bountyHallItem,
          bountyHallStatus, coverUrl, coverUrlFrameLayout, description, nickname, overflow,
          questionInfo, title, transitTime, userInfo, wrongNum);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
