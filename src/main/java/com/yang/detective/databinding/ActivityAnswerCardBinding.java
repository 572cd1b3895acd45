/*
 * View binding for the answer-card layout, exposing its navigation controls, a banner container, a
 * progress bar and a ViewPager as public final fields. The three-argument inflate builds
 * R.layout.activity_answer_card, optionally attaches it, and calls bind, which resolves each view
 * by id in a fixed order. bind either returns a binding with every field set or throws an
 * exception naming the first missing id; the constructor is reachable only from there.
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
import androidx.viewpager.widget.ViewPager;

import com.yang.detective.R;
import com.yang.detective.utils.UpdataAPPProgressBar;

public final class ActivityAnswerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerBottomContainer;

  /**
   * The next control is a FrameLayout, not a Button; its label is the separate nextButText view.
   */
  @NonNull
  public final FrameLayout next;

  @NonNull
  public final TextView nextButText;

  /**
   * A custom view type, so the layout's view with this id must be that exact class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final UpdataAPPProgressBar updataAPPProgressBar;

  @NonNull
  public final ViewPager viewPage;

  private ActivityAnswerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bannerBottomContainer, @NonNull FrameLayout next,
      @NonNull TextView nextButText, @NonNull UpdataAPPProgressBar updataAPPProgressBar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.back = back;
    this.bannerBottomContainer = bannerBottomContainer;
    this.next = next;
    this.nextButText = nextButText;
    this.updataAPPProgressBar = updataAPPProgressBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent; attaching happens below
    // only on request, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if the next frame is absent, back and bannerBottomContainer are
    // found first, then id holds R.id.next when the break leaves the block.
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

      id = R.id.updataAPPProgressBar;
      UpdataAPPProgressBar updataAPPProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updataAPPProgressBar == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityAnswerCardBinding((ConstraintLayout) rootView, back, bannerBottomContainer,
          next, nextButText, updataAPPProgressBar, viewPage);
    }
    // getResourceName turns the numeric id into its full resource name for the message of the
    // NullPointerException thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
