/*
 * Holds typed references to the views of the question-difficulty layout: a back image plus five
 * row containers, each paired with its own text view. Callers either inflate the layout resource
 * through one of the two inflate overloads or pass an already inflated root to bind. Both routes
 * end in bind, which looks up all eleven child views by ID and throws a NullPointerException
 * naming the first one it cannot find. Instances come only from bind through the private
 * constructor, so every public field is set and non-null once a binding exists.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutQuestionDifficultyViewBinding implements ViewBinding {
  /**
   * The root is kept private and handed out through getRoot, typed as LinearLayout so callers can
   * use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout difficulty1;

  @NonNull
  public final TextView difficulty1Text;

  @NonNull
  public final LinearLayout difficulty2;

  @NonNull
  public final TextView difficulty2Text;

  @NonNull
  public final LinearLayout difficulty3;

  @NonNull
  public final TextView difficulty3Text;

  @NonNull
  public final LinearLayout difficulty4;

  @NonNull
  public final TextView difficulty4Text;

  @NonNull
  public final LinearLayout difficulty5;

  @NonNull
  public final TextView difficulty5Text;

  /**
   * Private so that the only way to obtain a binding is through bind, after every one of the
   * eleven lookups has succeeded.
   */
  private LayoutQuestionDifficultyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout difficulty1,
      @NonNull TextView difficulty1Text, @NonNull LinearLayout difficulty2,
      @NonNull TextView difficulty2Text, @NonNull LinearLayout difficulty3,
      @NonNull TextView difficulty3Text, @NonNull LinearLayout difficulty4,
      @NonNull TextView difficulty4Text, @NonNull LinearLayout difficulty5,
      @NonNull TextView difficulty5Text) {
    this.rootView = rootView;
    this.back = back;
    this.difficulty1 = difficulty1;
    this.difficulty1Text = difficulty1Text;
    this.difficulty2 = difficulty2;
    this.difficulty2Text = difficulty2Text;
    this.difficulty3 = difficulty3;
    this.difficulty3Text = difficulty3Text;
    this.difficulty4 = difficulty4;
    this.difficulty4Text = difficulty4Text;
    this.difficulty5 = difficulty5;
    this.difficulty5Text = difficulty5Text;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout and returns the same root
   * that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionDifficultyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout params
    // here and the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionDifficultyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false in this call and is done by the explicit addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_question_difficulty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so a layout missing any of the eleven IDs fails at
    // inflation time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionDifficultyViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each step stores the ID in id before the lookup, so after a break, id still holds the lookup
    // that failed. For example, if difficulty_2 and difficulty_4 are both absent, difficulty_2 is
    // checked first and is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.difficulty_1;
      LinearLayout difficulty1 = ViewBindings.findChildViewById(rootView, id);
      if (difficulty1 == null) {
        break missingId;
      }

      id = R.id.difficulty_1_text;
      TextView difficulty1Text = ViewBindings.findChildViewById(rootView, id);
      if (difficulty1Text == null) {
        break missingId;
      }

      id = R.id.difficulty_2;
      LinearLayout difficulty2 = ViewBindings.findChildViewById(rootView, id);
      if (difficulty2 == null) {
        break missingId;
      }

      id = R.id.difficulty_2_text;
      TextView difficulty2Text = ViewBindings.findChildViewById(rootView, id);
      if (difficulty2Text == null) {
        break missingId;
      }

      id = R.id.difficulty_3;
      LinearLayout difficulty3 = ViewBindings.findChildViewById(rootView, id);
      if (difficulty3 == null) {
        break missingId;
      }

      id = R.id.difficulty_3_text;
      TextView difficulty3Text = ViewBindings.findChildViewById(rootView, id);
      if (difficulty3Text == null) {
        break missingId;
      }

      id = R.id.difficulty_4;
      LinearLayout difficulty4 = ViewBindings.findChildViewById(rootView, id);
      if (difficulty4 == null) {
        break missingId;
      }

      id = R.id.difficulty_4_text;
      TextView difficulty4Text = ViewBindings.findChildViewById(rootView, id);
      if (difficulty4Text == null) {
        break missingId;
      }

      id = R.id.difficulty_5;
      LinearLayout difficulty5 = ViewBindings.findChildViewById(rootView, id);
      if (difficulty5 == null) {
        break missingId;
      }

      id = R.id.difficulty_5_text;
      TextView difficulty5Text = ViewBindings.findChildViewById(rootView, id);
      if (difficulty5Text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutQuestionDifficultyViewBinding((LinearLayout) rootView, back, difficulty1,
          difficulty1Text, difficulty2, difficulty2Text, difficulty3, difficulty3Text, difficulty4,
          difficulty4Text, difficulty5, difficulty5Text);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // which is more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
