/*
 * Binds the limited answer-card layout: inflate creates the tree from
 * R.layout.activity_answer_limited_card and bind collects six required views, including a banner
 * container, a next control with its label, a question content frame and a progress bar, into
 * final public fields. In place of a ViewPager this layout exposes a FrameLayout for the question
 * area. Construction goes only through bind, which checks every lookup for null first.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.utils.UpdataAPPProgressBar;

public final class ActivityAnswerLimitedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerBottomContainer;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final TextView nextButText;

  /**
   * Plain FrameLayout container for the question area; this binding only locates it and adds no
   * children.
   */
  @NonNull
  public final FrameLayout questionContent;

  @NonNull
  public final UpdataAPPProgressBar updataAPPProgressBar;

  private ActivityAnswerLimitedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FrameLayout bannerBottomContainer,
      @NonNull FrameLayout next, @NonNull TextView nextButText,
      @NonNull FrameLayout questionContent,
      @NonNull UpdataAPPProgressBar updataAPPProgressBar) {
    this.rootView = rootView;
    this.back = back;
    this.bannerBottomContainer = bannerBottomContainer;
    this.next = next;
    this.nextButText = nextButText;
    this.questionContent = questionContent;
    this.updataAPPProgressBar = updataAPPProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerLimitedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerLimitedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching separately keeps the
    // returned view the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_answer_limited_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerLimitedCardBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for six nested ifs: any null lookup breaks to the shared error
    // path below and skips the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_bottom_container;
      FrameLayout bannerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomContainer == null) {
        break missingId;
      }

      id = R.id.next;
      FrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_but_text;
      TextView nextButText = ViewBindings.findChildViewById(rootView, id);
      if (nextButText == null) {
        break missingId;
      }

      id = R.id.question_content;
      FrameLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.updataAPPProgressBar;
      UpdataAPPProgressBar updataAPPProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updataAPPProgressBar == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; any other type gives a
      // ClassCastException instead of the missing-id error.
      return new ActivityAnswerLimitedCardBinding((ConstraintLayout) rootView, back,
          bannerBottomContainer, next, nextButText, questionContent, updataAPPProgressBar);
    }
    // Because lookups stop at the first failure, a layout lacking both question_content and the
    // progress bar reports only question_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
