/*
 * Binds one catalog row layout: icon, lock image, end container, circular progress view, title and
 * trial tag, all under a ConstraintLayout root. Callers inflate it, often once per list row, and
 * then read the public fields to fill the row. bind checks the six children in declaration order
 * and throws on the first one missing, so a binding never holds a partial set of views. Each field
 * is final and set only in the private constructor.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.progressbar.CirclePercentView;
import com.noober.background.view.BLTextView;

public final class MainStudyIntroCatalogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LinearLayoutCompat llEnd;

  /**
   * Typed as the custom CirclePercentView, so the view in the layout under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final CirclePercentView studyProgress;

  @NonNull
  public final AppCompatTextView tvCatalogTitle;

  /**
   * BLTextView comes from the background library used across these layouts. Only its type is
   * checked here, not how it is styled.
   */
  @NonNull
  public final BLTextView tvTrialTag;

  private MainStudyIntroCatalogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLock,
      @NonNull LinearLayoutCompat llEnd, @NonNull CirclePercentView studyProgress,
      @NonNull AppCompatTextView tvCatalogTitle, @NonNull BLTextView tvTrialTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.llEnd = llEnd;
    this.studyProgress = studyProgress;
    this.tvCatalogTitle = tvCatalogTitle;
    this.tvTrialTag = tvTrialTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyIntroCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyIntroCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's width and height attributes are
    // resolved against that parent's layout parameters.
    View root = inflater.inflate(R.layout.main_study_intro_catalog_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. Inside a list
      // adapter this stays false, because the list attaches rows itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyIntroCatalogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIcon, ivLock, llEnd, studyProgress, tvCatalogTitle, tvTrialTag.
    // If both ivLock and tvTrialTag were absent, id would be R.id.ivLock when the break runs, so
    // only ivLock is reported.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayoutCompat llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.studyProgress;
      // The generic lookup casts to CirclePercentView at assignment, so a view of another type
      // with this id raises ClassCastException here rather than a missing-view error.
      CirclePercentView studyProgress = ViewBindings.findChildViewById(rootView, id);
      if (studyProgress == null) {
        break missingId;
      }

      id = R.id.tvCatalogTitle;
      AppCompatTextView tvCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialTag;
      BLTextView tvTrialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top element has another type fails
      // here even when all six children were found.
      return new MainStudyIntroCatalogItemBinding((ConstraintLayout) rootView, ivIcon, ivLock,
          llEnd, studyProgress, tvCatalogTitle, tvTrialTag);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
