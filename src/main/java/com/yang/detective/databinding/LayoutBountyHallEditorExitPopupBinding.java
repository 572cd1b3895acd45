/*
 * Binds the exit-confirmation popup layout: two buttons and a prompt text view. inflate builds the
 * tree from the layout resource and passes its root to bind. bind requires every child to be
 * present, and throws a NullPointerException naming the first one absent instead of returning a
 * binding with a null field.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutBountyHallEditorExitPopupBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final Button yes;

  private LayoutBountyHallEditorExitPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button close, @NonNull TextView promptText, @NonNull Button yes) {
    this.rootView = rootView;
    this.close = close;
    this.promptText = promptText;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallEditorExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallEditorExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the popup root rather than parent. Attachment, if
    // requested, is done by addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bounty_hall_editor_exit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallEditorExitPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so the error after the block can report it.
    int id;
    // close, prompt_text and yes are checked in order. If both close and yes are missing, only
    // close is named, because the search ends at the first failure.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if it has another type.
      return new LayoutBountyHallEditorExitPopupBinding((LinearLayout) rootView, close, promptText,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
