/*
 * Binds the stages layout's BLConstraintLayout root, a plain View, an image view and three text
 * views to final fields. inflate inflates the layout resource and passes the root to bind. bind
 * looks up the five children by id in a fixed order and returns a binding only if all are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.melreto.order.databinding;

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
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdOrderDetailLayoutStagesInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivStageArrow;

  /**
   * Same object as rootView, assigned from the cast root instead of a child lookup.
   */
  @NonNull
  public final BLConstraintLayout llStages;

  @NonNull
  public final BHNormalTextView tvStagesPrice;

  @NonNull
  public final BHMediumTextView tvStagesTip1;

  @NonNull
  public final BHNormalTextView tvStagesTip2;

  private OdOrderDetailLayoutStagesInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull View clickView, @NonNull AppCompatImageView ivStageArrow,
      @NonNull BLConstraintLayout llStages, @NonNull BHNormalTextView tvStagesPrice,
      @NonNull BHMediumTextView tvStagesTip1, @NonNull BHNormalTextView tvStagesTip2) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivStageArrow = ivStageArrow;
    this.llStages = llStages;
    this.tvStagesPrice = tvStagesPrice;
    this.tvStagesTip1 = tvStagesTip1;
    this.tvStagesTip2 = tvStagesTip2;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderDetailLayoutStagesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderDetailLayoutStagesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent and the
    // explicit addView below is the only add.
    View root = inflater.inflate(R.layout.od_order_detail_layout_stages_info, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderDetailLayoutStagesInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If clickView is missing, id is R.id.clickView at the break, so neither ivStageArrow nor the
    // root cast is ever reached.
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivStageArrow;
      AppCompatImageView ivStageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStageArrow == null) {
        break missingId;
      }

      // The cast follows the clickView and ivStageArrow checks, so a root of the wrong type fails
      // here only after both were found.
      BLConstraintLayout llStages = (BLConstraintLayout) rootView;

      id = R.id.tvStagesPrice;
      BHNormalTextView tvStagesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStagesPrice == null) {
        break missingId;
      }

      id = R.id.tvStagesTip1;
      BHMediumTextView tvStagesTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStagesTip1 == null) {
        break missingId;
      }

      id = R.id.tvStagesTip2;
      BHNormalTextView tvStagesTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStagesTip2 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new OdOrderDetailLayoutStagesInfoBinding((BLConstraintLayout) rootView, clickView,
          ivStageArrow, llStages, tvStagesPrice, tvStagesTip1, tvStagesTip2);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
