/*
 * Binds the feedback dialog layout, holding its LinearLayout root and the exit and openGP buttons.
 * inflate builds the tree without attaching it, adds it to the parent on request, and passes it to
 * bind. bind needs both buttons and throws with the name of the first one it cannot find.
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

public final class LayoutFeedBackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button openGP;

  private LayoutFeedBackDialogBinding(@NonNull LinearLayout rootView, @NonNull Button exit,
      @NonNull Button openGP) {
    this.rootView = rootView;
    this.exit = exit;
    this.openGP = openGP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the dialog root, not the parent, is bound. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_feed_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedBackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.openGP;
      Button openGP = ViewBindings.findChildViewById(rootView, id);
      if (openGP == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a wrong root type fails here
      // rather than with the missing-view message.
      return new LayoutFeedBackDialogBinding((LinearLayout) rootView, exit, openGP);
    }
    // Only the first absent ID is reported: exit wins over openGP when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
