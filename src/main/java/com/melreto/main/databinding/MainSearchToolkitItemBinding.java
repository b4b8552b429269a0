/*
 * Wraps one toolkit-result row rooted at a ConstraintLayout and exposes its six required children,
 * two of them plain View entries, as final fields. Both inflate overloads funnel into bind. bind
 * looks up each child by ID in a fixed order and returns a populated instance only when all six
 * exist; otherwise it throws naming the first absent ID. Instances hold references only and share
 * no other state.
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

public final class MainSearchToolkitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final AppCompatTextView tvDownloadNums;

  @NonNull
  public final AppCompatTextView tvFileCount;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private MainSearchToolkitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull View line, @NonNull View lineAnchor,
      @NonNull AppCompatTextView tvDownloadNums, @NonNull AppCompatTextView tvFileCount,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.line = line;
    this.lineAnchor = lineAnchor;
    this.tvDownloadNums = tvDownloadNums;
    this.tvFileCount = tvFileCount;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchToolkitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; this is the same as calling the three-argument form with a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchToolkitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can build the root's LayoutParams
    // against parent without adding the row yet.
    View root = inflater.inflate(R.layout.main_search_toolkit_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchToolkitItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookup order decides which name is reported: if ivLogo is present but both line and
      // lineAnchor are missing, only line is named, because the block exits at the first null.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.tvDownloadNums;
      AppCompatTextView tvDownloadNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNums == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      AppCompatTextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new MainSearchToolkitItemBinding((ConstraintLayout) rootView, ivLogo, line, lineAnchor,
          tvDownloadNums, tvFileCount, tvFileName);
    }
    // getResourceName throws Resources.NotFoundException if id has no entry in this view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
