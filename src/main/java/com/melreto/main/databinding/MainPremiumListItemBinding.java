/*
 * Binds the row layout main_premium_list_item, rooted at a BLConstraintLayout. The row holds three
 * image views, a nested BLConstraintLayout price area and five text views of two custom text view
 * classes. inflate builds the row, optionally attaches it, then delegates to bind. bind checks
 * nine ids in field order and either builds the binding from all of them or throws, naming the
 * first id that is absent. For RecyclerView rows, inflate(inflater, parent, false) gives the row
 * the parent's layout params while leaving attachment to the RecyclerView, which adds item views
 * itself.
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

public final class MainPremiumListItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEconomizeAnchor;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSort;

  /**
   * If the layout has a view of another class under this id, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout llPriceArea;

  @NonNull
  public final BHNormalTextView tvCombAnchor;

  @NonNull
  public final BHMediumTextView tvCombPrice;

  @NonNull
  public final BHNormalTextView tvEconomizePrice;

  @NonNull
  public final BHNormalTextView tvPrice;

  @NonNull
  public final BHMediumTextView tvServiceName;

  /**
   * Private, so a binding always comes from bind with every view already checked for null.
   */
  private MainPremiumListItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivEconomizeAnchor, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivSort, @NonNull BLConstraintLayout llPriceArea,
      @NonNull BHNormalTextView tvCombAnchor, @NonNull BHMediumTextView tvCombPrice,
      @NonNull BHNormalTextView tvEconomizePrice, @NonNull BHNormalTextView tvPrice,
      @NonNull BHMediumTextView tvServiceName) {
    this.rootView = rootView;
    this.ivEconomizeAnchor = ivEconomizeAnchor;
    this.ivLogo = ivLogo;
    this.ivSort = ivSort;
    this.llPriceArea = llPriceArea;
    this.tvCombAnchor = tvCombAnchor;
    this.tvCombPrice = tvCombPrice;
    this.tvEconomizePrice = tvEconomizePrice;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPremiumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_premium_list_item, parent, false);
    // Attaching happens only after inflation, so the row is fully built before addView places it
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw site serve all nine lookups. A break from any of them skips
    // the return and reaches the exception with id already set.
    missingId: {
      id = R.id.ivEconomizeAnchor;
      AppCompatImageView ivEconomizeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivEconomizeAnchor == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llPriceArea;
      BLConstraintLayout llPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llPriceArea == null) {
        break missingId;
      }

      id = R.id.tvCombAnchor;
      BHNormalTextView tvCombAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCombAnchor == null) {
        break missingId;
      }

      id = R.id.tvCombPrice;
      BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPrice == null) {
        break missingId;
      }

      id = R.id.tvEconomizePrice;
      BHNormalTextView tvEconomizePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomizePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHNormalTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires the layout's
      // top element to be a BLConstraintLayout.
      return new MainPremiumListItemBinding((BLConstraintLayout) rootView, ivEconomizeAnchor,
          ivLogo, ivSort, llPriceArea, tvCombAnchor, tvCombPrice, tvEconomizePrice, tvPrice,
          tvServiceName);
    }
    // For example, if tvPrice were absent, ivEconomizeAnchor through tvEconomizePrice would be
    // found. The break at tvPrice would leave id equal to R.id.tvPrice, and the message would end
    // in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
