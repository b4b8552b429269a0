/*
 * Wraps the service-item row layout and gives callers typed references to its root and five child
 * views. You get an instance in one of two ways: inflate builds the views from
 * R.layout.main_item_service_item, and bind wraps a view tree that already exists. Both inflate
 * overloads end in bind. bind looks up each required child by id and throws if any is missing, so
 * a returned binding always holds five non-null views.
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

public final class MainItemServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterShop;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final AppCompatTextView serviceName;

  @NonNull
  public final AppCompatTextView servicePrice;

  @NonNull
  public final AppCompatTextView serviceStore;

  private MainItemServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterShop, @NonNull AppCompatImageView serviceImg,
      @NonNull AppCompatTextView serviceName, @NonNull AppCompatTextView servicePrice,
      @NonNull AppCompatTextView serviceStore) {
    this.rootView = rootView;
    this.enterShop = enterShop;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceStore = serviceStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The root is returned detached, and it has no parent to
    // build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can give the
    // root layout params. Attaching is done by hand with addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_item_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceItemBinding bind(@NonNull View rootView) {
    // When a lookup returns null, the break leaves id holding the id that failed. For example, if
    // service_name is absent, the chain stops before service_price and the message names
    // service_name.
    int id;
    missingId: {
      id = R.id.enter_shop;
      AppCompatTextView enterShop = ViewBindings.findChildViewById(rootView, id);
      if (enterShop == null) {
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

      id = R.id.service_store;
      AppCompatTextView serviceStore = ViewBindings.findChildViewById(rootView, id);
      if (serviceStore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MainItemServiceItemBinding((ConstraintLayout) rootView, enterShop, serviceImg,
          serviceName, servicePrice, serviceStore);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
