/*
 * Binds layout_answer_match: a LinearLayout root with four TextViews, a Button and a
 * CornersWebView. inflate builds the view tree, and bind gathers the six children by id, so a
 * returned binding never holds a null field.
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
import com.yang.detective.customview.CornersWebView;

public final class LayoutAnswerMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorUser;

  @NonNull
  public final CornersWebView content;

  @NonNull
  public final Button openQuestionPopo;

  @NonNull
  public final TextView questionAnswer;

  @NonNull
  public final TextView questionCorrect;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies the arguments only after each one has been found.
   */
  private LayoutAnswerMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView authorUser,
      @NonNull CornersWebView content, @NonNull Button openQuestionPopo,
      @NonNull TextView questionAnswer, @NonNull TextView questionCorrect, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorUser = authorUser;
    this.content = content;
    this.openQuestionPopo = openQuestionPopo;
    this.questionAnswer = questionAnswer;
    this.questionCorrect = questionCorrect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutAnswerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_answer_match, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.author_user;
      TextView authorUser = ViewBindings.findChildViewById(rootView, id);
      if (authorUser == null) {
        break missingId;
      }

      id = R.id.content;
      CornersWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.open_question_popo;
      Button openQuestionPopo = ViewBindings.findChildViewById(rootView, id);
      if (openQuestionPopo == null) {
        break missingId;
      }

      id = R.id.question_answer;
      TextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_correct;
      TextView questionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (questionCorrect == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all six ids have resolved, and only the cast of rootView
      // to LinearLayout below can still fail, with a ClassCastException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAnswerMatchBinding((LinearLayout) rootView, authorUser, content,
          openQuestionPopo, questionAnswer, questionCorrect, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing only title gets through five lookups and leaves the block with id
    // equal to R.id.title, so the exception message ends with the title entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
