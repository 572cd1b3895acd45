/*
 * Binds layout_bounty_hall_select_question_popup and exposes its LinearLayout root, the
 * feedContainer and promptBut FrameLayouts, a needRedPacket TextView and a questionList ListView.
 * Both inflate overloads inflate the layout detached, add it to a parent when asked, and return
 * bind's result. bind resolves the four ids in field order. On the first id with no matching view,
 * it throws NullPointerException carrying that id's resource name, so a returned binding holds no
 * null view.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

@SuppressWarnings("ALL")
public final class LayoutBountyHallSelectQuestionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final TextView needRedPacket;

  @NonNull
  public final FrameLayout promptBut;

  @NonNull
  public final ListView questionList;

  private LayoutBountyHallSelectQuestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull TextView needRedPacket,
      @NonNull FrameLayout promptBut, @NonNull ListView questionList) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.needRedPacket = needRedPacket;
    this.promptBut = promptBut;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBountyHallSelectQuestionPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBountyHallSelectQuestionPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root, not parent, and bind can
    // look up children beneath it.
    View root = inflater.inflate(R.layout.layout_bounty_hall_select_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBountyHallSelectQuestionPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with feed_container and need_red_packet found but prompt_but missing, the third
    // break leaves id as R.id.prompt_but, and question_list is not searched.
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.need_red_packet;
      TextView needRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (needRedPacket == null) {
        break missingId;
      }

      id = R.id.prompt_but;
      FrameLayout promptBut = ViewBindings.findChildViewById(rootView, id);
      if (promptBut == null) {
        break missingId;
      }

      id = R.id.question_list;
      ListView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutBountyHallSelectQuestionPopupBinding((LinearLayout) rootView, feedContainer,
          needRedPacket, promptBut, questionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
