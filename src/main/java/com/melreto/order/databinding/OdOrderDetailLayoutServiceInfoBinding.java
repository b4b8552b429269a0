/*
 * Binds the service-info layout's BLConstraintLayout root, a plain View, three image views and
 * five text views to final fields. inflate inflates the layout resource and hands the root to
 * bind. bind finds the nine children one after another by id and builds the binding only if all
 * are present. Otherwise it throws with the name of the first missing id. The stages binding also
 * uses R.id.clickView, but each lookup searches only under its own root, so the two do not
 * interfere.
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

public final class OdOrderDetailLayoutServiceInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final BLConstraintLayout llServiceInfo;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final BHNormalTextView tvSpec;

  @NonNull
  public final BHNormalTextView tvSpecNums;

  @NonNull
  public final BHNormalTextView tvStoreName;

  @NonNull
  public final BHMediumTextView tvTitle;

  private OdOrderDetailLayoutServiceInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull View clickView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivStoreLogo, @NonNull BLConstraintLayout llServiceInfo,
      @NonNull BHMediumTextView tvPrice, @NonNull BHNormalTextView tvSpec,
      @NonNull BHNormalTextView tvSpecNums, @NonNull BHNormalTextView tvStoreName,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.llServiceInfo = llServiceInfo;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvSpecNums = tvSpecNums;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderDetailLayoutServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderDetailLayoutServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attaching is left to the next step so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.od_order_detail_layout_service_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderDetailLayoutServiceInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If clickView, ivArrow and ivLogo are found but ivStoreLogo is missing, id is
    // R.id.ivStoreLogo at the break. The root is then never cast and the five text views are never
    // searched.
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      // Cast after the four view and image lookups. A missing one of those is reported before a
      // wrong root type can fail here with ClassCastException.
      BLConstraintLayout llServiceInfo = (BLConstraintLayout) rootView;

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      BHNormalTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSpecNums;
      BHNormalTextView tvSpecNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecNums == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      BHNormalTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is cast again for the root field,
      // giving the same object as llServiceInfo.
      return new OdOrderDetailLayoutServiceInfoBinding((BLConstraintLayout) rootView, clickView,
          ivArrow, ivLogo, ivStoreLogo, llServiceInfo, tvPrice, tvSpec, tvSpecNums, tvStoreName,
          tvTitle);
    }
    // Maps the id left at the break to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
