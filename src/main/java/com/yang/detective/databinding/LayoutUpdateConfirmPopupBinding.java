/*
 * Wraps the update confirm popup layout, exposing its single button under the name submitAnswerBt.
 * The button is found by the same submit_answer_bt id the submit answer popup uses, but inside
 * R.layout.layout_update_confirm_popup. Either inflate method feeds the new tree to bind. bind is
 * also the entry point for a tree that already exists.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

/**
 * 更新确认弹窗布局LayoutUpdateConfirmPopup，Binding类
 */
public final class LayoutUpdateConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitAnswerBt;

  /**
   * Reached only from bind, after the button lookup succeeded.
   */
  private LayoutUpdateConfirmPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitAnswerBt) {
    this.rootView = rootView;
    this.submitAnswerBt = submitAnswerBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the parent's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps one path for both
    // cases. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_update_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateConfirmPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When the break leaves the block, id still holds the one missing id, which is turned into its
    // resource name for the message.
    missingId: {
      id = R.id.submit_answer_bt;
      Button submitAnswerBt = ViewBindings.findChildViewById(rootView, id);
      if (submitAnswerBt == null) {
        break missingId;
      }

      // Throws ClassCastException if this layout's root element is not a LinearLayout.
      return new LayoutUpdateConfirmPopupBinding((LinearLayout) rootView, submitAnswerBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
