/*
 * Binds main_brand_recomend_item_child, a ConstraintLayout with the image view ivPic and the text
 * views tvBrandName, tvPriceTag and tvStoreNums. inflate creates the tree and delegates to bind.
 * bind checks the four children in declaration order and stops at the first absent one, so the
 * exception reports only that one even when several are missing.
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

public final class MainBrandRecomendItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvPriceTag;

  @NonNull
  public final AppCompatTextView tvStoreNums;

  /**
   * Private so that instances come only from bind, which guarantees all four arguments are
   * non-null.
   */
  private MainBrandRecomendItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvBrandName,
      @NonNull AppCompatTextView tvPriceTag, @NonNull AppCompatTextView tvStoreNums) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBrandName = tvBrandName;
    this.tvPriceTag = tvPriceTag;
    this.tvStoreNums = tvStoreNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBrandRecomendItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBrandRecomendItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params be resolved against it; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.main_brand_recomend_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBrandRecomendItemChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order ivPic, tvBrandName, tvPriceTag, tvStoreNums. With ivPic and
      // tvPriceTag both missing, id still holds ivPic's value when the break runs, so only ivPic
      // is named.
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

      id = R.id.tvStoreNums;
      AppCompatTextView tvStoreNums = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNums == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      return new MainBrandRecomendItemChildBinding((ConstraintLayout) rootView, ivPic, tvBrandName,
          tvPriceTag, tvStoreNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
