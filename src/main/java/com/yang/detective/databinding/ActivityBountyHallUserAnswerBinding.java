/*
 * Binds the activity_bounty_hall_user_answer layout. It has the same fields as
 * ActivityBountyHallAnswerBinding, except that feedContainer replaces bannerBottomContainer and
 * there is no chronmeter. inflate builds the tree and hands the root to bind, which looks up
 * eighteen views by id in alphabetical order of id name and builds one binding. oneQuestion is the
 * root itself rather than a lookup. bind either returns with every field set or throws naming the
 * first missing id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.CornersWebView;

public final class ActivityBountyHallUserAnswerBinding implements ViewBinding {
  /**
   * Same object as oneQuestion; bind casts the incoming root to LinearLayout, so another root
   * class throws ClassCastException before any binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final LinearLayout collectLinear;

  /**
   * findChildViewById is generic, so a view of a class other than CornersWebView under
   * R.id.content fails the assignment in bind with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final CornersWebView content;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView maryaneImage;

  @NonNull
  public final LinearLayout maryaneLinear;

  @NonNull
  public final TextView maryaneText;

  @NonNull
  public final TextView nickName;

  /**
   * Holds the root view itself, not a child found by id, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout oneQuestion;

  @NonNull
  public final Button openQuestionPopo;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final LinearLayout praiseLinear;

  @NonNull
  public final TextView questionAnswer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userSignText;

  private ActivityBountyHallUserAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView back, @NonNull ImageView collectImage,
      @NonNull LinearLayout collectLinear, @NonNull CornersWebView content,
      @NonNull FrameLayout feedContainer, @NonNull ImageView maryaneImage,
      @NonNull LinearLayout maryaneLinear, @NonNull TextView maryaneText,
      @NonNull TextView nickName, @NonNull LinearLayout oneQuestion,
      @NonNull Button openQuestionPopo, @NonNull ImageView overflow, @NonNull ImageView praiseImage,
      @NonNull LinearLayout praiseLinear, @NonNull TextView questionAnswer, @NonNull Button submit,
      @NonNull TextView title, @NonNull TextView userSignText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.collectImage = collectImage;
    this.collectLinear = collectLinear;
    this.content = content;
    this.feedContainer = feedContainer;
    this.maryaneImage = maryaneImage;
    this.maryaneLinear = maryaneLinear;
    this.maryaneText = maryaneText;
    this.nickName = nickName;
    this.oneQuestion = oneQuestion;
    this.openQuestionPopo = openQuestionPopo;
    this.overflow = overflow;
    this.praiseImage = praiseImage;
    this.praiseLinear = praiseLinear;
    this.questionAnswer = questionAnswer;
    this.submit = submit;
    this.title = title;
    this.userSignText = userSignText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBountyHallUserAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() itself, and
    // the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBountyHallUserAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params,
    // and the addView below attaches when requested, so bind always sees the same root.
    View root = inflater.inflate(R.layout.activity_bounty_hall_user_answer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBountyHallUserAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Every step assigns id before its lookup, so a break leaves id at the first failed view in
      // alphabetical id order and skips the rest.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.collect_linear;
      LinearLayout collectLinear = ViewBindings.findChildViewById(rootView, id);
      if (collectLinear == null) {
        break missingId;
      }

      id = R.id.content;
      CornersWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.maryane_image;
      ImageView maryaneImage = ViewBindings.findChildViewById(rootView, id);
      if (maryaneImage == null) {
        break missingId;
      }

      id = R.id.maryane_linear;
      LinearLayout maryaneLinear = ViewBindings.findChildViewById(rootView, id);
      if (maryaneLinear == null) {
        break missingId;
      }

      id = R.id.maryane_text;
      TextView maryaneText = ViewBindings.findChildViewById(rootView, id);
      if (maryaneText == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step can never raise the missing-view exception;
      // only a non-LinearLayout root fails, with ClassCastException.
      LinearLayout oneQuestion = (LinearLayout) rootView;

      id = R.id.open_question_popo;
      Button openQuestionPopo = ViewBindings.findChildViewById(rootView, id);
      if (openQuestionPopo == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.praise_image;
      ImageView praiseImage = ViewBindings.findChildViewById(rootView, id);
      if (praiseImage == null) {
        break missingId;
      }

      id = R.id.praise_linear;
      LinearLayout praiseLinear = ViewBindings.findChildViewById(rootView, id);
      if (praiseLinear == null) {
        break missingId;
      }

      id = R.id.question_answer;
      TextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_sign_text;
      TextView userSignText = ViewBindings.findChildViewById(rootView, id);
      if (userSignText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; arguments are matched to the constructor
      // by position, so their order must follow its parameter list.
      return new ActivityBountyHallUserAnswerBinding((LinearLayout) rootView, avatar, back,
          collectImage, collectLinear, content, feedContainer, maryaneImage, maryaneLinear,
          maryaneText, nickName, oneQuestion, openQuestionPopo, overflow, praiseImage, praiseLinear,
          questionAnswer, submit, title, userSignText);
    }
    // Example: if avatar through content are found but feed_container is absent, id is
    // R.id.feed_container, the message carries that resource's package:type/entry name, and
    // maryane_image onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
