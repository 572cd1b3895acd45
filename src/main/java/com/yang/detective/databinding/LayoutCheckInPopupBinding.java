/*
 * Binds the layout_check_in_popup resource to fields: a LinearLayout root and six descendant
 * views, among them a Button and a FrameLayout. Callers inflate through either overload, which
 * inflates the resource and hands the root to bind. bind checks the six ids in a fixed order and
 * either returns a binding whose fields are all non-null or throws, naming the first id it could
 * not find.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutCheckInPopupBinding implements ViewBinding {
  /**
   * Root of the view tree, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRedNum;

  @NonNull
  public final TextView addReward;

  @NonNull
  public final LinearLayout checkBadgeSuccess;

  @NonNull
  public final FrameLayout checkInAdBut;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView userMedalsEndTime;

  /**
   * Private, so only bind creates instances, and only once every view has been found.
   */
  private LayoutCheckInPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView addRedNum,
      @NonNull TextView addReward, @NonNull LinearLayout checkBadgeSuccess,
      @NonNull FrameLayout checkInAdBut, @NonNull Button exit,
      @NonNull TextView userMedalsEndTime) {
    this.rootView = rootView;
    this.addRedNum = addRedNum;
    this.addReward = addReward;
    this.checkBadgeSuccess = checkBadgeSuccess;
    this.checkInAdBut = checkInAdBut;
    this.exit = exit;
    this.userMedalsEndTime = userMedalsEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching. The root stays detached.
   */
  @NonNull
  public static LayoutCheckInPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a parent is required whenever
   * attaching is asked for.
   */
  @NonNull
  public static LayoutCheckInPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root, not parent. bind must
    // receive the layout root.
    View root = inflater.inflate(R.layout.layout_check_in_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id. If check_in_ad_but and exit are both
   * absent, the message names check_in_ad_but, which is looked up earlier.
   */
  @NonNull
  public static LayoutCheckInPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_red_num;
      // Each step writes id before searching below the root, so a break leaves id on the view that
      // was not found.
      TextView addRedNum = ViewBindings.findChildViewById(rootView, id);
      if (addRedNum == null) {
        break missingId;
      }

      id = R.id.add_reward;
      TextView addReward = ViewBindings.findChildViewById(rootView, id);
      if (addReward == null) {
        break missingId;
      }

      id = R.id.check_badge_success;
      LinearLayout checkBadgeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (checkBadgeSuccess == null) {
        break missingId;
      }

      id = R.id.check_in_ad_but;
      FrameLayout checkInAdBut = ViewBindings.findChildViewById(rootView, id);
      if (checkInAdBut == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.user_medals_end_time;
      TextView userMedalsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (userMedalsEndTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new LayoutCheckInPopupBinding((LinearLayout) rootView, addRedNum, addReward,
          checkBadgeSuccess, checkInAdBut, exit, userMedalsEndTime);
    }
    // Converts the id to its package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
