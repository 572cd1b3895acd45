/*
 * Wraps the user medal popup layout, whose only bound view is the end_time TextView under a
 * LinearLayout root. inflate builds the tree from R.layout.layout_user_medal_popup and passes it
 * to bind. bind can also be given a tree that already exists. bind either returns a holder with
 * both views or throws a NullPointerException naming the missing id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

/**
 * 用户勋章弹窗布局LayoutUserMedalPopup，Binding类
 */
public final class LayoutUserMedalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  /**
   * Private; bind calls it once end_time has been found.
   */
  private LayoutUserMedalPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime) {
    this.rootView = rootView;
    this.endTime = endTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMedalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMedalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent to layout params only. The addView step below attaches
    // it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_medal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMedalPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit. A missing view breaks out with id still set to the
    // id being searched.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      return new LayoutUserMedalPopupBinding((LinearLayout) rootView, endTime);
    }
    // getResourceName converts the failing numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
