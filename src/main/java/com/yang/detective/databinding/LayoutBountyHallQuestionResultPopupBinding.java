/*
 * Binds layout_bounty_hall_question_result_popup and exposes its LinearLayout root, a close
 * FrameLayout, and the redPacketNum and resultText TextViews. inflate builds the view tree and
 * passes its root to bind. bind checks the three ids in order. It either builds the binding with
 * all of them or throws NullPointerException carrying the resource name of the first one absent.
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

@SuppressWarnings("ALL")
public final class LayoutBountyHallQuestionResultPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView redPacketNum;

  @NonNull
  public final TextView resultText;

  private LayoutBountyHallQuestionResultPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout close, @NonNull TextView redPacketNum, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.close = close;
    this.redPacketNum = redPacketNum;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallQuestionResultPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller gets a
    // detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallQuestionResultPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives LayoutParams suited to parent. It still
    // returns the inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.layout_bounty_hall_question_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallQuestionResultPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is close, redPacketNum, result_text, and only the first missing id is reported.
    // For example, if redPacketNum and result_text are both absent, the message names
    // redPacketNum.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.redPacketNum;
      TextView redPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNum == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new LayoutBountyHallQuestionResultPopupBinding((LinearLayout) rootView, close,
          redPacketNum, resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
