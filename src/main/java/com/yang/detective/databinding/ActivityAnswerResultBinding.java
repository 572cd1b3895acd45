/*
 * Binds the answer-result layout, inflated from R.layout.activity_answer_result, to a back image,
 * a title FrameLayout and a ListView. Both inflate overloads end in bind, which checks the three
 * ids in that order and throws on the first absent one, so callers get either every view or an
 * exception.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class ActivityAnswerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ListView list;

  private ActivityAnswerResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout frameLayoutTitle, @NonNull ListView list) {
    this.rootView = rootView;
    this.back = back;
    this.frameLayoutTitle = frameLayoutTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only on request, which keeps bind's
    // argument the layout root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id naming the missing view; when all three are found the
    // block returns and the throw below is never reached.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frame_layout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityAnswerResultBinding((ConstraintLayout) rootView, back, frameLayoutTitle,
          list);
    }
    // getResourceName yields the package-qualified name in package:type/entry form, ending in
    // id/list when the ListView is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
