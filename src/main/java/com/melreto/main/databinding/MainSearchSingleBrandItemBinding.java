/*
 * Binds the main_search_single_brand_item layout: a ConstraintLayout with a picture and three
 * texts for brand name, price tag and type. Either inflate overload creates the tree and forwards
 * it to bind. bind finds the four children in order and constructs the binding only once they all
 * exist.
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

public final class MainSearchSingleBrandItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvPriceTag;

  @NonNull
  public final AppCompatTextView tvType;

  private MainSearchSingleBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvBrandName,
      @NonNull AppCompatTextView tvPriceTag, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBrandName = tvBrandName;
    this.tvPriceTag = tvPriceTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchSingleBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the addView below runs only on
    // request and fails if parent is null.
    View root = inflater.inflate(R.layout.main_search_single_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleBrandItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      AppCompatTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new MainSearchSingleBrandItemBinding((ConstraintLayout) rootView, ivPic, tvBrandName,
          tvPriceTag, tvType);
    }
    // With ivPic and tvBrandName found but tvPriceTag missing, id holds R.id.tvPriceTag, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
