/*
 * Holds typed references to the seven child views of the answer-result dialog layout: a circular
 * progress view, an image and a button for closing, a details button and three text views. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind can also wrap a
 * tree that already exists. bind looks up every child and throws when one is absent, so any
 * binding it returns has every field set.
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

public final class LayoutAnswerResultDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object given to bind, cast to
   * LinearLayout.
   */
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
  public final Button resultDetails;

  @NonNull
  public final TextView resultNum;

  @NonNull
  public final TextView resultScale;

  private LayoutAnswerResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView circularProgressView, @NonNull ImageView closeDialog,
      @NonNull Button closeDialogBt, @NonNull TextView experience, @NonNull Button resultDetails,
      @NonNull TextView resultNum, @NonNull TextView resultScale) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.closeDialog = closeDialog;
    this.closeDialogBt = closeDialogBt;
    this.experience = experience;
    this.resultDetails = resultDetails;
    this.resultNum = resultNum;
    this.resultScale = resultScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent, and the
    // call returns the layout's own root rather than parent. The explicit addView then attaches
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerResultDialogBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // A break skips the constructor and falls to the error path. Lookups run in this fixed order,
    // so only the first absent view is reported: a tree lacking both close_dialog and result_num
    // names close_dialog.
    missingId: {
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

      id = R.id.result_details;
      Button resultDetails = ViewBindings.findChildViewById(rootView, id);
      if (resultDetails == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAnswerResultDialogBinding((LinearLayout) rootView, circularProgressView,
          closeDialog, closeDialogBt, experience, resultDetails, resultNum, resultScale);
    }
    // Turns the numeric id into its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
