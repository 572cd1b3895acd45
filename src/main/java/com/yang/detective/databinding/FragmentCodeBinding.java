/*
 * Binds the fragment_code layout, exposing a back ImageView, a login Button, a PhoneCode view and
 * a tvGetNum TextView under a ConstraintLayout root. The inflate methods build the tree and
 * delegate to bind. bind checks the four ids in order and throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.PhoneCode;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button login;

  /**
   * Bound from R.id.pc_1; the field name drops the underscore.
   */
  @NonNull
  public final PhoneCode pc1;

  @NonNull
  public final TextView tvGetNum;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button login, @NonNull PhoneCode pc1, @NonNull TextView tvGetNum) {
    this.rootView = rootView;
    this.back = back;
    this.login = login;
    this.pc1 = pc1;
    this.tvGetNum = tvGetNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the root view itself; attaching is then
    // done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If back and login are found but pc_1 is not, id holds R.id.pc_1 and the message names it;
    // tvGetNum is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pc_1;
      PhoneCode pc1 = ViewBindings.findChildViewById(rootView, id);
      if (pc1 == null) {
        break missingId;
      }

      id = R.id.tvGetNum;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentCodeBinding((ConstraintLayout) rootView, back, login, pc1, tvGetNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
