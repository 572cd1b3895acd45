/*
 * Binds the layout_check_in_second_popup resource: a LinearLayout root with three TextViews and
 * one Button located by id. The inflate overloads create the tree and delegate to bind, and bind
 * returns a binding only when all four views exist below the root. Otherwise it throws, naming the
 * missing id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutCheckInSecondPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRedNum;

  @NonNull
  public final TextView addReward;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView userMedalsEndTime;

  /**
   * Private constructor; bind is its only caller and passes views it has already null-checked.
   */
  private LayoutCheckInSecondPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addRedNum, @NonNull TextView addReward, @NonNull Button exit,
      @NonNull TextView userMedalsEndTime) {
    this.rootView = rootView;
    this.addRedNum = addRedNum;
    this.addReward = addReward;
    this.exit = exit;
    this.userMedalsEndTime = userMedalsEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params from a container are not applied.
   */
  @NonNull
  public static LayoutCheckInSecondPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the root is then added with
   * addView.
   */
  @NonNull
  public static LayoutCheckInSecondPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_check_in_second_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first of the four ids not found decides the message. With add_reward and exit both
   * missing, add_reward is reported because it is checked first.
   */
  @NonNull
  public static LayoutCheckInSecondPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_red_num;
      TextView addRedNum = ViewBindings.findChildViewById(rootView, id);
      if (addRedNum == null) {
        break missingId;
      }

      id = R.id.add_reward;
      TextView addReward = ViewBindings.findChildViewById(rootView, id);
      if (addReward == null) {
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

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails this
      // cast.
      return new LayoutCheckInSecondPopupBinding((LinearLayout) rootView, addRedNum, addReward,
          exit, userMedalsEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
