/*
 * Binds the fragment_question_answer_view layout, a ConstraintLayout root with a single
 * FrameLayout child. The inflate overloads create the tree and pass it to bind. bind requires that
 * one child and throws naming it if it is absent. getRoot returns the ConstraintLayout.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentQuestionAnswerViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the view a fragment returns as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout questionFragment;

  private FragmentQuestionAnswerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout questionFragment) {
    this.rootView = rootView;
    this.questionFragment = questionFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. The parent, if given, contributes
    // only layout parameters, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_question_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAnswerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With only one required child, a break here always reports question_fragment.
      id = R.id.question_fragment;
      FrameLayout questionFragment = ViewBindings.findChildViewById(rootView, id);
      if (questionFragment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentQuestionAnswerViewBinding((ConstraintLayout) rootView, questionFragment);
    }
    // Runs only when question_fragment was not found and names it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
