/*
 * Holds typed references to the views of the fragment_self layout, so callers can reach them
 * without their own findViewById calls. Instances are made only through bind. Callers use bind
 * directly on an existing view tree, or call one of the two inflate overloads, which build the
 * tree and then delegate to bind. bind looks up sixteen child views by ID in a fixed order and
 * stops at the first absent one with a NullPointerException naming that ID. The root must be a
 * SwipeRefreshLayout and is stored twice, as rootView and as refresh.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.yang.detective.R;

public final class FragmentSelfBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView cashBut;

  @NonNull
  public final LinearLayout cashLinearLayout;

  @NonNull
  public final LinearLayout dateSignIn;

  @NonNull
  public final TextView experience;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutList;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView redPacketNum;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout uploadQuestion;

  @NonNull
  public final LinearLayout userMedals;

  @NonNull
  public final LinearLayout userRanking;

  @NonNull
  public final TextView userSign;

  private FragmentSelfBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView cashBut, @NonNull LinearLayout cashLinearLayout,
      @NonNull LinearLayout dateSignIn, @NonNull TextView experience,
      @NonNull FrameLayout feedContainer, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutList, @NonNull TextView nickname,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView redPacketNum,
      @NonNull SwipeRefreshLayout refresh, @NonNull ImageView setting,
      @NonNull LinearLayout uploadQuestion, @NonNull LinearLayout userMedals,
      @NonNull LinearLayout userRanking, @NonNull TextView userSign) {
    // Private, so bind is the only caller; by the time it runs, every argument has been
    // null-checked or cast from the root.
    this.rootView = rootView;
    this.avatar = avatar;
    this.cashBut = cashBut;
    this.cashLinearLayout = cashLinearLayout;
    this.dateSignIn = dateSignIn;
    this.experience = experience;
    this.feedContainer = feedContainer;
    this.linearLayout = linearLayout;
    this.linearLayoutList = linearLayoutList;
    this.nickname = nickname;
    this.numberProgressBar = numberProgressBar;
    this.redPacketNum = redPacketNum;
    this.refresh = refresh;
    this.setting = setting;
    this.uploadQuestion = uploadQuestion;
    this.userMedals = userMedals;
    this.userRanking = userRanking;
    this.userSign = userSign;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows the View return type of ViewBinding to SwipeRefreshLayout, so callers get
    // refresh-layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it create layout params suited to
    // parent without adding the view; the explicit addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelfBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every successful path returns from inside the block, so the statements after it run only
    // after a break, with id still holding the ID set just before the failed lookup.
    missingId: {
      // The order of these checks decides which ID is reported when several views are missing:
      // only the first is named, so fixing it may expose the next.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cash_but;
      TextView cashBut = ViewBindings.findChildViewById(rootView, id);
      if (cashBut == null) {
        break missingId;
      }

      id = R.id.cash_linear_layout;
      LinearLayout cashLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLinearLayout == null) {
        break missingId;
      }

      id = R.id.date_sign_in;
      LinearLayout dateSignIn = ViewBindings.findChildViewById(rootView, id);
      if (dateSignIn == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_list;
      LinearLayout linearLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutList == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.red_packet_num;
      TextView redPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNum == null) {
        break missingId;
      }

      // The root is cast rather than searched for, with no null check; the cast runs only after
      // the eleven lookups above succeed, and a root of another type then fails with
      // ClassCastException instead of the missing-view message.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.upload_question;
      LinearLayout uploadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (uploadQuestion == null) {
        break missingId;
      }

      id = R.id.user_medals;
      LinearLayout userMedals = ViewBindings.findChildViewById(rootView, id);
      if (userMedals == null) {
        break missingId;
      }

      id = R.id.user_ranking;
      LinearLayout userRanking = ViewBindings.findChildViewById(rootView, id);
      if (userRanking == null) {
        break missingId;
      }

      id = R.id.userSign;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as refresh.
      return new FragmentSelfBinding((SwipeRefreshLayout) rootView, avatar, cashBut,
          cashLinearLayout, dateSignIn, experience, feedContainer, linearLayout, linearLayoutList,
          nickname, numberProgressBar, redPacketNum, refresh, setting, uploadQuestion, userMedals,
          userRanking, userSign);
    }
    // Trace: if avatar is found but cash_but is not, id equals R.id.cash_but here, and
    // getResourceName yields a name of the form package:id/cash_but, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
