/*
 * Gives typed access to the views of the activity_check_in layout, whose root is a
 * ConstraintLayout. The layout has seven numbered image views, each paired by number with a reward
 * text, alongside a sign-in button, its text, a feed container and a custom progress bar. inflate
 * builds the tree and optionally attaches it to a parent, then passes the root to bind. bind
 * resolves every required child by ID in a fixed order and calls the private constructor only when
 * all lookups succeed. Otherwise it throws with the first missing ID. The fields are final, so
 * callers read them but cannot swap them.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.utils.UpdataAPPProgressBar;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout checkInLinearExplan;

  /**
   * day1 to day7 match day_1 to day_7 in the layout. Each is paired by its number with dayReward1
   * to dayReward7 further down.
   */
  @NonNull
  public final ImageView day1;

  @NonNull
  public final ImageView day2;

  @NonNull
  public final ImageView day3;

  @NonNull
  public final ImageView day4;

  @NonNull
  public final ImageView day5;

  @NonNull
  public final ImageView day6;

  @NonNull
  public final ImageView day7;

  /**
   * dayReward1 to dayReward7 match day_reward_1 to day_reward_7 and share their numbers with the
   * day image views above.
   */
  @NonNull
  public final TextView dayReward1;

  @NonNull
  public final TextView dayReward2;

  @NonNull
  public final TextView dayReward3;

  @NonNull
  public final TextView dayReward4;

  @NonNull
  public final TextView dayReward5;

  @NonNull
  public final TextView dayReward6;

  @NonNull
  public final TextView dayReward7;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final Button signInBut;

  @NonNull
  public final TextView signText;

  /**
   * Its type is the app's own UpdataAPPProgressBar, so the layout must declare that class at this
   * ID for the lookup to return it.
   */
  @NonNull
  public final UpdataAPPProgressBar updataAPPProgressBar;

  private ActivityCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout checkInLinearExplan, @NonNull ImageView day1, @NonNull ImageView day2,
      @NonNull ImageView day3, @NonNull ImageView day4, @NonNull ImageView day5,
      @NonNull ImageView day6, @NonNull ImageView day7, @NonNull TextView dayReward1,
      @NonNull TextView dayReward2, @NonNull TextView dayReward3, @NonNull TextView dayReward4,
      @NonNull TextView dayReward5, @NonNull TextView dayReward6, @NonNull TextView dayReward7,
      @NonNull FrameLayout feedContainer, @NonNull Button signInBut, @NonNull TextView signText,
      @NonNull UpdataAPPProgressBar updataAPPProgressBar) {
    this.rootView = rootView;
    this.back = back;
    this.checkInLinearExplan = checkInLinearExplan;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.dayReward1 = dayReward1;
    this.dayReward2 = dayReward2;
    this.dayReward3 = dayReward3;
    this.dayReward4 = dayReward4;
    this.dayReward5 = dayReward5;
    this.dayReward6 = dayReward6;
    this.dayReward7 = dayReward7;
    this.feedContainer = feedContainer;
    this.signInBut = signInBut;
    this.signText = signText;
    this.updataAPPProgressBar = updataAPPProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root, not the parent.
    // Attaching, if wanted, happens next through addView.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when any check breaks out, id names the view that
    // was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_in_linear_explan;
      LinearLayout checkInLinearExplan = ViewBindings.findChildViewById(rootView, id);
      if (checkInLinearExplan == null) {
        break missingId;
      }

      // The seven day views are looked up in order from day_1 to day_7. If day_5 is absent, day1
      // to day4 have already been found but are discarded, and id equals R.id.day_5 when the break
      // runs.
      id = R.id.day_1;
      ImageView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_2;
      ImageView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_3;
      ImageView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_4;
      ImageView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_5;
      ImageView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_6;
      ImageView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day_7;
      ImageView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      // The reward texts follow the same pattern. A missing day_reward_n stops the search at that
      // n, and none of the later views are looked up.
      id = R.id.day_reward_1;
      TextView dayReward1 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward1 == null) {
        break missingId;
      }

      id = R.id.day_reward_2;
      TextView dayReward2 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward2 == null) {
        break missingId;
      }

      id = R.id.day_reward_3;
      TextView dayReward3 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward3 == null) {
        break missingId;
      }

      id = R.id.day_reward_4;
      TextView dayReward4 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward4 == null) {
        break missingId;
      }

      id = R.id.day_reward_5;
      TextView dayReward5 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward5 == null) {
        break missingId;
      }

      id = R.id.day_reward_6;
      TextView dayReward6 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward6 == null) {
        break missingId;
      }

      id = R.id.day_reward_7;
      TextView dayReward7 = ViewBindings.findChildViewById(rootView, id);
      if (dayReward7 == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_but;
      Button signInBut = ViewBindings.findChildViewById(rootView, id);
      if (signInBut == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.updataAPPProgressBar;
      UpdataAPPProgressBar updataAPPProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updataAPPProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityCheckInBinding((ConstraintLayout) rootView, back, checkInLinearExplan,
          day1, day2, day3, day4, day5, day6, day7, dayReward1, dayReward2, dayReward3, dayReward4,
          dayReward5, dayReward6, dayReward7, feedContainer, signInBut, signText,
          updataAPPProgressBar);
    }
    // Reached only by a break. It turns the stored numeric id into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
