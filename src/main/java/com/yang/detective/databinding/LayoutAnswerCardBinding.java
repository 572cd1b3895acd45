/*
 * Binds layout_answer_card, whose LinearLayout root contains eleven required views: TextViews,
 * ImageViews, LinearLayouts, a Button and a CornersWebView. inflate creates the tree from the
 * layout and passes it to bind. bind fetches each view by id in the order the fields are declared,
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Callers then read the public final fields directly, and getRoot returns the same
 * LinearLayout that bind was given.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.CornersWebView;

/**
 * `LayoutAnswerCardBinding` 是 ViewBinding 用于绑定 `layout_answer_card.xml` 布局文件的实现类。
 */
public final class LayoutAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorUser; // 作者用户文本视图

  @NonNull
  public final CornersWebView content; // 内容显示的自定义 WebView 视图

  @NonNull
  public final ImageView like; // 点赞图标视图

  @NonNull
  public final Button openQuestionPopo; // 打开问题按钮

  @NonNull
  public final TextView questinTitle; // 问题标题文本视图

  @NonNull
  public final TextView questionAnswer; // 问题答案文本视图

  @NonNull
  public final LinearLayout questionCard; // 问题卡片内容布局

  @NonNull
  public final TextView questionCorrect; // 问题正确答案文本视图

  @NonNull
  public final LinearLayout questionLike; // 点赞相关布局

  @NonNull
  public final ImageView share; // 分享图标视图

  @NonNull
  public final LinearLayout shareLinear; // 分享操作布局

  /**
   * Private, so it is reached only from bind once all eleven lookups have returned non-null views.
   */
  private LayoutAnswerCardBinding(@NonNull LinearLayout rootView, @NonNull TextView authorUser,
      @NonNull CornersWebView content, @NonNull ImageView like, @NonNull Button openQuestionPopo,
      @NonNull TextView questinTitle, @NonNull TextView questionAnswer,
      @NonNull LinearLayout questionCard, @NonNull TextView questionCorrect,
      @NonNull LinearLayout questionLike, @NonNull ImageView share,
      @NonNull LinearLayout shareLinear) {
    this.rootView = rootView;
    this.authorUser = authorUser;
    this.content = content;
    this.like = like;
    this.openQuestionPopo = openQuestionPopo;
    this.questinTitle = questinTitle;
    this.questionAnswer = questionAnswer;
    this.questionCard = questionCard;
    this.questionCorrect = questionCorrect;
    this.questionLike = questionLike;
    this.share = share;
    this.shareLinear = shareLinear;
  }

  /**
   * 获取根视图。
   * 根视图是布局文件中的第一个视图元素。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind after its cast to LinearLayout, so it is the inflated root
    // itself.
    return rootView;
  }

  /**
   * 用于充气 `layout_answer_card` 布局，返回一个 `LayoutAnswerCardBinding` 实例。
   */
  @NonNull
  public static LayoutAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * 充气并初始化布局。
   *
   * @param inflater   用于充气布局的 LayoutInflater 实例。
   * @param parent     布局的父容器视图，用于将布局充气到指定的父容器中。
   * @param attachToParent 是否将布局直接附加到父容器中。
   * @return 返回一个初始化的 `LayoutAnswerCardBinding` 实例。
   */
  @NonNull
  public static LayoutAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_answer_card, parent, false);
    if (attachToParent) {
      // Inflation always passes false, so the view is added here at most once. With attachToParent
      // true, the parent must be non-null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 根据视图对象绑定所有视图组件。
   * 这里通过 `ViewBindings.findChildViewById` 方法获取布局中的各个控件。
   */
  @NonNull
  public static LayoutAnswerCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.author_user;
      TextView authorUser = ViewBindings.findChildViewById(rootView, id);
      if (authorUser == null) {
        break missingId;
      }

      id = R.id.content;
      // The custom CornersWebView type comes from the generic lookup. If the view with id content
      // is of another class, the assignment throws ClassCastException instead of taking the null
      // path.
      CornersWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.open_question_popo;
      // Typed as Button, so the view with id open_question_popo must be a Button or a subclass of
      // it.
      Button openQuestionPopo = ViewBindings.findChildViewById(rootView, id);
      if (openQuestionPopo == null) {
        break missingId;
      }

      id = R.id.questin_title;
      TextView questinTitle = ViewBindings.findChildViewById(rootView, id);
      if (questinTitle == null) {
        break missingId;
      }

      id = R.id.question_answer;
      TextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_card;
      LinearLayout questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.question_correct;
      TextView questionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (questionCorrect == null) {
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

      // 如果所有视图都找到了，则创建 LayoutAnswerCardBinding 实例并返回
      return new LayoutAnswerCardBinding((LinearLayout) rootView, authorUser, content, like, openQuestionPopo,
          questinTitle, questionAnswer, questionCard, questionCorrect, questionLike, share, shareLinear);
    }
    // 如果有视图未找到，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first ten views exist but share_linear does not, id is R.id.share_linear
    // after the break, and the message ends with its resource name. The views already found are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
