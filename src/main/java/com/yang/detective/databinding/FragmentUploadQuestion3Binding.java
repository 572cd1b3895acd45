/*
 * Gives typed access to the views of the fragment_upload_question3 layout: a FrameLayout root
 * holding four EditTexts, a ProcessImageView, two Spinners and two Buttons. inflate reads the
 * layout and passes the root to bind, which searches for each of the nine views by id. The object
 * is built only when every view is found, so each public field is non-null in any instance. The
 * first missing view instead raises an exception that names its id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.ProcessImageView;

public final class FragmentUploadQuestion3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText answerExplain;

  /**
   * Typed as ProcessImageView from com.yang.detective.customview; a view of another class under
   * R.id.cover_image_url fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ProcessImageView coverImageUrl;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText joinTickets;

  /**
   * Spinner, like questionGroupSpinner, so any mismatch of widget class under its id also fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Spinner limitTime;

  @NonNull
  public final EditText promptTickets;

  @NonNull
  public final Spinner questionGroupSpinner;

  @NonNull
  public final Button saveDrafts;

  @NonNull
  public final Button saveQuestion;

  /**
   * Called only from bind after all nine lookups succeed; the parameter order matches the lookup
   * order.
   */
  private FragmentUploadQuestion3Binding(@NonNull FrameLayout rootView,
      @NonNull EditText answerExplain, @NonNull ProcessImageView coverImageUrl,
      @NonNull EditText description, @NonNull EditText joinTickets, @NonNull Spinner limitTime,
      @NonNull EditText promptTickets, @NonNull Spinner questionGroupSpinner,
      @NonNull Button saveDrafts, @NonNull Button saveQuestion) {
    this.rootView = rootView;
    this.answerExplain = answerExplain;
    this.coverImageUrl = coverImageUrl;
    this.description = description;
    this.joinTickets = joinTickets;
    this.limitTime = limitTime;
    this.promptTickets = promptTickets;
    this.questionGroupSpinner = questionGroupSpinner;
    this.saveDrafts = saveDrafts;
    this.saveQuestion = saveQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadQuestion3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadQuestion3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_upload_question3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadQuestion3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups follow alphabetical id order. Example: if limit_time is absent, the four lookups
    // before it succeed, id is R.id.limit_time at the break, the last four are skipped, and the
    // message names limit_time.
    missingId: {
      id = R.id.answer_explain;
      EditText answerExplain = ViewBindings.findChildViewById(rootView, id);
      if (answerExplain == null) {
        break missingId;
      }

      id = R.id.cover_image_url;
      ProcessImageView coverImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (coverImageUrl == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.join_tickets;
      EditText joinTickets = ViewBindings.findChildViewById(rootView, id);
      if (joinTickets == null) {
        break missingId;
      }

      id = R.id.limit_time;
      Spinner limitTime = ViewBindings.findChildViewById(rootView, id);
      if (limitTime == null) {
        break missingId;
      }

      id = R.id.prompt_tickets;
      EditText promptTickets = ViewBindings.findChildViewById(rootView, id);
      if (promptTickets == null) {
        break missingId;
      }

      id = R.id.question_group_spinner;
      Spinner questionGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionGroupSpinner == null) {
        break missingId;
      }

      id = R.id.save_drafts;
      Button saveDrafts = ViewBindings.findChildViewById(rootView, id);
      if (saveDrafts == null) {
        break missingId;
      }

      id = R.id.save_question;
      Button saveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (saveQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentUploadQuestion3Binding((FrameLayout) rootView, answerExplain,
          coverImageUrl, description, joinTickets, limitTime, promptTickets, questionGroupSpinner,
          saveDrafts, saveQuestion);
    }
    // The label and this String share the name missingId, which Java allows because labels live in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
