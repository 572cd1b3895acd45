/*
 * Binds the select-question layout, a LinearLayout root with two TextViews, question_index and
 * question_text. The inflate overloads produce the root and hand it to bind. bind finds both
 * children or throws a NullPointerException naming the first missing ID.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final TextView questionText;

  /**
   * Private so a binding exists only after bind has found both text views.
   */
  private LayoutSelectQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionIndex, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.questionIndex = questionIndex;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the inflater returns the layout root itself; adding it to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.layout_select_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // question_index is checked before question_text, so if both are absent the message names
    // question_index.
    missingId: {
      id = R.id.question_index;
      TextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new LayoutSelectQuestionBinding((LinearLayout) rootView, questionIndex, questionText);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
