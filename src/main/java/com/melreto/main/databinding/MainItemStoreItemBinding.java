/*
 * Wraps the store-item row layout: a ConstraintLayout with a BLTextView entry label, a
 * follower-count text view, a store image and a store name. inflate builds
 * R.layout.main_item_store_item and then calls bind. bind finds the four children in a fixed order
 * and throws on the first one that is absent.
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
import com.noober.background.view.BLTextView;

public final class MainItemStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView enterStore;

  @NonNull
  public final AppCompatTextView followNum;

  @NonNull
  public final AppCompatImageView storeImg;

  @NonNull
  public final AppCompatTextView storeName;

  private MainItemStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView enterStore, @NonNull AppCompatTextView followNum,
      @NonNull AppCompatImageView storeImg, @NonNull AppCompatTextView storeName) {
    this.rootView = rootView;
    this.enterStore = enterStore;
    this.followNum = followNum;
    this.storeImg = storeImg;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, addView runs afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStoreItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order enter_store, follow_num, store_img, store_name. Only the first
    // failure is reported, because the break skips the rest.
    int id;
    missingId: {
      id = R.id.enter_store;
      // The assignment casts the found view to BLTextView, so an enter_store of another view class
      // throws ClassCastException.
      BLTextView enterStore = ViewBindings.findChildViewById(rootView, id);
      if (enterStore == null) {
        break missingId;
      }

      id = R.id.follow_num;
      AppCompatTextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.store_img;
      AppCompatImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainItemStoreItemBinding((ConstraintLayout) rootView, enterStore, followNum,
          storeImg, storeName);
    }
    // Runs only after a break, naming the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
