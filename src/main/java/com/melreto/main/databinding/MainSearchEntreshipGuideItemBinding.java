/*
 * Gives typed, direct access to the cover image, divider, category, count and title views of the
 * main_search_entreship_guide_item layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the five children in a fixed order and calls the private constructor
 * only once all of them are found. Every field is final, so an instance stays tied to the one view
 * tree it was bound to.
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
import com.noober.background.view.BLTextView;

public final class MainSearchEntreshipGuideItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final BLTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final BLTextView tvTitle;

  private MainSearchEntreshipGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull View line, @NonNull BLTextView tvCategory,
      @NonNull AppCompatTextView tvSeeNum, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvCategory = tvCategory;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchEntreshipGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchEntreshipGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the inflater derive layout params from
    // parent without adding the view; the add happens just below on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_search_entreship_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchEntreshipGuideItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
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

      id = R.id.tvCategory;
      BLTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSeeNum;
      AppCompatTextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new MainSearchEntreshipGuideItemBinding((ConstraintLayout) rootView, ivCover, line,
          tvCategory, tvSeeNum, tvTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed; if ivCover and line
    // resolve but tvCategory does not, the message carries the resource name of R.id.tvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
