/*
 * Binds the views of the fragment_little_video layout, a FrameLayout root that holds text fields,
 * a progress view, two guidelines, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * create the tree and delegate to bind. bind finds ten children by id in declaration order and
 * builds the binding only when all ten exist. Otherwise it throws with the name of the first
 * missing id. getRoot exposes the FrameLayout so a fragment can return it as its view.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.utils.CircularProgressView;

public final class FragmentLittleVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Unlike the other fields, it is not looked up
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addMoney;

  @NonNull
  public final TextView cashEndMoney;

  @NonNull
  public final CircularProgressView circularProgressView;

  /**
   * Guidelines are ConstraintLayout helper views with no drawing of their own, yet bind requires
   * both to be present just like the visible widgets.
   */
  @NonNull
  public final Guideline guidelineControl;

  @NonNull
  public final Guideline guidelinePopup;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView rvLittleVideo;

  @NonNull
  public final SwipeRefreshLayout srfVideoList;

  @NonNull
  public final TextView task;

  @NonNull
  public final LinearLayout wxCashMoney;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private FragmentLittleVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView addMoney,
      @NonNull TextView cashEndMoney, @NonNull CircularProgressView circularProgressView,
      @NonNull Guideline guidelineControl, @NonNull Guideline guidelinePopup,
      @NonNull TextView money, @NonNull RecyclerView rvLittleVideo,
      @NonNull SwipeRefreshLayout srfVideoList, @NonNull TextView task,
      @NonNull LinearLayout wxCashMoney) {
    this.rootView = rootView;
    this.addMoney = addMoney;
    this.cashEndMoney = cashEndMoney;
    this.circularProgressView = circularProgressView;
    this.guidelineControl = guidelineControl;
    this.guidelinePopup = guidelinePopup;
    this.money = money;
    this.rvLittleVideo = rvLittleVideo;
    this.srfVideoList = srfVideoList;
    this.task = task;
    this.wxCashMoney = wxCashMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only to resolve the root's layout parameters. Attaching
    // happens separately below, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.fragment_little_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers passing true must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLittleVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first so a break carries the failing id out of the block. If add_money
      // and cash_end_money are found but circularProgressView is not, the exception names
      // circularProgressView.
      id = R.id.add_money;
      TextView addMoney = ViewBindings.findChildViewById(rootView, id);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.cash_end_money;
      TextView cashEndMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashEndMoney == null) {
        break missingId;
      }

      id = R.id.circularProgressView;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.guideline_control;
      Guideline guidelineControl = ViewBindings.findChildViewById(rootView, id);
      if (guidelineControl == null) {
        break missingId;
      }

      id = R.id.guideline_popup;
      Guideline guidelinePopup = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePopup == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rv_little_video;
      RecyclerView rvLittleVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvLittleVideo == null) {
        break missingId;
      }

      id = R.id.srf_video_list;
      // The SwipeRefreshLayout is a child found by id, not the root, so the refresh container sits
      // somewhere inside the FrameLayout.
      SwipeRefreshLayout srfVideoList = ViewBindings.findChildViewById(rootView, id);
      if (srfVideoList == null) {
        break missingId;
      }

      id = R.id.task;
      TextView task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.wx_cash_money;
      LinearLayout wxCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (wxCashMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the layout root to be
      // a FrameLayout and throws ClassCastException otherwise.
      return new FragmentLittleVideoBinding((FrameLayout) rootView, addMoney, cashEndMoney,
          circularProgressView, guidelineControl, guidelinePopup, money, rvLittleVideo,
          srfVideoList, task, wxCashMoney);
    }
    // Runs only after a break, converting the leftover id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
