/*
 * Binds the purchase popup layout, with two buttons and a prompt text view. inflate creates the
 * view tree and passes its root to bind. bind looks each child up by id and throws with the
 * resource name of the first one it cannot find. A returned binding therefore always has all three
 * children set.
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

public final class LayoutBountyHallBuyPopupBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot, the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buy;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView promptText;

  private LayoutBountyHallBuyPopupBinding(@NonNull LinearLayout rootView, @NonNull Button buy,
      @NonNull Button close, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallBuyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallBuyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the layout's own root. addView attaches it only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bounty_hall_buy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallBuyPopupBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which one failed.
    int id;
    // buy, close and prompt_text are checked in that order. A failure stops the search, so a tree
    // missing close and prompt_text reports only close.
    missingId: {
      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutBountyHallBuyPopupBinding((LinearLayout) rootView, buy, close, promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
