/*
 * Gives typed access to the views of one entrepreneurship guide list item: a cover image, a
 * divider view, category and title labels and a view-count text. Either inflate overload inflates
 * the item layout and passes its root to bind. bind resolves each child by id in field order and
 * builds the binding only when all five exist. The first missing id is reported in a
 * NullPointerException.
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

public final class MainEntreshipGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * line is held as a plain View, so whatever view type the layout uses under this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BLTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final BLTextView tvTitle;

  private MainEntreshipGuideItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainEntreshipGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEntreshipGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; bind needs that tree to
    // find the children.
    View root = inflater.inflate(R.layout.main_entreship_guide_item, parent, false);
    // When attachment is requested the root is added only after inflation, which needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEntreshipGuideItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups follow the order ivCover, line, tvCategory, tvSeeNum, tvTitle, and the first null
    // result leaves the block.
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

      // The ConstraintLayout cast follows every successful lookup, so child checks come before any
      // root type check.
      return new MainEntreshipGuideItemBinding((ConstraintLayout) rootView, ivCover, line,
          tvCategory, tvSeeNum, tvTitle);
    }
    // The failing id is turned into its full package:type/entry name to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
