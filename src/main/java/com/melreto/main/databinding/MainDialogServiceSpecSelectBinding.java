/*
 * Holds typed references to the child views of the service spec selection dialog layout, so
 * callers can reach each named view without looking it up again. Both inflate overloads end in
 * bind, which searches the inflated tree by id in field order. It builds the binding only when all
 * six children are found; otherwise it throws with the resource name of the first id that was
 * missing. The root and every child reference are final, set once by the private constructor.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;

public final class MainDialogServiceSpecSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btClose;

  @NonNull
  public final CommonButton buy;

  @NonNull
  public final LinearLayoutCompat operateBar;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final AppCompatTextView servicePrice;

  @NonNull
  public final RecyclerView specList;

  private MainDialogServiceSpecSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btClose, @NonNull CommonButton buy,
      @NonNull LinearLayoutCompat operateBar, @NonNull AppCompatImageView serviceImg,
      @NonNull AppCompatTextView servicePrice, @NonNull RecyclerView specList) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.buy = buy;
    this.operateBar = operateBar;
    this.serviceImg = serviceImg;
    this.servicePrice = servicePrice;
    this.specList = specList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogServiceSpecSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogServiceSpecSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, so bind
    // searches the dialog's own tree; the parent, when given, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.main_dialog_service_spec_select, parent, false);
    // Attachment happens here, after inflation, so a true flag needs a non-null parent to add the
    // root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogServiceSpecSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order, from bt_close to spec_list, so when several views are absent
    // only the first is named in the error.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.buy;
      CommonButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.operate_bar;
      LinearLayoutCompat operateBar = ViewBindings.findChildViewById(rootView, id);
      if (operateBar == null) {
        break missingId;
      }

      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_price;
      AppCompatTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.spec_list;
      RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
      if (specList == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a missing child is reported before a root of the
      // wrong type could raise a ClassCastException.
      return new MainDialogServiceSpecSelectBinding((ConstraintLayout) rootView, btClose, buy,
          operateBar, serviceImg, servicePrice, specList);
    }
    // getResourceName yields the full package:type/entry form of the id, which lets the message
    // name the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
