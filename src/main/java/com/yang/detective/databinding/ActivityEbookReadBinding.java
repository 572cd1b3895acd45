/*
 * Gives typed access to the views of the activity_ebook_read layout, whose root is a DrawerLayout.
 * The layout holds a top app bar with a toolbar, a bottom menu with chapter and setting texts and
 * a seek bar, a PageView, and a category list. inflate builds the tree, optionally attaches it,
 * and hands the root to bind. bind finds the children by ID in a fixed order, but takes the root
 * itself as the drawer view instead of looking it up. It throws with the first missing ID if any
 * lookup fails. Both the private rootView and the public readDlSlide end up referring to the root.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.detective.R;
import com.yang.detective.ebook.widget.page.PageView;

public final class ActivityEbookReadBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a DrawerLayout. It is the same object stored in readDlSlide.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout readAblTopMenu;

  /**
   * Not found by lookup. bind assigns the root view itself here, so this field and getRoot return
   * the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout readDlSlide;

  @NonNull
  public final ListView readIvCategory;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  /**
   * The app's own PageView class. The layout must declare that type at read_pv_page for the lookup
   * to return it.
   */
  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNightMode;

  @NonNull
  public final TextView readTvPageTip;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEbookReadBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout readAblTopMenu, @NonNull DrawerLayout readDlSlide,
      @NonNull ListView readIvCategory, @NonNull LinearLayout readLlBottomMenu,
      @NonNull PageView readPvPage, @NonNull SeekBar readSbChapterProgress,
      @NonNull TextView readTvCategory, @NonNull TextView readTvNextChapter,
      @NonNull TextView readTvNightMode, @NonNull TextView readTvPageTip,
      @NonNull TextView readTvPreChapter, @NonNull TextView readTvSetting,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.readAblTopMenu = readAblTopMenu;
    this.readDlSlide = readDlSlide;
    this.readIvCategory = readIvCategory;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readPvPage = readPvPage;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPageTip = readTvPageTip;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is left unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the DrawerLayout root, not the parent,
    // before bind inspects it.
    View root = inflater.inflate(R.layout.activity_ebook_read, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves it naming
    // the missing view.
    missingId: {
      id = R.id.read_abl_top_menu;
      AppBarLayout readAblTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      // The root view itself is used as this field rather than looked up among its children. This
      // step sets no id and cannot break. The cast throws ClassCastException if the root is not a
      // DrawerLayout.
      DrawerLayout readDlSlide = (DrawerLayout) rootView;

      id = R.id.read_iv_category;
      ListView readIvCategory = ViewBindings.findChildViewById(rootView, id);
      if (readIvCategory == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      LinearLayout readLlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      // If read_pv_page is missing, the app bar and category list found before it are dropped, and
      // id holds R.id.read_pv_page when the exception is built.
      id = R.id.read_pv_page;
      PageView readPvPage = ViewBindings.findChildViewById(rootView, id);
      if (readPvPage == null) {
        break missingId;
      }

      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      TextView readTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_night_mode;
      TextView readTvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (readTvNightMode == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = ViewBindings.findChildViewById(rootView, id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      TextView readTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through readDlSlide, as the drawer field, so both
      // constructor slots get one object.
      return new ActivityEbookReadBinding((DrawerLayout) rootView, readAblTopMenu, readDlSlide,
          readIvCategory, readLlBottomMenu, readPvPage, readSbChapterProgress, readTvCategory,
          readTvNextChapter, readTvNightMode, readTvPageTip, readTvPreChapter, readTvSetting,
          toolbar);
    }
    // Reached only after a break. It turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
