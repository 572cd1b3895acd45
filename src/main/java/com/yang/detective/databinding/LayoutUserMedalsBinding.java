/*
 * Wraps the user medals layout, exposing a NumImageView from the app's customview package under a
 * LinearLayout root. inflate creates the tree from R.layout.layout_user_medals and passes it to
 * bind. bind is also the route for an existing tree. The single lookup either succeeds, giving a
 * complete holder, or throws with the id's resource name.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.customview.NumImageView;

/**
 * 用户勋章布局LayoutUserMedals，Binding类
 */
public final class LayoutUserMedalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumImageView userMedals;

  /**
   * Private; bind calls it only with a non-null NumImageView.
   */
  private LayoutUserMedalsBinding(@NonNull LinearLayout rootView,
      @NonNull NumImageView userMedals) {
    this.rootView = rootView;
    this.userMedals = userMedals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here. Attaching is a separate step, and it throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_user_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMedalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.user_medals;
      // The typed result is cast to NumImageView on assignment. If user_medals in this layout were
      // another view type, a ClassCastException would follow instead of the missing-id path.
      NumImageView userMedals = ViewBindings.findChildViewById(rootView, id);
      if (userMedals == null) {
        break missingId;
      }

      return new LayoutUserMedalsBinding((LinearLayout) rootView, userMedals);
    }
    // Reached only when the lookup broke out; id holds user_medals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
