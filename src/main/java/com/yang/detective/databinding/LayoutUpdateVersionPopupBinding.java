/*
 * Wraps the version update popup: a close control, a go-update control (both FrameLayouts) and a
 * TextView for the update text, under a LinearLayout root. inflate creates the tree from
 * R.layout.layout_update_version_popup and hands it to bind. bind looks up the three views in a
 * fixed order and fails on the first one it cannot find.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

/**
 * 版本更新弹窗布局LayoutUpdateVersionPopup，Binding类
 */
public final class LayoutUpdateVersionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout goUpdate;

  @NonNull
  public final TextView updateText;

  /**
   * Only bind calls this, and only once all three lookups have returned non-null views.
   */
  private LayoutUpdateVersionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout close, @NonNull FrameLayout goUpdate, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.close = close;
    this.goUpdate = goUpdate;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at inflation. It is added to separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_version_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateVersionPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run close, then go_update, then update_text. If both go_update and update_text
    // were missing, the block breaks at go_update, so the exception names only that id. The caller
    // must fix it before the next gap shows.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_update;
      FrameLayout goUpdate = ViewBindings.findChildViewById(rootView, id);
      if (goUpdate == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      return new LayoutUpdateVersionPopupBinding((LinearLayout) rootView, close, goUpdate,
          updateText);
    }
    // Turns the int id held at the break into its resource name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
