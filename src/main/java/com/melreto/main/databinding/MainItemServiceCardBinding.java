/*
 * Holds the views of the main_item_service_card layout, a ConstraintLayout root with a service
 * image, a name, a price and a sales count text. inflate reads the layout, using the parent only
 * for layout parameters, optionally adds it, then calls bind. bind finds the four children in
 * order and stops at the first missing one. bind assigns the name and sales count to
 * BHNormalTextView and the price to BHMediumTextView, so a layout view of another type under those
 * ids throws ClassCastException.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;

public final class MainItemServiceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final BHNormalTextView serviceName;

  @NonNull
  public final BHMediumTextView servicePrice;

  @NonNull
  public final BHNormalTextView tvSaleNum;

  private MainItemServiceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceImg, @NonNull BHNormalTextView serviceName,
      @NonNull BHMediumTextView servicePrice, @NonNull BHNormalTextView tvSaleNum) {
    this.rootView = rootView;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_service_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // id changes before each search, so the exception names the first absent child. With
    // service_price missing, service_img and service_name are found, id stays at service_price,
    // and tvSaleNum is never searched.
    missingId: {
      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      BHNormalTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      BHMediumTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      BHNormalTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // Reached only with all four children non-null; the root cast comes last.
      return new MainItemServiceCardBinding((ConstraintLayout) rootView, serviceImg, serviceName,
          servicePrice, tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
