/*
 * Binds the main entrepreneurship guide item layout to a cover image, a category label, a look
 * count text and a BHMediumTextView title under a ConstraintLayout root. Callers inflate through
 * either overload or give an existing root to bind. bind finds each child by id in field order and
 * returns a binding only when all four are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainEntreshipGuideMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final BLTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvLooknum;

  @NonNull
  public final BHMediumTextView tvTitle;

  private MainEntreshipGuideMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull BLTextView tvCategory,
      @NonNull AppCompatTextView tvLooknum, @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCategory = tvCategory;
    this.tvLooknum = tvLooknum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEntreshipGuideMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEntreshipGuideMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; bind searches that
    // root, and the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.main_entreship_guide_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEntreshipGuideMainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The order ivCover, tvCategory, tvLooknum, tvTitle decides which id the error names when
    // several views are absent.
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

      id = R.id.tvLooknum;
      AppCompatTextView tvLooknum = ViewBindings.findChildViewById(rootView, id);
      if (tvLooknum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The title is looked up as a BHMediumTextView, so the layout view under this id must be of
      // that type.
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new MainEntreshipGuideMainItemBinding((ConstraintLayout) rootView, ivCover, tvCategory,
          tvLooknum, tvTitle);
    }
    // The stored id becomes its full resource name so the message points to the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
