/*
 * Binds the share popup layout, a LinearLayout root holding one ImageView with ID appwx. The
 * inflate overloads inflate the layout and pass it to bind. bind returns a binding if appwx is
 * found and otherwise throws a NullPointerException with that ID's resource name.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutShareWxPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appwx;

  private LayoutShareWxPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView appwx) {
    this.rootView = rootView;
    this.appwx = appwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareWxPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWxPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done by addView below, so the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_share_wx_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWxPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.appwx;
      ImageView appwx = ViewBindings.findChildViewById(rootView, id);
      if (appwx == null) {
        break missingId;
      }

      // Only reached when appwx was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutShareWxPopupBinding((LinearLayout) rootView, appwx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
