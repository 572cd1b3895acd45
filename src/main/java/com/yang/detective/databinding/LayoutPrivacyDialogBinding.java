/*
 * Gives typed access to the six child views of the layout_privacy_dialog layout: two buttons, two
 * text views, a WebView and a nested LinearLayout. inflate builds the tree from that layout and
 * passes it to bind, which can also wrap a tree inflated elsewhere. bind finds each view by id and
 * builds the instance only when all six are present; otherwise it throws, naming the first missing
 * id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeXieyi;

  @NonNull
  public final TextView conent;

  @NonNull
  public final Button no;

  @NonNull
  public final WebView xieyi;

  /**
   * A LinearLayout inside the root, distinct from rootView, which bind casts separately.
   */
  @NonNull
  public final LinearLayout xieyiLinear;

  @NonNull
  public final Button yes;

  private LayoutPrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeXieyi,
      @NonNull TextView conent, @NonNull Button no, @NonNull WebView xieyi,
      @NonNull LinearLayout xieyiLinear, @NonNull Button yes) {
    this.rootView = rootView;
    this.closeXieyi = closeXieyi;
    this.conent = conent;
    this.no = no;
    this.xieyi = xieyi;
    this.xieyiLinear = xieyiLinear;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment follows attachToParent alone; passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run close_xieyi, conent, no, xieyi, xieyi_linear, yes; id tracks the current one, so
    // a failed lookup leaves the missing id for the error below.
    missingId: {
      id = R.id.close_xieyi;
      TextView closeXieyi = ViewBindings.findChildViewById(rootView, id);
      if (closeXieyi == null) {
        break missingId;
      }

      id = R.id.conent;
      TextView conent = ViewBindings.findChildViewById(rootView, id);
      if (conent == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.xieyi;
      WebView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.xieyi_linear;
      LinearLayout xieyiLinear = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLinear == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new LayoutPrivacyDialogBinding((LinearLayout) rootView, closeXieyi, conent, no, xieyi,
          xieyiLinear, yes);
    }
    // Example: if close_xieyi, conent and no are found but xieyi is not, id is R.id.xieyi and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
