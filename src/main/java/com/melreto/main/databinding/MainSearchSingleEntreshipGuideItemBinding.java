/*
 * Binds the four child views of the main_search_single_entreship_guide_item layout, two of them
 * BLTextView, to public fields. The inflate overloads produce the view tree and delegate to bind,
 * which finds each child by id in declaration order and throws on the first absent one; getRoot
 * returns the root as a ConstraintLayout.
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

public final class MainSearchSingleEntreshipGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through the private constructor after bind has found every child, so each field is
   * non-null for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final BLTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final BLTextView tvTitle;

  private MainSearchSingleEntreshipGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull BLTextView tvCategory,
      @NonNull AppCompatTextView tvSeeNum, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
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
  public static MainSearchSingleEntreshipGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleEntreshipGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_search_single_entreship_guide_item, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself was told not to attach,
    // so that root, not parent, is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleEntreshipGuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new MainSearchSingleEntreshipGuideItemBinding((ConstraintLayout) rootView, ivCover,
          tvCategory, tvSeeNum, tvTitle);
    }
    // id holds whichever lookup broke out: with ivCover and tvCategory present but tvSeeNum
    // absent, it is R.id.tvSeeNum and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
