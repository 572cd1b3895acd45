/*
 * Binds the layout_ad_prompt_confirm_popup layout: a LinearLayout root holding two FrameLayouts
 * and three TextViews. The inflate overloads build the tree and defer to bind. bind resolves the
 * five children in the order go, go_text, more_ad, more_ad_text, prompt_text and stops at the
 * first one that is absent.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

/**
 * `LayoutAdPromptConfirmPopupBinding` 是一个 ViewBinding 类，它负责绑定广告提示确认弹窗布局的各个视图。
 */
public final class LayoutAdPromptConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView; // 根视图，LinearLayout

  @NonNull
  public final FrameLayout go; // 开始按钮视图

  @NonNull
  public final TextView goText; // 开始按钮文本

  @NonNull
  public final FrameLayout moreAd; // 更多广告按钮视图

  @NonNull
  public final TextView moreAdText; // 更多广告按钮文本

  @NonNull
  public final TextView promptText; // 提示文本视图

  private LayoutAdPromptConfirmPopupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout go,
      @NonNull TextView goText, @NonNull FrameLayout moreAd, @NonNull TextView moreAdText,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.go = go;
    this.goText = goText;
    this.moreAd = moreAd;
    this.moreAdText = moreAdText;
    this.promptText = promptText;
  }

  /**
   * 返回根视图，即 `LinearLayout`。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 充气布局视图，创建并返回 `LayoutAdPromptConfirmPopupBinding` 实例。
   */
  @NonNull
  public static LayoutAdPromptConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params; callers that need those
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * 充气布局并绑定到指定父容器。
   *
   * @param inflater    布局充气器
   * @param parent      父容器视图
   * @param attachToParent 是否将布局附加到父容器
   * @return 绑定视图
   */
  @NonNull
  public static LayoutAdPromptConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 充气布局视图
    View root = inflater.inflate(R.layout.layout_ad_prompt_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root); // 如果需要，将充气后的布局附加到父容器
    }
    return bind(root); // 绑定视图
  }

  /**
   * 绑定布局中的所有视图组件。
   *
   * @param rootView 充气后的根视图
   * @return 绑定的视图实例
   */
  @NonNull
  public static LayoutAdPromptConfirmPopupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a break leaves the labelled block, it still names the
    // failed lookup, and the code after the block turns it into the message.
    int id;
    missingId: {
      // 找到 FrameLayout 中的开始按钮视图
      id = R.id.go;
      FrameLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId; // 如果未找到该视图，跳转到异常处理
      }

      // 找到开始按钮中的文本视图
      id = R.id.go_text;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId; // 如果未找到该视图，跳转到异常处理
      }

      // 找到更多广告按钮视图
      id = R.id.more_ad;
      FrameLayout moreAd = ViewBindings.findChildViewById(rootView, id);
      if (moreAd == null) {
        break missingId; // 如果未找到该视图，跳转到异常处理
      }

      // 找到更多广告按钮中的文本视图
      id = R.id.more_ad_text;
      TextView moreAdText = ViewBindings.findChildViewById(rootView, id);
      if (moreAdText == null) {
        break missingId; // 如果未找到该视图，跳转到异常处理
      }

      // 找到提示文本视图
      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId; // 如果未找到该视图，跳转到异常处理
      }

      // 如果所有视图都成功找到，创建并返回 `LayoutAdPromptConfirmPopupBinding` 实例
      return new LayoutAdPromptConfirmPopupBinding((LinearLayout) rootView, go, goText, moreAd,
          moreAdText, promptText);
    }
    // 如果某些视图未找到，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with go and go_text present but more_ad absent, id is R.id.more_ad at the break, so
    // the message reports more_ad. The exception signals a layout without a required id, not a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
