/*
 * Binds the answer-match layout: inflate builds it from R.layout.activity_answer_match and bind
 * fetches six required views by id, among them a Chronometer, a next Button, a question-index
 * TextView and a ViewPager, into public final fields. The private constructor is reached only from
 * bind, after every lookup has returned non-null.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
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

public final class ActivityAnswerMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Chronometer chronmeter;

  @NonNull
  public final FrameLayout headFrame;

  /**
   * Here next is a Button, while the card bindings use a FrameLayout for the same id; a layout
   * giving another view type under this id makes the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final ViewPager viewPage;

  private ActivityAnswerMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Chronometer chronmeter, @NonNull FrameLayout headFrame, @NonNull Button next,
      @NonNull TextView questionIndex, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.back = back;
    this.chronmeter = chronmeter;
    this.headFrame = headFrame;
    this.next = next;
    this.questionIndex = questionIndex;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root; addView runs
    // only when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_answer_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report which one
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chronmeter;
      Chronometer chronmeter = ViewBindings.findChildViewById(rootView, id);
      if (chronmeter == null) {
        break missingId;
      }

      id = R.id.head_frame;
      FrameLayout headFrame = ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.question_index;
      TextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes a ConstraintLayout.
      return new ActivityAnswerMatchBinding((ConstraintLayout) rootView, back, chronmeter,
          headFrame, next, questionIndex, viewPage);
    }
    // If head_frame is missing, for example, the message ends with that id's full resource name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
