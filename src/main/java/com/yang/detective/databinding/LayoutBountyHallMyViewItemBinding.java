/*
 * Wraps the inflated layout_bounty_hall_my_view_item layout and gives callers typed references to
 * its eleven named child views and its FrameLayout root. Instances come only from bind, and both
 * inflate overloads end there. bind resolves each id in a fixed order and stops at the first one
 * it cannot find, so a built binding never holds a null view. All fields are final and are set
 * once in the private constructor.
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

/**
 * 赏金大厅 我的 页
 */
@SuppressWarnings("ALL")
public final class LayoutBountyHallMyViewItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to FrameLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bountyHallItem;

  /**
   * 查看答案
   */
  @NonNull
  public final TextView check;

  @NonNull
  public final TextView checkMessage;

  @NonNull
  public final ImageView coverUrl;

  @NonNull
  public final FrameLayout coverUrlFrameLayout;

  /**
   * 描述
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalJoinPeople;

  @NonNull
  public final FrameLayout userInfo;

  @NonNull
  public final TextView wrongNum;

  /**
   * Private, so every instance passes through bind's null checks; the arguments are stored as
   * given.
   */
  private LayoutBountyHallMyViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bountyHallItem, @NonNull TextView check, @NonNull TextView checkMessage,
      @NonNull ImageView coverUrl, @NonNull FrameLayout coverUrlFrameLayout,
      @NonNull TextView description, @NonNull ImageView overflow, @NonNull TextView title,
      @NonNull TextView totalJoinPeople, @NonNull FrameLayout userInfo,
      @NonNull TextView wrongNum) {
    this.rootView = rootView;
    this.bountyHallItem = bountyHallItem;
    this.check = check;
    this.checkMessage = checkMessage;
    this.coverUrl = coverUrl;
    this.coverUrlFrameLayout = coverUrlFrameLayout;
    this.description = description;
    this.overflow = overflow;
    this.title = title;
    this.totalJoinPeople = totalJoinPeople;
    this.userInfo = userInfo;
    this.wrongNum = wrongNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutBountyHallMyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallMyViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent turns the root's layout_ attributes into LayoutParams for that container.
    // Attach is forced to false so the inflated root itself, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.layout_bounty_hall_my_view_item, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only the one built by inflate. A required
   * child missing beneath rootView ends in an exception, never in a partial binding.
   */
  @NonNull
  public static LayoutBountyHallMyViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if bountyHallItem and check resolve but checkMessage does not, the third break
    // fires with id equal to R.id.check_message, and the eight later lookups are skipped.
    missingId: {
      id = R.id.bounty_hall_item;
      LinearLayout bountyHallItem = ViewBindings.findChildViewById(rootView, id);
      if (bountyHallItem == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_message;
      TextView checkMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkMessage == null) {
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

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_join_people;
      TextView totalJoinPeople = ViewBindings.findChildViewById(rootView, id);
      if (totalJoinPeople == null) {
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

      // Reached only when all eleven lookups succeeded, so no argument here is null.
      return new LayoutBountyHallMyViewItemBinding((FrameLayout) rootView, bountyHallItem, check,
          checkMessage, coverUrl, coverUrlFrameLayout, description, overflow, title,
          totalJoinPeople, userInfo, wrongNum);
    }
    // Turns the int id into a readable name of the form package:id/entry, which for the example
    // above ends in id/check_message.
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name in the message shows which view id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
