/*
 * Binds the two views of the fragment_unsubscribe layout, a Button and an EditText under a
 * LinearLayout root, so callers need no findViewById. Either inflate overload builds the tree and
 * passes it to bind. bind finds both children by ID or throws a NullPointerException naming the
 * first missing one.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button unsubscribe;

  @NonNull
  public final EditText why;

  private FragmentUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button unsubscribe,
      @NonNull EditText why) {
    this.rootView = rootView;
    this.unsubscribe = unsubscribe;
    this.why = why;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the next step and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // unsubscribe is checked before why, so if both are absent the error names unsubscribe.
      id = R.id.unsubscribe;
      Button unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      id = R.id.why;
      EditText why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than LinearLayout throws
      // ClassCastException once both lookups have succeeded.
      return new FragmentUnsubscribeBinding((LinearLayout) rootView, unsubscribe, why);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
