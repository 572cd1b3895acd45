/*
 * Turns the layout_activity_card layout into typed references: a LinearLayout root, five
 * TextViews, an ImageView and an UpdataAPPProgressBar. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find. The fields are
 * final and set only after every lookup succeeds, so a caller never receives a binding with a null
 * view.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;
import com.yang.detective.utils.UpdataAPPProgressBar;

/**
 * `LayoutActivityCardBinding` 是 ViewBinding 用于绑定 `layout_activity_card.xml` 布局文件的实现类。
 */
public final class LayoutActivityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime; // 活动结束时间文本视图

  @NonNull
  public final TextView joinNum; // 参与人数文本视图

  @NonNull
  public final ImageView matchImage; // 活动图片视图

  @NonNull
  public final TextView matchName; // 活动名称文本视图

  @NonNull
  public final TextView matchTitle; // 活动标题文本视图

  @NonNull
  public final TextView startTime; // 活动开始时间文本视图

  @NonNull
  public final UpdataAPPProgressBar updataAPPProgressBar; // 自定义进度条视图

  private LayoutActivityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView joinNum, @NonNull ImageView matchImage, @NonNull TextView matchName,
      @NonNull TextView matchTitle, @NonNull TextView startTime,
      @NonNull UpdataAPPProgressBar updataAPPProgressBar) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.joinNum = joinNum;
    this.matchImage = matchImage;
    this.matchName = matchName;
    this.matchTitle = matchTitle;
    this.startTime = startTime;
    this.updataAPPProgressBar = updataAPPProgressBar;
  }

  /**
   * 获取根视图。 根视图是布局文件中的第一个视图元素。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 用于充气 `layout_activity_card`，返回一个 LayoutActivityCardBinding 实例。
   */
  @NonNull
  public static LayoutActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * 充气并初始化布局。
   *
   * @param inflater 用于充气布局的 LayoutInflater 实例。
   * @param parent 布局的父容器视图，用于将布局充气到指定的父容器中。
   * @param attachToRoot 是否将布局直接附加到父容器中。
   * @return 返回一个初始化的 LayoutActivityCardBinding 实例。
   */
  @NonNull
  public static LayoutActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // 充气布局文件，创建一个视图对象
    View root = inflater.inflate(R.layout.layout_activity_card, parent, false);

    // 如果需要，将充气后的视图附加到父容器中
    if (attachToRoot) {
      // parent is marked @Nullable but is used here, so a caller passing attachToRoot as true must
      // also pass a parent. Inflation above always uses false, so the parent only supplies layout
      // params there, and this explicit call adds the view exactly once.
      parent.addView(root);
    }
    // 返回绑定视图实例
    return bind(root);
  }

  /**
   * 根据视图对象绑定所有视图组件。 这里通过 `ViewBindings.findChildViewById` 方法获取布局中的各个控件。
   */
  @NonNull
  public static LayoutActivityCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed, which the code after the block turns into the error message.
    int id;
    missingId: {
      // 通过 ID 查找布局中的各个视图组件
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id); // 活动结束时间视图
      if (endTime == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      id = R.id.join_num;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id); // 参与人数视图
      if (joinNum == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      id = R.id.match_image;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id); // 活动图片视图
      if (matchImage == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id); // 活动名称视图
      if (matchName == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id); // 活动标题视图
      if (matchTitle == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id); // 活动开始时间视图
      if (startTime == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      // The generic lookup lets the result be assigned straight to the custom progress bar type; a
      // view with this id but of another class fails that assignment with ClassCastException
      // rather than taking the missing-id path.
      id = R.id.updataAPPProgressBar;
      UpdataAPPProgressBar updataAPPProgressBar = ViewBindings.findChildViewById(rootView, id); // 自定义进度条视图
      if (updataAPPProgressBar == null) {
        break missingId; // 如果视图为空，跳出查找流程
      }

      // 如果所有视图都找到了，则创建 LayoutActivityCardBinding 实例并返回
      return new LayoutActivityCardBinding((LinearLayout) rootView, endTime, joinNum, matchImage,
          matchName, matchTitle, startTime, updataAPPProgressBar);
    }
    // 如果有视图未找到，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if end_time is found but join_num is not, the break leaves id equal to
    // R.id.join_num, and the message ends with that entry's name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
