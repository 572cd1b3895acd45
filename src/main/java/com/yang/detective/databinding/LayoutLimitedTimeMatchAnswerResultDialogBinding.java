/*
 * Binds the result dialog layout of the limited-time match, exposing its LinearLayout root plus a
 * circular progress view, a close image, a close button and four text views. inflate builds the
 * tree detached, attaches it only when asked, and hands it to bind. bind resolves the seven IDs in
 * a fixed order and returns the holder once all are present. At the first missing ID it throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.utils.CircularProgressView;

public final class LayoutLimitedTimeMatchAnswerResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final Button closeDialogBt;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView resultNum;

  @NonNull
  public final TextView resultScale;

  @NonNull
  public final TextView rewardNum;

  private LayoutLimitedTimeMatchAnswerResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView circularProgressView, @NonNull ImageView closeDialog,
      @NonNull Button closeDialogBt, @NonNull TextView experience, @NonNull TextView resultNum,
      @NonNull TextView resultScale, @NonNull TextView rewardNum) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.closeDialog = closeDialog;
    this.closeDialogBt = closeDialogBt;
    this.experience = experience;
    this.resultNum = resultNum;
    this.resultScale = resultScale;
    this.rewardNum = rewardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitedTimeMatchAnswerResultDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with no attaching, so the root comes back without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedTimeMatchAnswerResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the dialog root for bind. A supplied
    // parent still shapes the root's layout params, and addView runs only for a true
    // attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_limited_time_match_answer_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitedTimeMatchAnswerResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order circular_progress_view, close_dialog, close_dialog_bt, experience, result_num,
      // result_scale, reward_num decides which ID is named when several are missing. Each step
      // overwrites id before it looks up the view.
      id = R.id.circular_progress_view;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.close_dialog_bt;
      Button closeDialogBt = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBt == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.result_num;
      TextView resultNum = ViewBindings.findChildViewById(rootView, id);
      if (resultNum == null) {
        break missingId;
      }

      id = R.id.result_scale;
      TextView resultScale = ViewBindings.findChildViewById(rootView, id);
      if (resultScale == null) {
        break missingId;
      }

      id = R.id.reward_num;
      TextView rewardNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. Only then is the root cast, so a root that
      // is not a LinearLayout throws ClassCastException here.
      return new LayoutLimitedTimeMatchAnswerResultDialogBinding((LinearLayout) rootView,
          circularProgressView, closeDialog, closeDialogBt, experience, resultNum, resultScale,
          rewardNum);
    }
    // id still holds the lookup that broke out. For example, if experience and reward_num are both
    // absent, the message names experience, because it is checked fourth and reward_num seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
