/*
 * Gives typed access to the item_question_option layout: a LinearLayout root with an EditText and
 * a TextView. Both inflate methods pass the root to bind. bind searches for the two views by id
 * and builds the object only when it finds both. The first missing view ends the search with an
 * exception that names its id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class ItemQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText questionOptionEdit;

  @NonNull
  public final TextView questionOptionId;

  /**
   * Called only from bind after both lookups succeed, so neither field is null.
   */
  private ItemQuestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText questionOptionEdit, @NonNull TextView questionOptionId) {
    this.rootView = rootView;
    this.questionOptionEdit = questionOptionEdit;
    this.questionOptionId = questionOptionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Example: if question_option_edit is present but question_option_id is absent, id is
    // R.id.question_option_id at the break and the message names it.
    missingId: {
      id = R.id.question_option_edit;
      EditText questionOptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionEdit == null) {
        break missingId;
      }

      id = R.id.question_option_id;
      TextView questionOptionId = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemQuestionOptionBinding((LinearLayout) rootView, questionOptionEdit,
          questionOptionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
