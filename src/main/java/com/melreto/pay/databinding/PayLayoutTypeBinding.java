/*
 * View binding for the pay-type layout, whose root is a RelativeLayout holding eight required
 * child views exposed as final fields. inflate creates the layout unattached and adds it to the
 * parent only when asked, then delegates to bind. bind looks up each child by ID in a fixed order
 * and throws for the first one that is absent.
 */
package com.melreto.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.pay.R;

public final class PayLayoutTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconAli;

  @NonNull
  public final AppCompatImageView iconCheckAli;

  @NonNull
  public final AppCompatImageView iconCheckWx;

  @NonNull
  public final AppCompatImageView iconWx;

  @NonNull
  public final ConstraintLayout layoutAliPay;

  @NonNull
  public final ConstraintLayout layoutWxPay;

  @NonNull
  public final View line;

  @NonNull
  public final CommonButton textBtn;

  private PayLayoutTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconAli, @NonNull AppCompatImageView iconCheckAli,
      @NonNull AppCompatImageView iconCheckWx, @NonNull AppCompatImageView iconWx,
      @NonNull ConstraintLayout layoutAliPay, @NonNull ConstraintLayout layoutWxPay,
      @NonNull View line, @NonNull CommonButton textBtn) {
    this.rootView = rootView;
    this.iconAli = iconAli;
    this.iconCheckAli = iconCheckAli;
    this.iconCheckWx = iconCheckWx;
    this.iconWx = iconWx;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.line = line;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root for bind, while parent still
    // supplies layout params. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.pay_layout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutTypeBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that breaking out of the labelled block leaves the failing ID
    // available for the error message.
    int id;
    missingId: {
      // Order matters only for reporting. If icon_ali and text_btn are both missing, the exception
      // names icon_ali, because the first failed lookup stops the search.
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

      // Typed as a plain View, so any view carrying this ID satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_btn;
      CommonButton textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PayLayoutTypeBinding((RelativeLayout) rootView, iconAli, iconCheckAli,
          iconCheckWx, iconWx, layoutAliPay, layoutWxPay, line, textBtn);
    }
    // Turns the failing numeric ID into its package:type/entry name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
