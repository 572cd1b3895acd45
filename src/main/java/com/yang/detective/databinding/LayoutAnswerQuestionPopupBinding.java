/*
 * Binds layout_answer_question_popup: a LinearLayout root with two FrameLayouts, a Button and an
 * EditText. The inflate overloads create the tree, and bind resolves the four children by id. It
 * builds the binding once all four are found and otherwise throws with the first missing id's
 * resource name.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutAnswerQuestionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final FrameLayout promptBut;

  @NonNull
  public final Button questionAnswerBt;

  @NonNull
  public final EditText questionAnswerEdit;

  /**
   * Private; only bind constructs instances, after its four null checks.
   */
  private LayoutAnswerQuestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull FrameLayout promptBut,
      @NonNull Button questionAnswerBt, @NonNull EditText questionAnswerEdit) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.promptBut = promptBut;
    this.questionAnswerBt = questionAnswerBt;
    this.questionAnswerEdit = questionAnswerEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerQuestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerQuestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the caller asked for; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_answer_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerQuestionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.prompt_but;
      FrameLayout promptBut = ViewBindings.findChildViewById(rootView, id);
      if (promptBut == null) {
        break missingId;
      }

      id = R.id.question_answer_bt;
      Button questionAnswerBt = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerBt == null) {
        break missingId;
      }

      // Typed as EditText; a view with this id but of a different class throws ClassCastException
      // on assignment instead of reaching the missing-id path.
      id = R.id.question_answer_edit;
      EditText questionAnswerEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerEdit == null) {
        break missingId;
      }

      return new LayoutAnswerQuestionPopupBinding((LinearLayout) rootView, feedContainer, promptBut,
          questionAnswerBt, questionAnswerEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if feed_container and prompt_but exist but question_answer_bt is missing, id stays
    // R.id.question_answer_bt and the exception names it, and question_answer_edit is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
