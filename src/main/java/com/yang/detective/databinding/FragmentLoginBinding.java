/*
 * Binds the views of the fragment_login layout, which has a ConstraintLayout root holding an
 * agreement text, a checkbox, an image, a phone field and a send-code button. The inflate
 * overloads produce the tree and hand it to bind. bind requires all five children and throws
 * naming the first one absent. Fields are final, so a binding always refers to the views found at
 * bind time.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button sendCode;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull CheckBox checkAgreement, @NonNull ImageView imageView, @NonNull EditText phone,
      @NonNull Button sendCode) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkAgreement = checkAgreement;
    this.imageView = imageView;
    this.phone = phone;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If agreement and check_agreement are found but imageView is not, the break leaves id at
      // R.id.imageView and the exception names it.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_code;
      Button sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreement, checkAgreement,
          imageView, phone, sendCode);
    }
    // Runs only after a break and resolves the remaining id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
