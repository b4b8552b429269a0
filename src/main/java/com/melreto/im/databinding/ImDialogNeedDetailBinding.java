/*
 * Binds the im_dialog_need_detail layout, whose root is a BLConstraintLayout holding a BLTextView
 * and four AppCompatTextViews, all reached through public fields. Each inflate overload funnels
 * into bind, which resolves the five ids in order and either returns a complete binding or throws,
 * naming the first id it could not find. The private constructor only stores the references, so
 * every instance comes out of bind with all fields non-null.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ImDialogNeedDetailBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btCall;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPushTime;

  private ImDialogNeedDetailBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btCall, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPushTime) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.tvDescribe = tvDescribe;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPushTime = tvPushTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogNeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only shapes the layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.im_dialog_need_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogNeedDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, it still holds the failing id after a break. With
    // btCall and tvDescribe found but tvPhone absent, the message names tvPhone, and tvPrice and
    // tvPushTime are never looked up.
    missingId: {
      id = R.id.btCall;
      BLTextView btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ImDialogNeedDetailBinding((BLConstraintLayout) rootView, btCall, tvDescribe,
          tvPhone, tvPrice, tvPushTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
