/*
 * Binds refresh_footer_view, a LinearLayout root with a ProgressBar and a TextView inside. The
 * loadLayout field is not looked up; it is the root itself, so loadLayout and getRoot return the
 * same LinearLayout. bind then looks up progressbar and tvLoadText and throws with the name of
 * whichever is missing first.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class RefreshFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLoadText;

  private RefreshFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadLayout, @NonNull ProgressBar progressbar,
      @NonNull TextView tvLoadText) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.progressbar = progressbar;
    this.tvLoadText = tvLoadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the footer root itself, which bind casts to LinearLayout.
    // parent only supplies layout params, unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.refresh_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout loadLayout = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvLoadText;
      TextView tvLoadText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadText == null) {
        break missingId;
      }

      return new RefreshFooterViewBinding((LinearLayout) rootView, loadLayout, progressbar,
          tvLoadText);
    }
    // Reached only from the two breaks, so id is R.id.progressbar or R.id.tvLoadText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
