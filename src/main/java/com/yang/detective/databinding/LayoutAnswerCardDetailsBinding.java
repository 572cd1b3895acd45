/*
 * Binds layout_answer_card_details, a LinearLayout root with nine required descendants: two
 * ImageViews, a FrameLayout, a CornersWebView, a LinearLayout and four TextViews. The inflate
 * overloads create the views from the layout and end in bind. bind resolves each id in turn and
 * returns a binding only when all nine were found; otherwise it throws with the resource name of
 * the first missing id. The fields are final, so a binding keeps pointing at the same views for
 * its whole lifetime.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so that code accepting any binding can call getRoot on it.
 */
public final class LayoutAnswerCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView; // 根视图

  @NonNull
  public final ImageView answerLock; // 答案锁定图标

  @NonNull
  public final FrameLayout bannerContainer; // 广告横幅容器

  @NonNull
  public final CornersWebView content; // 内容显示的 WebView

  @NonNull
  public final ImageView promptLock; // 提示锁定图标

  @NonNull
  public final TextView questinTitle; // 问题标题文本

  @NonNull
  public final TextView questionAnswer; // 问题答案文本

  @NonNull
  public final TextView questionAnswerText; // 问题答案文本内容

  @NonNull
  public final LinearLayout questionCard; // 问题卡片布局

  @NonNull
  public final TextView questionPrompt; // 问题提示文本

  /**
   * Called only from bind, with the views passed in the same order as the lookups.
   */
  private LayoutAnswerCardDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerLock,
      @NonNull FrameLayout bannerContainer, @NonNull CornersWebView content, @NonNull ImageView promptLock,
      @NonNull TextView questinTitle, @NonNull TextView questionAnswer, @NonNull TextView questionAnswerText,
      @NonNull LinearLayout questionCard, @NonNull TextView questionPrompt) {
    this.rootView = rootView;
    this.answerLock = answerLock;
    this.bannerContainer = bannerContainer;
    this.content = content;
    this.promptLock = promptLock;
    this.questinTitle = questinTitle;
    this.questionAnswer = questionAnswer;
    this.questionAnswerText = questionAnswerText;
    this.questionCard = questionCard;
    this.questionPrompt = questionPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the view is added only by the explicit addView
    // below. A parent, if given, still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.layout_answer_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerCardDetailsBinding bind(@NonNull View rootView) {
    // 当前正在查找的视图ID
    int id;
    missingId: {
      // 查找各个视图组件
      id = R.id.answer_lock;
      ImageView answerLock = ViewBindings.findChildViewById(rootView, id);
      if (answerLock == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // content and questin_title use the same id constants as LayoutAnswerCardBinding, but the
      // lookup searches only inside this rootView, so the two layouts do not interfere.
      id = R.id.content;
      CornersWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.prompt_lock;
      ImageView promptLock = ViewBindings.findChildViewById(rootView, id);
      if (promptLock == null) {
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

      id = R.id.question_answer_text;
      TextView questionAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerText == null) {
        break missingId;
      }

      id = R.id.question_card;
      LinearLayout questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.question_prompt;
      TextView questionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (questionPrompt == null) {
        break missingId;
      }

      // 如果所有视图都找到，则返回绑定的对象
      return new LayoutAnswerCardDetailsBinding((LinearLayout) rootView, answerLock, bannerContainer, content,
          promptLock, questinTitle, questionAnswer, questionAnswerText, questionCard, questionPrompt);
    }
    // 如果有缺失的视图，抛出空指针异常
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if answer_lock, banner_container and content are found but prompt_lock is not, id
    // is R.id.prompt_lock when the block is left, and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
