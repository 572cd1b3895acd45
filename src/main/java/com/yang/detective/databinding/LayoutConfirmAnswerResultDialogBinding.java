/*
 * Binds the layout_confirm_answer_result_dialog resource to typed fields: a LinearLayout root and
 * five descendant views, two ImageViews, a FrameLayout and two TextViews. Both inflate overloads
 * inflate the resource and pass the root to bind, which looks up each id in turn. The first failed
 * lookup aborts with an exception, so any binding that is returned has all fields set.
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

public final class LayoutConfirmAnswerResultDialogBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final FrameLayout confirmBut;

  @NonNull
  public final TextView nextButText;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final ImageView videoIco;

  /**
   * Private. bind invokes it only after the five lookups all succeed.
   */
  private LayoutConfirmAnswerResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull FrameLayout confirmBut,
      @NonNull TextView nextButText, @NonNull TextView popupText, @NonNull ImageView videoIco) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.confirmBut = confirmBut;
    this.nextButText = nextButText;
    this.popupText = popupText;
    this.videoIco = videoIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static LayoutConfirmAnswerResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, so a parent is required
   * in that case.
   */
  @NonNull
  public static LayoutConfirmAnswerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root that bind needs rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_confirm_answer_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that cannot be found, in the order below. If
   * next_but_text and video_ico are both missing, next_but_text is named.
   */
  @NonNull
  public static LayoutConfirmAnswerResultDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close_dialog;
      // Every step sets id before the search, so the id left after a break is the one that failed.
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      FrameLayout confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.next_but_text;
      TextView nextButText = ViewBindings.findChildViewById(rootView, id);
      if (nextButText == null) {
        break missingId;
      }

      id = R.id.popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      id = R.id.video_ico;
      ImageView videoIco = ViewBindings.findChildViewById(rootView, id);
      if (videoIco == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of any other type.
      return new LayoutConfirmAnswerResultDialogBinding((LinearLayout) rootView, closeDialog,
          confirmBut, nextButText, popupText, videoIco);
    }
    // getResourceName gives the package-qualified name that appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
