/*
 * Binds the popup layout that holds a button and a prompt text view. inflate creates the tree from
 * the layout resource and delegates to bind. bind requires both children to be present before it
 * builds the binding.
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

public final class LayoutBindWxPopupBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindWx;

  @NonNull
  public final TextView promptText;

  private LayoutBindWxPopupBinding(@NonNull LinearLayout rootView, @NonNull Button bindWx,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.bindWx = bindWx;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindWxPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindWxPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent. parent only
    // supplies layout params, and addView runs only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_bind_wx_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindWxPopupBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error path after the block can name it.
    int id;
    // bind_wx is looked up before prompt_text. If both are absent, the exception names bind_wx
    // alone.
    missingId: {
      id = R.id.bind_wx;
      Button bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutBindWxPopupBinding((LinearLayout) rootView, bindWx, promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
