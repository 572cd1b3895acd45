/*
 * Binds the exercise list-item layout, exposing its LinearLayout root and seven child views:
 * difficulty rating, directory, finish and status images, name, reward and total. inflate builds
 * the tree detached, adds it to the parent only when asked, and passes it to bind. bind resolves
 * the seven IDs one after another and stops at the first missing one with a NullPointerException
 * that carries its resource name. When all seven are found, the root is cast and the holder is
 * returned.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class LayoutExercisesViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar difficulty;

  @NonNull
  public final TextView directory;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView total;

  private LayoutExercisesViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar difficulty, @NonNull TextView directory, @NonNull ImageView finish,
      @NonNull TextView name, @NonNull TextView reward, @NonNull ImageView status,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.directory = directory;
    this.finish = finish;
    this.name = name;
    this.reward = reward;
    this.status = status;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExercisesViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExercisesViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root for bind. The parent, when
    // present, still provides layout params, and is added to by hand only for a true
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exercises_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExercisesViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order difficulty, directory, finish, name, reward, status, total, and
    // that order decides which ID a failure reports when several are absent.
    missingId: {
      id = R.id.difficulty;
      RatingBar difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.directory;
      TextView directory = ViewBindings.findChildViewById(rootView, id);
      if (directory == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type passes every check and then throws ClassCastException.
      return new LayoutExercisesViewItemBinding((LinearLayout) rootView, difficulty, directory,
          finish, name, reward, status, total);
    }
    // id still holds the failed lookup. For example, if finish and status are both missing, finish
    // is reported because its break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
