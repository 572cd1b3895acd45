/*
 * Gives typed access to the views of the fragment_upload_question2 layout: a FrameLayout root with
 * two ImageButtons, two EditTexts and two LinearLayouts. Both inflate methods pass the root to
 * bind. bind searches for the six views by id and builds the object only when it finds all of
 * them. The first missing view ends the search with an exception that names its id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentUploadQuestion2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addQuestionItem;

  @NonNull
  public final EditText answer;

  @NonNull
  public final ImageButton deleteQuestionItem;

  @NonNull
  public final EditText prompt;

  @NonNull
  public final LinearLayout questionList;

  @NonNull
  public final LinearLayout questionOption;

  /**
   * Private, and called only from bind once every lookup has returned a view, so no field can be
   * null.
   */
  private FragmentUploadQuestion2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageButton addQuestionItem, @NonNull EditText answer,
      @NonNull ImageButton deleteQuestionItem, @NonNull EditText prompt,
      @NonNull LinearLayout questionList, @NonNull LinearLayout questionOption) {
    this.rootView = rootView;
    this.addQuestionItem = addQuestionItem;
    this.answer = answer;
    this.deleteQuestionItem = deleteQuestionItem;
    this.prompt = prompt;
    this.questionList = questionList;
    this.questionOption = questionOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_upload_question2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadQuestion2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups run in alphabetical id order. Example: if the answer view is absent,
    // add_question_item is found, id becomes R.id.answer, the break skips the other four lookups,
    // and the message names answer.
    missingId: {
      id = R.id.add_question_item;
      ImageButton addQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionItem == null) {
        break missingId;
      }

      id = R.id.answer;
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.delete_question_item;
      ImageButton deleteQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteQuestionItem == null) {
        break missingId;
      }

      id = R.id.prompt;
      EditText prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.question_list;
      LinearLayout questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.question_option;
      LinearLayout questionOption = ViewBindings.findChildViewById(rootView, id);
      if (questionOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentUploadQuestion2Binding((FrameLayout) rootView, addQuestionItem, answer,
          deleteQuestionItem, prompt, questionList, questionOption);
    }
    // getResourceName turns the int id kept from the failed step into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
