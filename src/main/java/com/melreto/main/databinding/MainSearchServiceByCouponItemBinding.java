/*
 * Provides the root and seven child views of the main_search_service_by_coupon_item layout: an
 * advisory text, a logo image, two price texts, a tag, the service name and the store name. The
 * inflate overloads build the tree and pass the root to bind. bind resolves each child by id in a
 * fixed order and builds the binding only after all seven are present, so a partly found set is
 * never returned. The root is a BLConstraintLayout rather than a plain ConstraintLayout, and
 * getRoot returns it with that narrower type.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainSearchServiceByCouponItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its BLConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Looked up as a BHMediumTextView; a view with this id of another type would fail at the
   * assignment in bind rather than return null.
   */
  @NonNull
  public final BHMediumTextView btAdvisory;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BHMediumTextView tvCombPrice;

  @NonNull
  public final BLTextView tvCombTag;

  @NonNull
  public final BHMediumTextView tvCostPrice;

  @NonNull
  public final BHMediumTextView tvServiceName;

  @NonNull
  public final BHNormalTextView tvStoreName;

  private MainSearchServiceByCouponItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BHMediumTextView btAdvisory, @NonNull AppCompatImageView ivLogo,
      @NonNull BHMediumTextView tvCombPrice, @NonNull BLTextView tvCombTag,
      @NonNull BHMediumTextView tvCostPrice, @NonNull BHMediumTextView tvServiceName,
      @NonNull BHNormalTextView tvStoreName) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.ivLogo = ivLogo;
    this.tvCombPrice = tvCombPrice;
    this.tvCombTag = tvCombTag;
    this.tvCostPrice = tvCostPrice;
    this.tvServiceName = tvServiceName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchServiceByCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchServiceByCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent when it is non-null, while attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_search_service_by_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchServiceByCouponItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btAdvisory;
      BHMediumTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCombPrice;
      BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPrice == null) {
        break missingId;
      }

      id = R.id.tvCombTag;
      BLTextView tvCombTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCombTag == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      BHMediumTextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      BHNormalTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Requires the layout root to be a BLConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new MainSearchServiceByCouponItemBinding((BLConstraintLayout) rootView, btAdvisory,
          ivLogo, tvCombPrice, tvCombTag, tvCostPrice, tvServiceName, tvStoreName);
    }
    // Example: if btAdvisory through tvServiceName are all found but tvStoreName is not, id is
    // R.id.tvStoreName, and the six views already found are discarded when the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
