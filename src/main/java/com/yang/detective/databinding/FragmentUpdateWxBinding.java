/*
 * Gives typed access to the views of the fragment_update_wx layout: a LinearLayout root with one
 * Button, one ImageView and one TextView. Both inflate methods end in bind, and bind can also be
 * given a root that already exists. bind builds the object only when all three children are found,
 * so each public field is non-null once an instance exists.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentUpdateWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindWx;

  @NonNull
  public final ImageView wxAvatar;

  @NonNull
  public final TextView wxNickname;

  private FragmentUpdateWxBinding(@NonNull LinearLayout rootView, @NonNull Button bindWx,
      @NonNull ImageView wxAvatar, @NonNull TextView wxNickname) {
    this.rootView = rootView;
    this.bindWx = bindWx;
    this.wxAvatar = wxAvatar;
    this.wxNickname = wxNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateWxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.bind_wx;
      Button bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.wx_avatar;
      ImageView wxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wxAvatar == null) {
        break missingId;
      }

      id = R.id.wx_nickname;
      TextView wxNickname = ViewBindings.findChildViewById(rootView, id);
      if (wxNickname == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentUpdateWxBinding((LinearLayout) rootView, bindWx, wxAvatar, wxNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
