/*
 * Maps the main_ac_gift layout to fifteen typed view fields plus the root, so screen code reads
 * them as fields instead of calling findViewById. Both inflate overloads end in bind, which checks
 * the ids in field order, from bgAnchor to tvTip, and returns a fully populated binding or throws
 * naming the first absent view. No view is created by bind; it only records references into a tree
 * that the inflater or the caller built, and getRoot returns that tree's top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class MainAcGiftBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind requires the layout's top element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView bgAnchor;

  @NonNull
  public final AppCompatTextView btGetPack;

  @NonNull
  public final AppCompatTextView btGetPackCountdown;

  @NonNull
  public final CommonButton btnAlreadyBuy;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHolder;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llPackCountdown;

  @NonNull
  public final ConstraintLayout llPriceArea;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final AppCompatTextView tvPackCountdown;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRemark1;

  @NonNull
  public final BLTextView tvRemark2;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private and reached only from bind after all fifteen lookups succeed, so none of these fields
   * is ever null.
   */
  private MainAcGiftBinding(@NonNull ConstraintLayout rootView, @NonNull BLView bgAnchor,
      @NonNull AppCompatTextView btGetPack, @NonNull AppCompatTextView btGetPackCountdown,
      @NonNull CommonButton btnAlreadyBuy, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHolder, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout llPackCountdown, @NonNull ConstraintLayout llPriceArea,
      @NonNull RecyclerView rvPics, @NonNull AppCompatTextView tvPackCountdown,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRemark1,
      @NonNull BLTextView tvRemark2, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.bgAnchor = bgAnchor;
    this.btGetPack = btGetPack;
    this.btGetPackCountdown = btGetPackCountdown;
    this.btnAlreadyBuy = btnAlreadyBuy;
    this.ivBack = ivBack;
    this.ivHolder = ivHolder;
    this.llBottom = llBottom;
    this.llPackCountdown = llPackCountdown;
    this.llPriceArea = llPriceArea;
    this.rvPics = rvPics;
    this.tvPackCountdown = tvPackCountdown;
    this.tvPrice = tvPrice;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching while parent still supplies layout params;
    // the addView below is the only attach, and it needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_ac_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static MainAcGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks here with id left at its own value, and only the
    // return at the end of the block skips the exception, so a layout missing several views
    // reports just the first in this order.
    missingId: {
      id = R.id.bgAnchor;
      BLView bgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bgAnchor == null) {
        break missingId;
      }

      id = R.id.btGetPack;
      AppCompatTextView btGetPack = ViewBindings.findChildViewById(rootView, id);
      if (btGetPack == null) {
        break missingId;
      }

      id = R.id.btGetPackCountdown;
      AppCompatTextView btGetPackCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btGetPackCountdown == null) {
        break missingId;
      }

      id = R.id.btnAlreadyBuy;
      CommonButton btnAlreadyBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyBuy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      AppCompatImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPackCountdown;
      ConstraintLayout llPackCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llPackCountdown == null) {
        break missingId;
      }

      id = R.id.llPriceArea;
      ConstraintLayout llPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llPriceArea == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class gives it no adapter or layout manager.
      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvPackCountdown;
      AppCompatTextView tvPackCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPackCountdown == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      AppCompatTextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvRemark2;
      BLTextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Argument order mirrors the private constructor; reordering one without the other would
      // swap same-typed views such as tvRemark1 and tvPrice with no compile error.
      return new MainAcGiftBinding((ConstraintLayout) rootView, bgAnchor, btGetPack,
          btGetPackCountdown, btnAlreadyBuy, ivBack, ivHolder, llBottom, llPackCountdown,
          llPriceArea, rvPics, tvPackCountdown, tvPrice, tvRemark1, tvRemark2, tvTip);
    }
    // For example, with llPriceArea absent, id is R.id.llPriceArea and the message names it as
    // package:id/llPriceArea, while later views such as rvPics are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
