/*
 * Binds the layout_double_confirm_popup resource: a LinearLayout root holding two Buttons and a
 * TextView found by id. The inflate overloads build the tree and delegate to bind, which either
 * returns a binding with all three views non-null or throws, naming the first missing one.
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

public final class LayoutDoubleConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView promptText;

  /**
   * Private, so instances are built only through bind after its null checks.
   */
  private LayoutDoubleConfirmPopupBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull Button confirm, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching.
   */
  @NonNull
  public static LayoutDoubleConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LayoutDoubleConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_double_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order close, confirm, prompt_text. If confirm and prompt_text are both
   * absent, the message names confirm.
   */
  @NonNull
  public static LayoutDoubleConfirmPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutDoubleConfirmPopupBinding((LinearLayout) rootView, close, confirm,
          promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
