/*
 * Binds the views of the fragment_limit_time_one_question_answer layout to final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, reporting its resource name. The root LinearLayout also serves as
 * oneQuestion, and getRoot returns it for the caller to place on screen.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.CornersWebView;

public final class FragmentLimitTimeOneQuestionAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is exposed as oneQuestion, so both fields refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorUser;

  @NonNull
  public final Chronometer chronmeter;

  @NonNull
  public final CornersWebView content;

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
  public final ImageView share;

  @NonNull
  public final LinearLayout shareLinear;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * present.
   */
  private FragmentLimitTimeOneQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorUser, @NonNull Chronometer chronmeter,
      @NonNull CornersWebView content, @NonNull ImageView like, @NonNull LinearLayout oneQuestion,
      @NonNull Button openQuestionPopo, @NonNull TextView questionAnswer,
      @NonNull LinearLayout questionLike, @NonNull ImageView share, @NonNull LinearLayout shareLinear,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authorUser = authorUser;
    this.chronmeter = chronmeter;
    this.content = content;
    this.like = like;
    this.oneQuestion = oneQuestion;
    this.openQuestionPopo = openQuestionPopo;
    this.questionAnswer = questionAnswer;
    this.questionLike = questionLike;
    this.share = share;
    this.shareLinear = shareLinear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitTimeOneQuestionAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no container-specific layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitTimeOneQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout
    // parameters, and attaching is done by hand below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_limit_time_one_question_answer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitTimeOneQuestionAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed.
      // For example, if author_user is found but chronmeter is not, id still holds
      // R.id.chronmeter.
      id = R.id.author_user;
      TextView authorUser = ViewBindings.findChildViewById(rootView, id);
      if (authorUser == null) {
        break missingId;
      }

      id = R.id.chronmeter;
      Chronometer chronmeter = ViewBindings.findChildViewById(rootView, id);
      if (chronmeter == null) {
        break missingId;
      }

      id = R.id.content;
      CornersWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // The root itself fills the one_question role, so it is cast rather than searched for,
      // because findChildViewById looks only below the root. A root that is not a LinearLayout
      // throws ClassCastException here.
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_linear;
      LinearLayout shareLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareLinear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every one of the ten child lookups succeeded.
      return new FragmentLimitTimeOneQuestionAnswerBinding((LinearLayout) rootView, authorUser,
          chronmeter, content, like, oneQuestion, openQuestionPopo, questionAnswer, questionLike,
          share, shareLinear, title);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that the layout lacks, so the problem surfaces at bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
