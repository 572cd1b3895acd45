/*
 * Binds the answer-question popup layout. It exposes two FrameLayouts, a text view, a button and
 * an EditText. inflate builds the tree and delegates to bind, which finds the five children in a
 * fixed order. The first child that cannot be found ends the search with a NullPointerException
 * naming it, so no binding is ever built with a missing field.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutBountyHallAnswerQuestionPopupBinding implements ViewBinding {
  /**
   * The root view given to bind, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final TextView needRedPacket;

  @NonNull
  public final FrameLayout promptBut;

  @NonNull
  public final Button questionAnswerBt;

  @NonNull
  public final EditText questionAnswerEdit;

  private LayoutBountyHallAnswerQuestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull TextView needRedPacket,
      @NonNull FrameLayout promptBut, @NonNull Button questionAnswerBt,
      @NonNull EditText questionAnswerEdit) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.needRedPacket = needRedPacket;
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
  public static LayoutBountyHallAnswerQuestionPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallAnswerQuestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the popup's root instead of parent while
    // still applying parent's layout params. Attachment is done below only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_bounty_hall_answer_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallAnswerQuestionPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view once the block is left.
    int id;
    // Order of checks: feed_container, need_red_packet, prompt_but, question_answer_bt,
    // question_answer_edit. For example, if prompt_but is missing, the two lookups after it never
    // run and the message names prompt_but.
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.need_red_packet;
      TextView needRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (needRedPacket == null) {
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

      id = R.id.question_answer_edit;
      EditText questionAnswerEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new LayoutBountyHallAnswerQuestionPopupBinding((LinearLayout) rootView, feedContainer,
          needRedPacket, promptBut, questionAnswerBt, questionAnswerEdit);
    }
    // The numeric id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
