/*
 * Binds the main_premium_rank_item layout: a ConstraintLayout root with a cover image and two
 * medium-weight text views for price and title. inflate creates the tree and then calls bind,
 * which finds the three children by id. If one is missing, bind throws a NullPointerException
 * naming the first missing id. Otherwise it returns a binding whose fields are set once.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;

public final class MainPremiumRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, this is final and assigned only in the constructor, so it refers to the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final BHMediumTextView tvTitle;

  private MainPremiumRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull BHMediumTextView tvPrice,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPremiumRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to build layout params from; it must be added to a
    // container with addView separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_premium_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumRankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order ivCover, tvPrice, tvTitle. Both text views
      // are BHMediumTextView, so swapping them would still compile.
      return new MainPremiumRankItemBinding((ConstraintLayout) rootView, ivCover, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
