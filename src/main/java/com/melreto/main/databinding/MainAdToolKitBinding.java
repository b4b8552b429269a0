/*
 * Maps the eleven child views of the main_ad_tool_kit layout, under a ConstraintLayout root, to
 * public final fields: two icons, two inner ConstraintLayouts, a plain View, a ProgressBarView, a
 * BLView and four text views. Every instance comes from bind, either directly or via an inflate
 * overload. bind checks each id before building, so all fields are non-null once an instance
 * exists.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.progressbar.ProgressBarView;
import com.noober.background.view.BLView;

public final class MainAdToolKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconFile;

  @NonNull
  public final AppCompatImageView iconStatus;

  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Separate from progressView: this is the ProgressBarView under the progress id, while
   * progressView is a BLView under progress_view.
   */
  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final BLView progressView;

  @NonNull
  public final AppCompatTextView textComplete;

  @NonNull
  public final AppCompatTextView textDown;

  @NonNull
  public final AppCompatTextView textFileName;

  @NonNull
  public final AppCompatTextView textSize;

  private MainAdToolKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconFile, @NonNull AppCompatImageView iconStatus,
      @NonNull ConstraintLayout layoutClick, @NonNull View line,
      @NonNull ConstraintLayout llContent, @NonNull ProgressBarView progress,
      @NonNull BLView progressView, @NonNull AppCompatTextView textComplete,
      @NonNull AppCompatTextView textDown, @NonNull AppCompatTextView textFileName,
      @NonNull AppCompatTextView textSize) {
    this.rootView = rootView;
    this.iconFile = iconFile;
    this.iconStatus = iconStatus;
    this.layoutClick = layoutClick;
    this.line = line;
    this.llContent = llContent;
    this.progress = progress;
    this.progressView = progressView;
    this.textComplete = textComplete;
    this.textDown = textDown;
    this.textFileName = textFileName;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdToolKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout parameters. An adapter that
    // has the parent ViewGroup should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdToolKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. When
    // attachToParent is true, the addView below attaches it, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.main_ad_tool_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdToolKitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups go in the order the fields are declared and stop at the first null, so with both
    // progress and text_down absent, only progress is named in the exception.
    missingId: {
      id = R.id.icon_file;
      AppCompatImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
        break missingId;
      }

      id = R.id.icon_status;
      AppCompatImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.layoutClick;
      ConstraintLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this lookup accepts any view class and can never fail
      // with ClassCastException, only through the missing-id path.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      BLView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_down;
      AppCompatTextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      AppCompatTextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_size;
      AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // The cast expects the root element to be a ConstraintLayout; any other class fails here
      // with ClassCastException.
      return new MainAdToolKitBinding((ConstraintLayout) rootView, iconFile, iconStatus,
          layoutClick, line, llContent, progress, progressView, textComplete, textDown,
          textFileName, textSize);
    }
    // getResourceName yields package:type/entry, so the message names the exact id, for example
    // the full name of text_size when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
