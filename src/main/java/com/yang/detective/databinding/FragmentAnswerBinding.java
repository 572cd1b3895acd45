/*
 * Holds typed references to the ConstraintLayout root and eleven child views of the
 * fragment_answer layout, so callers can reach them without repeated lookups. An instance comes
 * either from inflate, which builds the layout and hands the new root to bind, or from bind on a
 * view tree the caller already has. bind resolves every required view before calling the private
 * constructor, so a returned instance never has a null field. The first id that cannot be found
 * stops construction with a NullPointerException naming it.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.view_pager.NoScrollViewPager;

public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barOne;

  @NonNull
  public final ImageView barOneBg;

  @NonNull
  public final LinearLayout barThree;

  @NonNull
  public final ImageView barThreeBg;

  @NonNull
  public final LinearLayout barTwo;

  @NonNull
  public final ImageView barTwoBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each of the eleven child
   * views for null.
   */
  private FragmentAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout barOne,
      @NonNull ImageView barOneBg, @NonNull LinearLayout barThree, @NonNull ImageView barThreeBg,
      @NonNull LinearLayout barTwo, @NonNull ImageView barTwoBg, @NonNull LinearLayout linearLayout,
      @NonNull TextView oneText, @NonNull TextView threeText, @NonNull TextView twoText,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.barOne = barOne;
    this.barOneBg = barOneBg;
    this.barThree = barThree;
    this.barThreeBg = barThreeBg;
    this.barTwo = barTwo;
    this.barTwoBg = barTwoBg;
    this.linearLayout = linearLayout;
    this.oneText = oneText;
    this.threeText = threeText;
    this.twoText = twoText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
   * use the three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than the parent, so
    // bind gets the right view; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed; for example, if
    // bar_one and bar_one_bg are found but bar_three is not, id is R.id.bar_three and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.bar_one;
      // findChildViewById searches the views below rootView, not rootView itself; a view found
      // with this id but of another class fails with ClassCastException instead of taking the null
      // path.
      LinearLayout barOne = ViewBindings.findChildViewById(rootView, id);
      if (barOne == null) {
        break missingId;
      }

      id = R.id.bar_one_bg;
      ImageView barOneBg = ViewBindings.findChildViewById(rootView, id);
      if (barOneBg == null) {
        break missingId;
      }

      id = R.id.bar_three;
      LinearLayout barThree = ViewBindings.findChildViewById(rootView, id);
      if (barThree == null) {
        break missingId;
      }

      id = R.id.bar_three_bg;
      ImageView barThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (barThreeBg == null) {
        break missingId;
      }

      id = R.id.bar_two;
      LinearLayout barTwo = ViewBindings.findChildViewById(rootView, id);
      if (barTwo == null) {
        break missingId;
      }

      id = R.id.bar_two_bg;
      ImageView barTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (barTwoBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.three_text;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.two_text;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here even after all children were found.
      return new FragmentAnswerBinding((ConstraintLayout) rootView, barOne, barOneBg, barThree,
          barThreeBg, barTwo, barTwoBg, linearLayout, oneText, threeText, twoText, viewPager);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/view_pager rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
