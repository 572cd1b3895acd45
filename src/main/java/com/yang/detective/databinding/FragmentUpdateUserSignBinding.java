/*
 * Binds the Button and EditText of the fragment_update_user_sign layout under a LinearLayout root.
 * Either inflate overload builds the tree and passes it to bind. bind finds update_user_sign and
 * then user_sign_text by ID. It either constructs the binding or throws a NullPointerException
 * with the resource name of the first view missing.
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

public final class FragmentUpdateUserSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateUserSign;

  /**
   * An EditText here, whereas R.id.user_sign_text is bound as a TextView in the setting layout.
   */
  @NonNull
  public final EditText userSignText;

  private FragmentUpdateUserSignBinding(@NonNull LinearLayout rootView,
      @NonNull Button updateUserSign, @NonNull EditText userSignText) {
    this.rootView = rootView;
    this.updateUserSign = updateUserSign;
    this.userSignText = userSignText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the addView below attaches, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserSignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The return inside the block skips the throw; only a break reaches it, with id naming the
    // failed lookup, for example R.id.user_sign_text when just that view is absent.
    missingId: {
      id = R.id.update_user_sign;
      Button updateUserSign = ViewBindings.findChildViewById(rootView, id);
      if (updateUserSign == null) {
        break missingId;
      }

      id = R.id.user_sign_text;
      EditText userSignText = ViewBindings.findChildViewById(rootView, id);
      if (userSignText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root other than LinearLayout throws ClassCastException
      // after both lookups succeed.
      return new FragmentUpdateUserSignBinding((LinearLayout) rootView, updateUserSign,
          userSignText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
