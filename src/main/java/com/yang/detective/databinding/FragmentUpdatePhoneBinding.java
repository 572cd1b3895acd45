/*
 * Gives typed access to the six views of the fragment_update_phone layout under a LinearLayout
 * root, including a PhoneCode view from the app's customview package. The inflate overloads
 * inflate the layout and pass it to bind, the sole caller of the private constructor. bind
 * resolves each child by ID in a fixed order, stopping with a NullPointerException that names the
 * first absent ID. Only after every lookup succeeds does it cast the root.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.PhoneCode;

public final class FragmentUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.pc_1; the field name drops the underscore, so search the layout for pc_1,
   * not pc1.
   */
  @NonNull
  public final PhoneCode pc1;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button sendCode;

  @NonNull
  public final LinearLayout sendCodeLinear;

  /**
   * Bound from R.id.tvGetNum, a camel-case ID unlike the underscore IDs around it, so edits to the
   * layout must keep that exact spelling.
   */
  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final Button updatePhone;

  private FragmentUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull PhoneCode pc1,
      @NonNull EditText phone, @NonNull Button sendCode, @NonNull LinearLayout sendCodeLinear,
      @NonNull TextView tvGetNum, @NonNull Button updatePhone) {
    this.rootView = rootView;
    this.pc1 = pc1;
    this.phone = phone;
    this.sendCode = sendCode;
    this.sendCodeLinear = sendCodeLinear;
    this.tvGetNum = tvGetNum;
    this.updatePhone = updatePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // pc_1 is looked up first; with pc_1 present and phone missing, id holds R.id.phone when the
      // block is left, and the message names package:id/phone.
      id = R.id.pc_1;
      PhoneCode pc1 = ViewBindings.findChildViewById(rootView, id);
      if (pc1 == null) {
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

      id = R.id.send_code_linear;
      LinearLayout sendCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLinear == null) {
        break missingId;
      }

      id = R.id.tvGetNum;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.update_phone;
      Button updatePhone = ViewBindings.findChildViewById(rootView, id);
      if (updatePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another type throws
      // ClassCastException only after all six lookups succeed.
      return new FragmentUpdatePhoneBinding((LinearLayout) rootView, pc1, phone, sendCode,
          sendCodeLinear, tvGetNum, updatePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
