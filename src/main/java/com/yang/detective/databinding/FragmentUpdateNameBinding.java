/*
 * Holds the three views of the fragment_update_name layout: an EditText, a Button and a TextView
 * beneath a LinearLayout root. Construction goes only through bind, reached directly or after one
 * of the inflate overloads has built the tree. bind resolves the children by ID in order. It
 * throws a NullPointerException carrying the resource name of the first one it cannot find.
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

public final class FragmentUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText here, though R.id.nickname is bound as a TextView in the setting and self layouts;
   * the field type comes from this layout.
   */
  @NonNull
  public final EditText nickname;

  @NonNull
  public final Button updateNickname;

  @NonNull
  public final TextView updateNum;

  private FragmentUpdateNameBinding(@NonNull LinearLayout rootView, @NonNull EditText nickname,
      @NonNull Button updateNickname, @NonNull TextView updateNum) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.updateNickname = updateNickname;
    this.updateNum = updateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent and attachment from the addView below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order here sets which ID a failure reports: if nickname and update_num are both missing,
      // only nickname is named.
      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.update_nickname;
      Button updateNickname = ViewBindings.findChildViewById(rootView, id);
      if (updateNickname == null) {
        break missingId;
      }

      id = R.id.update_num;
      TextView updateNum = ViewBindings.findChildViewById(rootView, id);
      if (updateNum == null) {
        break missingId;
      }

      return new FragmentUpdateNameBinding((LinearLayout) rootView, nickname, updateNickname,
          updateNum);
    }
    // Reached only by a break; for example, a missing update_num leaves id as R.id.update_num, and
    // the message ends in package:id/update_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
