/*
 * Binds the cash_torder layout. The inflate overloads build the view tree and delegate to bind,
 * which resolves five required children by id. bind returns an immutable holder whose root is a
 * LinearLayout. Binding stops at the first absent id, in the order the lookups are written, and
 * raises a NullPointerException naming that id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class CashTorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView torderCashStatus;

  @NonNull
  public final TextView torderCreatTime;

  @NonNull
  public final TextView torderMoney;

  @NonNull
  public final TextView torderName;

  @NonNull
  public final Button updateAddress;

  private CashTorderBinding(@NonNull LinearLayout rootView, @NonNull TextView torderCashStatus,
      @NonNull TextView torderCreatTime, @NonNull TextView torderMoney, @NonNull TextView torderName,
      @NonNull Button updateAddress) {
    this.rootView = rootView;
    this.torderCashStatus = torderCashStatus;
    this.torderCreatTime = torderCreatTime;
    this.torderMoney = torderMoney;
    this.torderName = torderName;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument call with a null parent and false. The returned root is detached
    // and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashTorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the view passed to bind is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.cash_torder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTorderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so this is the id reported when several views are missing.
      id = R.id.torder_cashStatus;
      TextView torderCashStatus = ViewBindings.findChildViewById(rootView, id);
      if (torderCashStatus == null) {
        break missingId;
      }

      id = R.id.torder_creatTime;
      TextView torderCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (torderCreatTime == null) {
        break missingId;
      }

      id = R.id.torder_money;
      TextView torderMoney = ViewBindings.findChildViewById(rootView, id);
      if (torderMoney == null) {
        break missingId;
      }

      id = R.id.torder_name;
      TextView torderName = ViewBindings.findChildViewById(rootView, id);
      if (torderName == null) {
        break missingId;
      }

      id = R.id.update_address;
      Button updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new CashTorderBinding((LinearLayout) rootView, torderCashStatus, torderCreatTime,
          torderMoney, torderName, updateAddress);
    }
    // Converts the int id to its resource name for the message. For example, if only the last
    // lookup fails, the message ends in update_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
