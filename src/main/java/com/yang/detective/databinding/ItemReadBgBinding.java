package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

/**
 * View Binding 类，对应布局文件 item_read_bg.xml，用于直接访问视图元素。
 * 这是一个由 ViewBinding 生成的类，方便在 Activity 或 Fragment 中访问视图。
 */
public final class ItemReadBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView; // 根视图，FrameLayout 类型

  @NonNull
  public final ImageView readBgIvChecked; // 背景选中状态图标，ImageView 类型

  @NonNull
  public final View readBgView; // 背景视图，View 类型

  private ItemReadBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView readBgIvChecked,
      @NonNull View readBgView) {
    this.rootView = rootView;
    this.readBgIvChecked = readBgIvChecked;
    this.readBgView = readBgView;
  }

  /**
   * 返回对应的根视图，这里是一个 FrameLayout。
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 创建并返回 ItemReadBgBinding 的实例。
   *
   * @param inflater LayoutInflater 实例
   * @return ItemReadBgBinding 实例
   */
  @NonNull
  public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no LayoutParams to apply to, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * 创建并返回 ItemReadBgBinding 的实例，同时关联其父容器。
   *
   * @param inflater  LayoutInflater 实例
   * @param parent    父容器
   * @param attachToRoot 是否将布局附加到父容器中
   * @return ItemReadBgBinding 实例
   */
  @NonNull
  public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // 使用 LayoutInflater 加载布局文件
    View root = inflater.inflate(R.layout.item_read_bg, parent, false);
    // When attachToRoot is true, parent must be non-null because addView is called on it directly.
    // The inflate call above passes false, so the parent only supplies layout params and the view
    // is attached here exactly once.
    if (attachToRoot) {
      parent.addView(root); // 如果需要附加到父容器，执行该操作
    }
    return bind(root); // 绑定视图到 ItemReadBgBinding
  }

  /**
   * 将视图与对应的 ItemReadBgBinding 实例进行绑定。
   *
   * @param rootView 根视图，ItemReadBgBinding 所对应的 View
   * @return ItemReadBgBinding 实例
   */
  @NonNull
  public static ItemReadBgBinding bind(@NonNull View rootView) {
    // 当前正在查找的视图ID
    int id;
    // Each step sets id before its lookup. On a break, id still names the first missing view, and
    // the views after it are not checked.
    missingId:
    {
      // 查找布局中的子视图（read_bg_iv_checked 和 read_bg_view）
      id = R.id.read_bg_iv_checked; // 设置初始视图ID
      ImageView readBgIvChecked = ViewBindings.findChildViewById(rootView, id); // 查找背景选中图标ImageView
      if (readBgIvChecked == null) {
        break missingId; // 如果没有找到该视图，则跳转到缺失ID的处理部分
      }

      id = R.id.read_bg_view; // 设置背景视图View的ID
      View readBgView = ViewBindings.findChildViewById(rootView, id); // 查找背景视图View
      if (readBgView == null) {
        break missingId; // 如果没有找到该视图，则跳转到缺失ID的处理部分
      }

      // 如果找到了所有视图，创建 ItemReadBgBinding 实例并返回
      return new ItemReadBgBinding((FrameLayout) rootView, readBgIvChecked, readBgView);
    }
    // 如果有缺失的视图ID，抛出异常
    String missingId = rootView.getResources().getResourceName(id); // 获取缺失视图的资源名称
    // A missing view fails here instead of yielding a partial binding, so every field is non-null
    // once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常
  }
}
