/*
 * Wraps the od_place_premium_order_ac layout. Its fields give typed access to eleven descendant
 * views plus the binding of the included toolbar. inflate creates the tree without attaching it
 * and may add it to a parent before calling bind. bind resolves twelve ids beneath the root in a
 * fixed order, turning the toolbar view into a BaseToolbarBinding as soon as it is found. The
 * instance is built only when every lookup succeeds. Otherwise, the first missing id is reported
 * by resource name in a NullPointerException.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdPlacePremiumOrderAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btnAction;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llHasCouponPriceArea;

  @NonNull
  public final ConstraintLayout llNoCouponPriceArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is the binding of an included layout from the base module, not a view. Its views
   * are reached through it, and its root view is toolbar.getRoot().
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final BHNormalTextView tvCountAnchor1;

  @NonNull
  public final BHNormalTextView tvCountAnchor2;

  @NonNull
  public final BHNormalTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvTotalPrice1;

  @NonNull
  public final AppCompatTextView tvTotalPrice2;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private OdPlacePremiumOrderAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btnAction, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout llHasCouponPriceArea, @NonNull ConstraintLayout llNoCouponPriceArea,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull BaseToolbarBinding toolbar, @NonNull BHNormalTextView tvCountAnchor1,
      @NonNull BHNormalTextView tvCountAnchor2, @NonNull BHNormalTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvTotalPrice1, @NonNull AppCompatTextView tvTotalPrice2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llBottom = llBottom;
    this.llHasCouponPriceArea = llHasCouponPriceArea;
    this.llNoCouponPriceArea = llNoCouponPriceArea;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCountAnchor1 = tvCountAnchor1;
    this.tvCountAnchor2 = tvCountAnchor2;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
    this.tvTotalPrice2 = tvTotalPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdPlacePremiumOrderAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params are generated for the root, and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPlacePremiumOrderAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The manual addView below runs only
    // when attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.od_place_premium_order_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPlacePremiumOrderAcBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The twelve lookups run in a fixed order. If btnAction through scrollView are found but
    // toolbar is not, id holds R.id.toolbar at the break, and the four price and count views after
    // it are never searched for.
    missingId: {
      id = R.id.btnAction;
      // The lookup's generic result is cast when assigned, so a view with this id but another
      // class throws ClassCastException here instead of reaching the null check.
      BHMediumTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHasCouponPriceArea;
      ConstraintLayout llHasCouponPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llHasCouponPriceArea == null) {
        break missingId;
      }

      id = R.id.llNoCouponPriceArea;
      ConstraintLayout llNoCouponPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llNoCouponPriceArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar before the later lookups means BaseToolbarBinding.bind runs before
      // tvCountAnchor1 and the ids after it are checked.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvCountAnchor1;
      BHNormalTextView tvCountAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvCountAnchor2;
      BHNormalTextView tvCountAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      BHNormalTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice1;
      AppCompatTextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice2;
      AppCompatTextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The toolbar argument is the
      // nested binding, not the raw view.
      return new OdPlacePremiumOrderAcBinding((ConstraintLayout) rootView, btnAction, llBottom,
          llHasCouponPriceArea, llNoCouponPriceArea, recyclerView, scrollView, binding_toolbar,
          tvCountAnchor1, tvCountAnchor2, tvDiscountPrice, tvTotalPrice1, tvTotalPrice2);
    }
    // Turns the numeric id left by the failing step into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
