/*
 * Binds the fragment_answer_exercises layout, whose root is a SwipeRefreshRecyclerLayout
 * containing a ListView, and exposes both. inflate builds the tree and passes the root to bind,
 * which throws a NullPointerException naming the id if the list is absent.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;

public final class FragmentAnswerExercisesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshRecyclerLayout rootView;

  @NonNull
  public final ListView expercisesList;

  /**
   * Same object as rootView, because the refresh view is the layout root itself.
   */
  @NonNull
  public final SwipeRefreshRecyclerLayout refresh;

  private FragmentAnswerExercisesBinding(@NonNull SwipeRefreshRecyclerLayout rootView,
      @NonNull ListView expercisesList, @NonNull SwipeRefreshRecyclerLayout refresh) {
    this.rootView = rootView;
    this.expercisesList = expercisesList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshRecyclerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root, not the parent; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerExercisesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expercises_list;
      ListView expercisesList = ViewBindings.findChildViewById(rootView, id);
      if (expercisesList == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, because findChildViewById searches only
      // below rootView and would not return the root.
      SwipeRefreshRecyclerLayout refresh = (SwipeRefreshRecyclerLayout) rootView;

      return new FragmentAnswerExercisesBinding((SwipeRefreshRecyclerLayout) rootView,
          expercisesList, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
