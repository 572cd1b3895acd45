/*
 * Binds the select-question popup: a LinearLayout root with two FrameLayout containers and a
 * ListView. Both inflate overloads end in bind, which looks up feed_container, prompt_but and
 * question_list in that order. It throws a NullPointerException naming the first absent child;
 * otherwise it wraps all three in a binding whose fields are non-null.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutSelectQuestionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final FrameLayout promptBut;

  @NonNull
  public final ListView questionList;

  /**
   * Private; only bind constructs a binding, and only after all three lookups succeed.
   */
  private LayoutSelectQuestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull FrameLayout promptBut,
      @NonNull ListView questionList) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.promptBut = promptBut;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectQuestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false, so the root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectQuestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent requires a non-null parent,
    // because the root is added by addView below.
    View root = inflater.inflate(R.layout.layout_select_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectQuestionPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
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

      id = R.id.question_list;
      // The result is cast to ListView on assignment; an element of another view type throws
      // ClassCastException here.
      ListView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to pass.
      return new LayoutSelectQuestionPopupBinding((LinearLayout) rootView, feedContainer, promptBut,
          questionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
