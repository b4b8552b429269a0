/*
 * Wraps the main_recommend_express_view_item layout, whose root is a BLConstraintLayout, and gives
 * direct access to its logo image and title text. inflate builds the view tree and hands it to
 * bind, which looks up both children by id and fails fast if either is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainRecommendExpressViewItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BHNormalTextView tvTitle;

  private MainRecommendExpressViewItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull BHNormalTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as BLConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MainRecommendExpressViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendExpressViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root is created without
    // container-derived layout params.
    View root = inflater.inflate(R.layout.main_recommend_express_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendExpressViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivLogo is found but tvTitle is not, id is left at R.id.tvTitle and the exception
      // message names that resource.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHNormalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BLConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new MainRecommendExpressViewItemBinding((BLConstraintLayout) rootView, ivLogo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
