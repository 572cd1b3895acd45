/*
 * Binds the views of the fragment_one_question_answer layout, whose root LinearLayout holds the
 * title, author, web content, difficulty rating, like controls and answer button. The inflate
 * overloads create the tree and call bind. bind searches for eight children by id in a fixed order
 * and returns a binding only if all are found. Otherwise it throws with the first missing name.
 * The root doubles as the oneQuestion field, so both references point to the same view.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.CornersWebView;

public final class FragmentOneQuestionAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also exposed through oneQuestion.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorUser;

  @NonNull
  public final CornersWebView content;

  @NonNull
  public final RatingBar difficulty;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout oneQuestion;

  @NonNull
  public final Button openQuestionPopo;

  @NonNull
  public final TextView questionAnswer;

  @NonNull
  public final LinearLayout questionLike;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentOneQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorUser, @NonNull CornersWebView content, @NonNull RatingBar difficulty,
      @NonNull ImageView like, @NonNull LinearLayout oneQuestion, @NonNull Button openQuestionPopo,
      @NonNull TextView questionAnswer, @NonNull LinearLayout questionLike,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authorUser = authorUser;
    this.content = content;
    this.difficulty = difficulty;
    this.like = like;
    this.oneQuestion = oneQuestion;
    this.openQuestionPopo = openQuestionPopo;
    this.questionAnswer = questionAnswer;
    this.questionLike = questionLike;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. Attaching is done below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_one_question_answer, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneQuestionAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report exactly which view failed. For
      // example, a layout missing only difficulty stops here with id equal to R.id.difficulty
      // after author_user and content were found.
      id = R.id.author_user;
      TextView authorUser = ViewBindings.findChildViewById(rootView, id);
      if (authorUser == null) {
        break missingId;
      }

      id = R.id.content;
      CornersWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.difficulty;
      RatingBar difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // No lookup is done for one_question because it is the root itself, and findChildViewById
      // searches only descendants. A non-LinearLayout root throws ClassCastException at this cast.
      LinearLayout oneQuestion = (LinearLayout) rootView;

      id = R.id.open_question_popo;
      Button openQuestionPopo = ViewBindings.findChildViewById(rootView, id);
      if (openQuestionPopo == null) {
        break missingId;
      }

      id = R.id.question_answer;
      TextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_like;
      LinearLayout questionLike = ViewBindings.findChildViewById(rootView, id);
      if (questionLike == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned views.
      return new FragmentOneQuestionAnswerBinding((LinearLayout) rootView, authorUser, content,
          difficulty, like, oneQuestion, openQuestionPopo, questionAnswer, questionLike, title);
    }
    // Runs only after a break. The leftover id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
