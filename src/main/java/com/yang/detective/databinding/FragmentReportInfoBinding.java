/*
 * Binds the fragment_report_info layout, a FrameLayout root holding a back image, a spinner and a
 * submit button. The inflate overloads create the tree and pass it to bind. bind requires all
 * three children and throws naming the first one missing. The fields are final and public for
 * direct use by the owning screen.
 */
package com.yang.detective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yang.detective.R;

public final class FragmentReportInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Spinner questionGroupSpinner;

  @NonNull
  public final Button reportGo;

  private FragmentReportInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull Spinner questionGroupSpinner, @NonNull Button reportGo) {
    this.rootView = rootView;
    this.back = back;
    this.questionGroupSpinner = questionGroupSpinner;
    this.reportGo = reportGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned binding wraps the inflated root. The parent, if any,
    // only provides layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_report_info, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first. If back is found but question_group_spinner is not, the break
      // leaves id at R.id.question_group_spinner.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.question_group_spinner;
      Spinner questionGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionGroupSpinner == null) {
        break missingId;
      }

      id = R.id.report_go;
      Button reportGo = ViewBindings.findChildViewById(rootView, id);
      if (reportGo == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a FrameLayout root and throws
      // ClassCastException otherwise.
      return new FragmentReportInfoBinding((FrameLayout) rootView, back, questionGroupSpinner,
          reportGo);
    }
    // Runs only after a break, turning the leftover id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
