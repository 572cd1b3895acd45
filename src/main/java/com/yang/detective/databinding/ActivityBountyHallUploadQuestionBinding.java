/*
 * Binds the activity_bounty_hall_upload_question layout: an agreement text with its check box,
 * left and right page images, a ViewPager2 for the question pages, and a next FrameLayout with its
 * label text. inflate builds the tree and passes the root to bind. bind finds the seven views by
 * id in alphabetical order of id name and returns them with the ConstraintLayout root, or throws
 * naming the first id it could not find.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yang.detective.R;

public final class ActivityBountyHallUploadQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final ImageView leftQuestionPage;

  /**
   * next is a FrameLayout, not a button, and its label is the separate nextButText view; both must
   * be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout next;

  @NonNull
  public final TextView nextButText;

  @NonNull
  public final ImageView rightQuestionPage;

  @NonNull
  public final ViewPager2 uploadQuestionViewPager;

  private ActivityBountyHallUploadQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreement, @NonNull CheckBox checkAgreement,
      @NonNull ImageView leftQuestionPage, @NonNull FrameLayout next, @NonNull TextView nextButText,
      @NonNull ImageView rightQuestionPage, @NonNull ViewPager2 uploadQuestionViewPager) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkAgreement = checkAgreement;
    this.leftQuestionPage = leftQuestionPage;
    this.next = next;
    this.nextButText = nextButText;
    this.rightQuestionPage = rightQuestionPage;
    this.uploadQuestionViewPager = uploadQuestionViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBountyHallUploadQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is responsible for placing getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBountyHallUploadQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only shapes layout params.
    // addView below attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_bounty_hall_upload_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBountyHallUploadQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names the failed view and
      // nothing after it is searched.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.left_question_page;
      ImageView leftQuestionPage = ViewBindings.findChildViewById(rootView, id);
      if (leftQuestionPage == null) {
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

      id = R.id.right_question_page;
      ImageView rightQuestionPage = ViewBindings.findChildViewById(rootView, id);
      if (rightQuestionPage == null) {
        break missingId;
      }

      id = R.id.upload_question_view_pager;
      ViewPager2 uploadQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (uploadQuestionViewPager == null) {
        break missingId;
      }

      return new ActivityBountyHallUploadQuestionBinding((ConstraintLayout) rootView, agreement,
          checkAgreement, leftQuestionPage, next, nextButText, rightQuestionPage,
          uploadQuestionViewPager);
    }
    // Example: with every view but upload_question_view_pager present, the chain passes six checks
    // and the message reports R.id.upload_question_view_pager by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
