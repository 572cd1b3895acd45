/*
 * Gives typed access to the go button and the prompt_text text view of the
 * layout_prompt_confirm_popup layout. inflate builds the tree from that layout and hands it to
 * bind, which finds both views by id and wraps them with the LinearLayout root, or throws if
 * either is missing.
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

public final class LayoutPromptConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button go;

  @NonNull
  public final TextView promptText;

  private LayoutPromptConfirmPopupBinding(@NonNull LinearLayout rootView, @NonNull Button go,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.go = go;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only attachToParent decides attachment, and true there needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_prompt_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptConfirmPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // go is looked up first, so when both views are absent the error names go.
    missingId: {
      id = R.id.go;
      Button go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      return new LayoutPromptConfirmPopupBinding((LinearLayout) rootView, go, promptText);
    }
    // id still holds the failed lookup's id; its full resource name becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
