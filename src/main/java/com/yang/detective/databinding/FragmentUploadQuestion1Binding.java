/*
 * Gives typed access to the views of the fragment_upload_question1 layout: a FrameLayout root with
 * seventeen ImageButtons, a RichEditor, a TextView, an EditText and a HorizontalScrollView.
 * inflate reads the layout and hands the root to bind. bind can also be called on a root that
 * already exists. bind searches for each view by id in a fixed order. It passes all twenty-one to
 * the private constructor only when none is missing, so each public field is non-null in any
 * instance. A missing view stops the search and throws an exception that names its id.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentUploadQuestion1Binding implements ViewBinding {
  /**
   * getRoot returns this view, and every other field is a view that bind found beneath it by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of the seventeen ImageButton fields; bind looks the views up in alphabetical order of
   * their ids, from action_align_center through action_undo and then editor, preview,
   * questin_title and text_tools.
   */
  @NonNull
  public final ImageButton actionAlignCenter;

  @NonNull
  public final ImageButton actionAlignLeft;

  @NonNull
  public final ImageButton actionAlignRight;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionHeading1;

  @NonNull
  public final ImageButton actionHeading2;

  @NonNull
  public final ImageButton actionHeading3;

  @NonNull
  public final ImageButton actionHeading4;

  @NonNull
  public final ImageButton actionHeading5;

  @NonNull
  public final ImageButton actionHeading6;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionOutdent;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  /**
   * RichEditor comes from the jp.wasabeef.richeditor library; the lookup result is assigned
   * straight to this type, so a view of another class under R.id.editor fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextView preview;

  @NonNull
  public final EditText questinTitle;

  @NonNull
  public final HorizontalScrollView textTools;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no argument is
   * null; the parameters follow the same order as the lookups.
   */
  private FragmentUploadQuestion1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageButton actionAlignCenter, @NonNull ImageButton actionAlignLeft,
      @NonNull ImageButton actionAlignRight, @NonNull ImageButton actionBold,
      @NonNull ImageButton actionHeading1, @NonNull ImageButton actionHeading2,
      @NonNull ImageButton actionHeading3, @NonNull ImageButton actionHeading4,
      @NonNull ImageButton actionHeading5, @NonNull ImageButton actionHeading6,
      @NonNull ImageButton actionInsertBullets, @NonNull ImageButton actionInsertImage,
      @NonNull ImageButton actionInsertNumbers, @NonNull ImageButton actionOutdent,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionUnderline,
      @NonNull ImageButton actionUndo, @NonNull RichEditor editor, @NonNull TextView preview,
      @NonNull EditText questinTitle, @NonNull HorizontalScrollView textTools) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.editor = editor;
    this.preview = preview;
    this.questinTitle = questinTitle;
    this.textTools = textTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadQuestion1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadQuestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params here; a
    // true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upload_question1, parent, false);
    // Attaching after inflation means the root passed to bind is the same view whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadQuestion1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Each step stores the id before its lookup, so id still holds it when a null result breaks
    // out. Example: if action_heading3 is absent, the four lookups before it succeed, id is
    // R.id.action_heading3 at the break, the thirteen lookups after it never run, and the
    // exception names that id.
    missingId: {
      id = R.id.action_align_center;
      ImageButton actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      ImageButton actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageButton actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_heading1;
      ImageButton actionHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading1 == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      ImageButton actionHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      ImageButton actionHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_heading4;
      ImageButton actionHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading4 == null) {
        break missingId;
      }

      id = R.id.action_heading5;
      ImageButton actionHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading5 == null) {
        break missingId;
      }

      id = R.id.action_heading6;
      ImageButton actionHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading6 == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_image;
      ImageButton actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_outdent;
      ImageButton actionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (actionOutdent == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.questin_title;
      EditText questinTitle = ViewBindings.findChildViewById(rootView, id);
      if (questinTitle == null) {
        break missingId;
      }

      id = R.id.text_tools;
      HorizontalScrollView textTools = ViewBindings.findChildViewById(rootView, id);
      if (textTools == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a FrameLayout.
      return new FragmentUploadQuestion1Binding((FrameLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBold, actionHeading1, actionHeading2,
          actionHeading3, actionHeading4, actionHeading5, actionHeading6, actionInsertBullets,
          actionInsertImage, actionInsertNumbers, actionOutdent, actionRedo, actionUnderline,
          actionUndo, editor, preview, questinTitle, textTools);
    }
    // Java keeps labels apart from variables, so this String can share the name missingId with the
    // label; getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
