/*
 * Wraps the WeChat cash-out popup layout, exposing the prompt_text TextView under a LinearLayout
 * root. inflate builds the tree from R.layout.layout_wx_cash_popup and passes it to bind. bind can
 * also wrap a tree that already exists. A missing prompt_text gives a NullPointerException with
 * its resource name rather than a holder with a null field.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

/**
 * 微信提现弹窗布局LayoutWxCashPopup，Binding类
 */
public final class LayoutWxCashPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promptText;

  /**
   * Private; bind supplies a prompt text it has already found.
   */
  private LayoutWxCashPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxCashPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxCashPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets only layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_wx_cash_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxCashPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block's single exit keeps id equal to the lookup that failed.
    missingId: {
      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      return new LayoutWxCashPopupBinding((LinearLayout) rootView, promptText);
    }
    // The failing id is converted to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
