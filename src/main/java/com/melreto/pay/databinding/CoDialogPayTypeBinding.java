/*
 * View binding for the pay-type dialog layout. It resolves the root and nine child views once and
 * exposes them as final fields. Both inflate overloads inflate the layout without attaching it and
 * optionally add it to the parent themselves. They then hand the root to bind, which looks up each
 * child by ID. bind either builds the binding or throws, naming the first ID it could not find.
 */
package com.melreto.pay.databinding;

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

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.pay.R;

public final class CoDialogPayTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the ConstraintLayout that bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleColorButton btPay;

  @NonNull
  public final AppCompatImageView iconAli;

  @NonNull
  public final AppCompatImageView iconCheckAli;

  @NonNull
  public final AppCompatImageView iconCheckWx;

  @NonNull
  public final AppCompatImageView iconWx;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutAliPay;

  @NonNull
  public final ConstraintLayout layoutWxPay;

  @NonNull
  public final AppCompatTextView tvAuthor;

  private CoDialogPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull SingleColorButton btPay,
      @NonNull AppCompatImageView iconAli, @NonNull AppCompatImageView iconCheckAli,
      @NonNull AppCompatImageView iconCheckWx, @NonNull AppCompatImageView iconWx,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout layoutAliPay,
      @NonNull ConstraintLayout layoutWxPay, @NonNull AppCompatTextView tvAuthor) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.iconAli = iconAli;
    this.iconCheckAli = iconCheckAli;
    this.iconCheckWx = iconCheckWx;
    this.iconWx = iconWx;
    this.ivClose = ivClose;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.tvAuthor = tvAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoDialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself rather than the
    // parent, which bind needs. parent still supplies the layout params. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.co_dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoDialogPayTypeBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. When a lookup fails, the labelled block is left with id still
    // set to that ID, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.btPay;
      // Lookups run in this fixed order, and only the first missing view is reported. For example,
      // if both btPay and ivClose are absent, the message names btPay.
      SingleColorButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.icon_ali;
      AppCompatImageView iconAli = ViewBindings.findChildViewById(rootView, id);
      if (iconAli == null) {
        break missingId;
      }

      id = R.id.icon_check_ali;
      AppCompatImageView iconCheckAli = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckAli == null) {
        break missingId;
      }

      id = R.id.icon_check_wx;
      AppCompatImageView iconCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckWx == null) {
        break missingId;
      }

      id = R.id.icon_wx;
      AppCompatImageView iconWx = ViewBindings.findChildViewById(rootView, id);
      if (iconWx == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_ali_pay;
      ConstraintLayout layoutAliPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliPay == null) {
        break missingId;
      }

      id = R.id.layout_wx_pay;
      ConstraintLayout layoutWxPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxPay == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CoDialogPayTypeBinding((ConstraintLayout) rootView, btPay, iconAli, iconCheckAli,
          iconCheckWx, iconWx, ivClose, layoutAliPay, layoutWxPay, tvAuthor);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
