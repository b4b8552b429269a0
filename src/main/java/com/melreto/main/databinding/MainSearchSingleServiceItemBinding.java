/*
 * Binds the five children of the main_search_single_service_item layout to camelCase fields,
 * matching ids written with underscores, for example enter_shop to enterShop. Callers inflate
 * through one of the inflate overloads or pass an existing view to bind. bind resolves the ids in
 * a fixed order and either returns a complete binding or throws, naming the first id it could not
 * resolve. The binding does not change after construction, and getRoot yields the ConstraintLayout
 * root.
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

public final class MainSearchSingleServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and non-null, because the only constructor call, in bind, follows
   * five successful lookups.
   */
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

  private MainSearchSingleServiceItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainSearchSingleServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ XML attributes are dropped and the returned root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_search_single_service_item, parent, false);
    // A true attachToParent requires parent to be non-null; the inflate call above always passes
    // false, so the returned root is the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which is what lets the code after the block
      // report the failing one.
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

      return new MainSearchSingleServiceItemBinding((ConstraintLayout) rootView, enterShop,
          serviceImg, serviceName, servicePrice, serviceStore);
    }
    // Example: enter_shop and service_img present but service_name missing leaves id at
    // R.id.service_name, and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
