/*
 * Binds the od_order_child_item layout to typed, non-null fields for an order entry: action texts,
 * images, two inner ConstraintLayouts, a RecyclerView and several text views. Both inflate
 * overloads load the layout and pass the root to bind. bind checks each of the sixteen required
 * children in a fixed order, then casts the root to BLConstraintLayout. All children are plain
 * views here, with no nested bindings, so each field is the exact view found by its ID.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class OdOrderChildItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), typed as BLConstraintLayout to match the cast made in bind.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnFirst;

  @NonNull
  public final BLTextView btnSecond;

  /**
   * Declared as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final ConstraintLayout llActionArea;

  @NonNull
  public final ConstraintLayout llSingleOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHMediumTextView tvActuallyPaid;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final BHNormalTextView tvSpec;

  @NonNull
  public final BHNormalTextView tvSpecNums;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final BHNormalTextView tvStoreName;

  @NonNull
  public final BHMediumTextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views that were found non-null.
   */
  private OdOrderChildItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnFirst, @NonNull BLTextView btnSecond, @NonNull View clickView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivStoreLogo, @NonNull ConstraintLayout llActionArea,
      @NonNull ConstraintLayout llSingleOrder, @NonNull RecyclerView recyclerView,
      @NonNull BHMediumTextView tvActuallyPaid, @NonNull BHMediumTextView tvPrice,
      @NonNull BHNormalTextView tvSpec, @NonNull BHNormalTextView tvSpecNums,
      @NonNull AppCompatTextView tvStatus, @NonNull BHNormalTextView tvStoreName,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.clickView = clickView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.llActionArea = llActionArea;
    this.llSingleOrder = llSingleOrder;
    this.recyclerView = recyclerView;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvSpecNums = tvSpecNums;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so the root is not
    // added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.od_order_child_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderChildItemBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the ID of the failed lookup is still available after
    // the break.
    int id;
    // Every lookup sets id before it searches and breaks on null, so the first absent view in this
    // order decides the error, even if later ones are missing too.
    missingId: {
      id = R.id.btnFirst;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself; the result is typed to the declared variable.
      BLTextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      BLTextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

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

      id = R.id.llActionArea;
      ConstraintLayout llActionArea = ViewBindings.findChildViewById(rootView, id);
      if (llActionArea == null) {
        break missingId;
      }

      id = R.id.llSingleOrder;
      ConstraintLayout llSingleOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSingleOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only its presence is checked here; adapters and layout managers are left to the caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvActuallyPaid;
      BHMediumTextView tvActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaid == null) {
        break missingId;
      }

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

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The root cast to BLConstraintLayout comes only after all sixteen children are found, so a
      // wrong root type throws ClassCastException instead of the missing-view error.
      return new OdOrderChildItemBinding((BLConstraintLayout) rootView, btnFirst, btnSecond,
          clickView, ivArrow, ivLogo, ivStoreLogo, llActionArea, llSingleOrder, recyclerView,
          tvActuallyPaid, tvPrice, tvSpec, tvSpecNums, tvStatus, tvStoreName, tvTitle);
    }
    // getResourceName gives the full "package:id/name" form of the stored ID; if tvStatus were
    // absent, the message would end in "id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned object is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
