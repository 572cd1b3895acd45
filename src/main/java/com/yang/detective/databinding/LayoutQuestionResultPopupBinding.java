/*
 * Binds the question result popup, holding references to eight child views of a LinearLayout root:
 * three FrameLayout containers, an ImageView and four TextViews. The inflate overloads load the
 * layout and forward its root to bind. bind checks each child ID in a fixed order and throws a
 * NullPointerException with the resource name of the first one not found. Because the constructor
 * is private, any binding a caller holds has all eight fields non-null.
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

public final class LayoutQuestionResultPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ImageView closeAdIco;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView experience;

  @NonNull
  public final FrameLayout moreAd;

  @NonNull
  public final FrameLayout nextQ;

  @NonNull
  public final TextView redPacketNum;

  @NonNull
  public final TextView resultText;

  /**
   * Private: bind is the only caller, and it has already null-checked each argument.
   */
  private LayoutQuestionResultPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout close, @NonNull ImageView closeAdIco, @NonNull TextView closeText,
      @NonNull TextView experience, @NonNull FrameLayout moreAd, @NonNull FrameLayout nextQ,
      @NonNull TextView redPacketNum, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.close = close;
    this.closeAdIco = closeAdIco;
    this.closeText = closeText;
    this.experience = experience;
    this.moreAd = moreAd;
    this.nextQ = nextQ;
    this.redPacketNum = redPacketNum;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionResultPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionResultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced false and then optionally added below, so the view passed to
    // bind is always the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.layout_question_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionResultPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, and this assignment casts its result to FrameLayout. An
      // element with this ID but a different view class therefore throws ClassCastException here
      // rather than taking the missing-ID break.
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_ad_ico;
      ImageView closeAdIco = ViewBindings.findChildViewById(rootView, id);
      if (closeAdIco == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.more_ad;
      FrameLayout moreAd = ViewBindings.findChildViewById(rootView, id);
      if (moreAd == null) {
        break missingId;
      }

      id = R.id.next_q;
      FrameLayout nextQ = ViewBindings.findChildViewById(rootView, id);
      if (nextQ == null) {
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

      // Only reached after all eight lookups succeed; the layout root must be a LinearLayout for
      // the cast to pass.
      return new LayoutQuestionResultPopupBinding((LinearLayout) rootView, close, closeAdIco,
          closeText, experience, moreAd, nextQ, redPacketNum, resultText);
    }
    // id holds the lookup that failed; its resource name, not the raw integer, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
