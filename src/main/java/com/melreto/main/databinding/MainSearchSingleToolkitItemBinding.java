/*
 * Gives typed access to the six children of the main_search_single_toolkit_item layout, two of
 * which, line and lineAnchor, are plain View instances. The inflate overloads build the view tree
 * and delegate to bind. bind looks up the ids in a fixed order and returns a binding only when
 * every one is found; on the first failure it throws with that id's resource name. Fields are
 * final, and getRoot returns the ConstraintLayout root.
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

public final class MainSearchSingleToolkitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor, which bind calls only after all six lookups succeed, so
   * these fields are never null.
   */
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

  private MainSearchSingleToolkitItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainSearchSingleToolkitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout_ attributes on the root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleToolkitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned root as the inflated view; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_search_single_toolkit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleToolkitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all six
      // children were found.
      return new MainSearchSingleToolkitItemBinding((ConstraintLayout) rootView, ivLogo, line,
          lineAnchor, tvDownloadNums, tvFileCount, tvFileName);
    }
    // Example: ivLogo, line and lineAnchor found but tvDownloadNums missing leaves id at
    // R.id.tvDownloadNums, so the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
