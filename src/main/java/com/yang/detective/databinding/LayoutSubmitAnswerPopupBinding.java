/*
 * Wraps the submit answer popup layout so callers reach its one button without their own lookups.
 * Both inflate methods build the tree from R.layout.layout_submit_answer_popup and pass it to
 * bind. Code that already has the inflated tree can call bind directly. bind checks the button
 * exists, then stores it with the LinearLayout root in an immutable holder.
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
 * 提交答案弹窗布局LayoutSubmitAnswerPopup，Binding类
 */
public final class LayoutSubmitAnswerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitAnswerBt;

  /**
   * Private, so the only way in is bind, which passes the button only after checking it is
   * non-null.
   */
  private LayoutSubmitAnswerPopupBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSubmitAnswerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false skips attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitAnswerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens in the next step, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_submit_answer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitAnswerPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so when the block breaks, id still names the view that was not
    // found and the message below reports it.
    missingId: {
      id = R.id.submit_answer_bt;
      Button submitAnswerBt = ViewBindings.findChildViewById(rootView, id);
      if (submitAnswerBt == null) {
        break missingId;
      }

      return new LayoutSubmitAnswerPopupBinding((LinearLayout) rootView, submitAnswerBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
