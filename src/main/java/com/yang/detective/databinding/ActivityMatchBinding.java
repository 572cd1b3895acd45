/*
 * Binds the activity_match layout's twelve child views (ImageViews, TextViews and one FrameLayout)
 * to public fields next to the ConstraintLayout root. inflate creates the tree and calls bind.
 * bind resolves every child by id and stops at the first missing one, reporting it by resource
 * name. Otherwise it passes all twelve to the private constructor in field order. The resulting
 * holder is read-only: each field is final and set once.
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

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout join;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final ImageView joinVideo;

  @NonNull
  public final TextView matchEndNum;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final TextView prescribe;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView rewardNum;

  @NonNull
  public final TextView selfMatchDetail;

  /**
   * Instances exist only through bind, which guarantees every argument is non-null. Arguments must
   * follow this parameter order. Because many parameters share the TextView or ImageView type, a
   * swap would compile but bind views to the wrong fields.
   */
  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView description, @NonNull TextView endTime, @NonNull FrameLayout join,
      @NonNull TextView joinText, @NonNull ImageView joinVideo, @NonNull TextView matchEndNum,
      @NonNull ImageView matchImage, @NonNull TextView prescribe, @NonNull TextView ranking,
      @NonNull TextView rewardNum, @NonNull TextView selfMatchDetail) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.endTime = endTime;
    this.join = join;
    this.joinText = joinText;
    this.joinVideo = joinVideo;
    this.matchEndNum = matchEndNum;
    this.matchImage = matchImage;
    this.prescribe = prescribe;
    this.ranking = ranking;
    this.rewardNum = rewardNum;
    this.selfMatchDetail = selfMatchDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when parent is set, so the returned root is the
    // layout's own ConstraintLayout. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The root is added before
      // bind, so a failing lookup still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in field order. With description and ranking both absent, the exception names
    // description, since ranking is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.join;
      FrameLayout join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.join_text;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.join_video;
      ImageView joinVideo = ViewBindings.findChildViewById(rootView, id);
      if (joinVideo == null) {
        break missingId;
      }

      id = R.id.match_end_num;
      TextView matchEndNum = ViewBindings.findChildViewById(rootView, id);
      if (matchEndNum == null) {
        break missingId;
      }

      id = R.id.match_image;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.prescribe;
      TextView prescribe = ViewBindings.findChildViewById(rootView, id);
      if (prescribe == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.reward_num;
      TextView rewardNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum == null) {
        break missingId;
      }

      id = R.id.self_match_detail;
      TextView selfMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (selfMatchDetail == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, even after all twelve children were found.
      return new ActivityMatchBinding((ConstraintLayout) rootView, back, description, endTime, join,
          joinText, joinVideo, matchEndNum, matchImage, prescribe, ranking, rewardNum,
          selfMatchDetail);
    }
    // getResourceName yields a package:id/entry string, for example one ending in id/match_end_num
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
