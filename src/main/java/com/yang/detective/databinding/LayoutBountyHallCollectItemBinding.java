/*
 * Binds the collected bounty-hall list item layout. It exposes an image, four text views, and a
 * LinearLayout field that is the root itself. inflate builds the tree and delegates to bind. bind
 * looks up the five id-based children and throws with the first missing id. The root field is
 * taken from the argument without a lookup, so it can never cause that exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutBountyHallCollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bountyHallStatus;

  @NonNull
  public final ImageView coverImageUrl;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout dataItemLinearLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transitTime;

  private LayoutBountyHallCollectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bountyHallStatus, @NonNull ImageView coverImageUrl,
      @NonNull LinearLayout dataItemLinearLayout, @NonNull TextView description,
      @NonNull TextView title, @NonNull TextView transitTime) {
    this.rootView = rootView;
    this.bountyHallStatus = bountyHallStatus;
    this.coverImageUrl = coverImageUrl;
    this.dataItemLinearLayout = dataItemLinearLayout;
    this.description = description;
    this.title = title;
    this.transitTime = transitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the item root, with parent
    // supplying only layout params. The later addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bounty_hall_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallCollectItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a failure can be reported by name.
    int id;
    // Lookups run in the order bounty_hall_status, cover_image_url, description, title,
    // transit_time. The first null result jumps past the constructor to the exception.
    missingId: {
      id = R.id.bounty_hall_status;
      TextView bountyHallStatus = ViewBindings.findChildViewById(rootView, id);
      if (bountyHallStatus == null) {
        break missingId;
      }

      id = R.id.cover_image_url;
      ImageView coverImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (coverImageUrl == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for among its children. The id is not
      // updated here because nothing can be missing at this step.
      LinearLayout dataItemLinearLayout = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transit_time;
      TextView transitTime = ViewBindings.findChildViewById(rootView, id);
      if (transitTime == null) {
        break missingId;
      }

      // Both this cast and the one above require the root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new LayoutBountyHallCollectItemBinding((LinearLayout) rootView, bountyHallStatus,
          coverImageUrl, dataItemLinearLayout, description, title, transitTime);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
