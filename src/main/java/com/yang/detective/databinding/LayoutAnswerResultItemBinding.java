/*
 * Binds the answer-result list item layout to four typed child views: three text views and an
 * image. Callers either inflate the layout and bind its root, or call bind on a tree they already
 * have. bind checks each child in turn and stops at the first one it cannot find, throwing an
 * exception with that view's resource name instead of returning a partly filled binding.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutAnswerResultItemBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exampleId;

  @NonNull
  public final ImageView exampleLookOver;

  @NonNull
  public final TextView exampleResult;

  @NonNull
  public final TextView exampleTitle;

  private LayoutAnswerResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exampleId, @NonNull ImageView exampleLookOver,
      @NonNull TextView exampleResult, @NonNull TextView exampleTitle) {
    this.rootView = rootView;
    this.exampleId = exampleId;
    this.exampleLookOver = exampleLookOver;
    this.exampleResult = exampleResult;
    this.exampleTitle = exampleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root even when parent is given,
    // while still using parent for layout params. Attaching happens separately below, and only if
    // requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_answer_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerResultItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block can name the
    // view that was missing.
    int id;
    // Any lookup that returns null breaks out here. If example_look_over is absent, the remaining
    // lookups are skipped and the message names example_look_over.
    missingId: {
      id = R.id.example_id;
      TextView exampleId = ViewBindings.findChildViewById(rootView, id);
      if (exampleId == null) {
        break missingId;
      }

      id = R.id.example_look_over;
      ImageView exampleLookOver = ViewBindings.findChildViewById(rootView, id);
      if (exampleLookOver == null) {
        break missingId;
      }

      id = R.id.example_result;
      TextView exampleResult = ViewBindings.findChildViewById(rootView, id);
      if (exampleResult == null) {
        break missingId;
      }

      id = R.id.example_title;
      TextView exampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new LayoutAnswerResultItemBinding((LinearLayout) rootView, exampleId, exampleLookOver,
          exampleResult, exampleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
