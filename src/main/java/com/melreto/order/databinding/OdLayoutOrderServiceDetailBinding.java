/*
 * Binds the od_layout_order_service_detail layout, a BLConstraintLayout root with four
 * AppCompatTextView children, into an object of final fields. Both inflate overloads inflate the
 * root and then call bind, which is the only caller of the private constructor. bind looks up
 * text_mobile, text_price, text_service_des and text_service_detail_title below the root in that
 * order. If any is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdLayoutOrderServiceDetailBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textMobile;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textServiceDes;

  @NonNull
  public final AppCompatTextView textServiceDetailTitle;

  /**
   * Private, so instances exist only through bind, after every argument has been null-checked.
   */
  private OdLayoutOrderServiceDetailBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView textMobile, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textServiceDes,
      @NonNull AppCompatTextView textServiceDetailTitle) {
    this.rootView = rootView;
    this.textMobile = textMobile;
    this.textPrice = textPrice;
    this.textServiceDes = textServiceDes;
    this.textServiceDetailTitle = textServiceDetailTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root
    // carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching, when
    // requested, happens by addView with a non-null parent.
    View root = inflater.inflate(R.layout.od_layout_order_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutOrderServiceDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.text_mobile;
      // R.id.text_mobile is the same constant the address binding uses; the search is limited to
      // views below this root, so each binding finds its own view.
      AppCompatTextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_service_des;
      AppCompatTextView textServiceDes = ViewBindings.findChildViewById(rootView, id);
      if (textServiceDes == null) {
        break missingId;
      }

      id = R.id.text_service_detail_title;
      // Example: with the first three views present and this one absent, id holds
      // R.id.text_service_detail_title at the break, and the error names it.
      AppCompatTextView textServiceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceDetailTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must still be a BLConstraintLayout, or the cast
      // throws ClassCastException.
      return new OdLayoutOrderServiceDetailBinding((BLConstraintLayout) rootView, textMobile,
          textPrice, textServiceDes, textServiceDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
