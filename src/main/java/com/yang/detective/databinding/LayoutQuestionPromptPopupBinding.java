/*
 * Binds the question prompt popup: a LinearLayout root containing a FrameLayout answer area, a
 * Button and a prompt TextView. Inflation through either inflate overload ends in bind, which
 * finds the three children in order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first missing ID.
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

public final class LayoutQuestionPromptPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout answerBut;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView promptText;

  private LayoutQuestionPromptPopupBinding(@NonNull LinearLayout rootView,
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
  public static LayoutQuestionPromptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from; the caller places getRoot()
    // in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionPromptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call and attaching is done by hand below. This keeps
    // the value passed to bind equal to the layout's own root rather than the parent, which the
    // inflater would return on attach.
    View root = inflater.inflate(R.layout.layout_question_prompt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionPromptPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Lookups run answer_but, close, prompt_text, with id updated before each. A missing close
    // therefore yields a message naming close, even if prompt_text is missing too.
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

      return new LayoutQuestionPromptPopupBinding((LinearLayout) rootView, answerBut, close,
          promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
