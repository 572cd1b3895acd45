/*
 * Gives typed access to the six child views of the layout_match_answer_result_dialog layout, among
 * them a CircularProgressView from the project's utils package. inflate builds the tree from that
 * layout and hands it to bind, which can also be called on a tree inflated elsewhere. bind looks
 * each view up by id and passes them with the LinearLayout root to the private constructor only if
 * all six are found; otherwise it throws, naming the first id it could not find.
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
import com.yang.detective.utils.CircularProgressView;

public final class LayoutMatchAnswerResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a CircularProgressView under this id; a view of another class there
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final CircularProgressView circularProgressView;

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

  private LayoutMatchAnswerResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView circularProgressView, @NonNull Button closeDialogBt,
      @NonNull TextView experience, @NonNull Button resultDetails, @NonNull TextView resultNum,
      @NonNull TextView resultScale) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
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
  public static LayoutMatchAnswerResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchAnswerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the caller's flag alone controls attachment; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_match_answer_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchAnswerResultDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.circular_progress_view;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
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

      // Needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMatchAnswerResultDialogBinding((LinearLayout) rootView,
          circularProgressView, closeDialogBt, experience, resultDetails, resultNum, resultScale);
    }
    // Example: with circular_progress_view and close_dialog_bt present but experience absent, id
    // is R.id.experience and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
