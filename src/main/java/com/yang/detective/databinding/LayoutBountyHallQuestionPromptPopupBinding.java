/*
 * Binds layout_bounty_hall_question_prompt_popup: a LinearLayout root with an answerBut
 * FrameLayout, a close Button and a promptText TextView. bind looks them up in that order under
 * the root and throws NullPointerException naming the first missing id. Both inflate overloads
 * inflate the layout and then delegate to bind, so every instance has all three views non-null.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

@SuppressWarnings("ALL")
public final class LayoutBountyHallQuestionPromptPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout answerBut;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView promptText;

  /**
   * Reached only from bind, after all three lookups return non-null.
   */
  private LayoutBountyHallQuestionPromptPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout answerBut, @NonNull Button close, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.answerBut = answerBut;
    this.close = close;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallQuestionPromptPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallQuestionPromptPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bounty_hall_question_prompt_popup, parent, false);
    // The view is added by hand after being inflated detached; a true flag with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallQuestionPromptPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with answer_but present and close absent, the second break fires, id is R.id.close,
    // and prompt_text is never looked up.
    missingId: {
      id = R.id.answer_but;
      FrameLayout answerBut = ViewBindings.findChildViewById(rootView, id);
      if (answerBut == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a LinearLayout.
      return new LayoutBountyHallQuestionPromptPopupBinding((LinearLayout) rootView, answerBut,
          close, promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
