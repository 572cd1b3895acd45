/*
 * Gives typed access to the three EditText fields address, name and phone and the submitAddress
 * button of the layout_product_address_popup layout. inflate builds the tree from that layout and
 * passes it to bind. bind finds each view by id and, if all four exist, wraps them with the
 * LinearLayout root; otherwise it throws, naming the first missing id.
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

public final class LayoutProductAddressPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button submitAddress;

  private LayoutProductAddressPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull EditText name, @NonNull EditText phone,
      @NonNull Button submitAddress) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.phone = phone;
    this.submitAddress = submitAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductAddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the caller's flag alone decides attachment; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_address_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductAddressPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break out of this block leaves the id that was not
    // found.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids in the other layouts, so its
      // R field keeps that form.
      id = R.id.submitAddress;
      Button submitAddress = ViewBindings.findChildViewById(rootView, id);
      if (submitAddress == null) {
        break missingId;
      }

      return new LayoutProductAddressPopupBinding((LinearLayout) rootView, address, name, phone,
          submitAddress);
    }
    // Example: with address and name found but phone missing, id is R.id.phone and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
