/*
 * Holds typed references to the views of the mine_learning_record_item layout: a cover image, a
 * divider, price, progress and title texts. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing view to bind. Both paths end in bind, which looks up each
 * child by id and only then builds the object, so a constructed instance has all five views set.
 * getRoot returns the layout's top-level ConstraintLayout.
 */
package com.melreto.mine.databinding;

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

import com.melreto.mine.R;
import com.noober.background.view.BLTextView;

public final class MineLearningRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final BLTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view against
   * null.
   */
  private MineLearningRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull View line,
      @NonNull AppCompatTextView tvPrice, @NonNull BLTextView tvProgress,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLearningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLearningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflated layout itself, not the parent, is
    // what bind receives. With attachToParent true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.mine_learning_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLearningRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      BLTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MineLearningRecordItemBinding((ConstraintLayout) rootView, ivCover, line, tvPrice,
          tvProgress, tvTitle);
    }
    // Reached only by a break, so id holds the resource that was not found, e.g. R.id.tvPrice when
    // ivCover and line were present. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
