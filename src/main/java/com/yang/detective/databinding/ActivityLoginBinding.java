/*
 * Binds the activity_login layout's seven child views, from the phone field and code button to the
 * agreement checkbox and the wx_login container, to public fields under a ConstraintLayout root.
 * inflate produces the view tree and delegates to bind. bind resolves each child by id in a fixed
 * order and builds the holder only if every lookup succeeds. The holder keeps no other state and
 * never queries the tree again, so views swapped into the hierarchy later do not show up in these
 * fields.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class ActivityLoginBinding implements ViewBinding {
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
   * Bound from the id userloginFrame_layout. The field name drops the underscore and capitalizes
   * the letter after it.
   */
  @NonNull
  public final FrameLayout userloginFrameLayout;

  @NonNull
  public final LinearLayout wxLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull CheckBox checkAgreement, @NonNull ImageView imageView, @NonNull EditText phone,
      @NonNull Button sendCode, @NonNull FrameLayout userloginFrameLayout,
      @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkAgreement = checkAgreement;
    this.imageView = imageView;
    this.phone = phone;
    this.sendCode = sendCode;
    this.userloginFrameLayout = userloginFrameLayout;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached to a parent nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the ids appear below. If both phone and send_code are absent, the
    // exception names phone, because send_code is never looked up.
    missingId: {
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

      id = R.id.userloginFrame_layout;
      FrameLayout userloginFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userloginFrameLayout == null) {
        break missingId;
      }

      id = R.id.wx_login;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreement, checkAgreement,
          imageView, phone, sendCode, userloginFrameLayout, wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
