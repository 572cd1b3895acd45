/*
 * Binds the fragment_question_ware_house layout, whose root is a SwipeRefreshRecyclerLayout
 * containing a RecyclerView and a difficulty row with its explanation text. The inflate overloads
 * build the tree and call bind. bind finds three children by id and throws naming the first that
 * is missing. The root is exposed twice, as getRoot() and as refresh, and both refer to the same
 * object.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;

public final class FragmentQuestionWareHouseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The refresh field holds the same view.
   */
  @NonNull
  private final SwipeRefreshRecyclerLayout rootView;

  @NonNull
  public final RecyclerView questionGroup;

  @NonNull
  public final LinearLayout randomDifficulty;

  @NonNull
  public final TextView randomDifficultyExplain;

  @NonNull
  public final SwipeRefreshRecyclerLayout refresh;

  /**
   * Private, so instances come only from bind after its checks pass.
   */
  private FragmentQuestionWareHouseBinding(@NonNull SwipeRefreshRecyclerLayout rootView,
      @NonNull RecyclerView questionGroup, @NonNull LinearLayout randomDifficulty,
      @NonNull TextView randomDifficultyExplain,
      @NonNull SwipeRefreshRecyclerLayout refresh) {
    this.rootView = rootView;
    this.questionGroup = questionGroup;
    this.randomDifficulty = randomDifficulty;
    this.randomDifficultyExplain = randomDifficultyExplain;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshRecyclerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attachment is done by hand below,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionWareHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so a break names the missing view. If question_group exists
      // but random_difficulty does not, the error names random_difficulty.
      id = R.id.question_group;
      RecyclerView questionGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionGroup == null) {
        break missingId;
      }

      id = R.id.random_difficulty;
      LinearLayout randomDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (randomDifficulty == null) {
        break missingId;
      }

      id = R.id.random_difficulty_explain;
      TextView randomDifficultyExplain = ViewBindings.findChildViewById(rootView, id);
      if (randomDifficultyExplain == null) {
        break missingId;
      }

      // refresh is the root itself, obtained by a cast rather than a search, because
      // findChildViewById only searches below the root. A root of another type throws
      // ClassCastException.
      SwipeRefreshRecyclerLayout refresh = (SwipeRefreshRecyclerLayout) rootView;

      // Reached only when all three child lookups succeeded.
      return new FragmentQuestionWareHouseBinding((SwipeRefreshRecyclerLayout) rootView,
          questionGroup, randomDifficulty, randomDifficultyExplain, refresh);
    }
    // Runs only after a break and resolves the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
