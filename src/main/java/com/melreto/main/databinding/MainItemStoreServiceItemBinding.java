/*
 * Holds direct references to the five children of the main_item_store_service_item layout: an
 * image view and four text views under a ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view to bind. Both routes end in
 * bind, which looks up each child by id once and hands them to the private constructor. After
 * that, callers read the public final fields and getRoot instead of searching the view tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemStoreServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderRate;

  @NonNull
  public final AppCompatTextView salesVolume;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final AppCompatTextView serviceName;

  @NonNull
  public final AppCompatTextView servicePrice;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is null once a binding exists.
   */
  private MainItemStoreServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderRate, @NonNull AppCompatTextView salesVolume,
      @NonNull AppCompatImageView serviceImg, @NonNull AppCompatTextView serviceName,
      @NonNull AppCompatTextView servicePrice) {
    this.rootView = rootView;
    this.orderRate = orderRate;
    this.salesVolume = salesVolume;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters and is told not to attach. Told to
    // attach, it would return parent instead of this layout's root. Attaching is done separately
    // below so that bind always receives the item root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_item_store_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStoreServiceItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.order_rate;
      AppCompatTextView orderRate = ViewBindings.findChildViewById(rootView, id);
      if (orderRate == null) {
        break missingId;
      }

      id = R.id.sales_volume;
      AppCompatTextView salesVolume = ViewBindings.findChildViewById(rootView, id);
      if (salesVolume == null) {
        break missingId;
      }

      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      AppCompatTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new MainItemStoreServiceItemBinding((ConstraintLayout) rootView, orderRate,
          salesVolume, serviceImg, serviceName, servicePrice);
    }
    // This is reached only through a break, so id holds the first id whose lookup failed. For
    // example, if service_img and service_price are both missing, the message names service_img,
    // because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
