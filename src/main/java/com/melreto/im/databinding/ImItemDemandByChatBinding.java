/*
 * Binds the im_item_demand_by_chat layout, whose root is a CardView, to a CommonButton and two
 * AppCompatTextViews. inflate creates the tree, attaches it only on request and passes it to bind.
 * bind finds the three children by id and builds the instance, or throws a NullPointerException
 * naming the first id not found.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;

public final class ImItemDemandByChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommonButton btConfirm;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ImItemDemandByChatBinding(@NonNull CardView rootView, @NonNull CommonButton btConfirm,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvDescribe = tvDescribe;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemDemandByChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemDemandByChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. A null parent is valid
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.im_item_demand_by_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemDemandByChatBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btConfirm, tvDescribe, tvPrice, and a null result breaks out with id still set to
    // that view, so only the first absent one is named.
    missingId: {
      id = R.id.btConfirm;
      CommonButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to CardView here, so bind on a tree whose root is another class throws
      // ClassCastException even when all three children are found.
      return new ImItemDemandByChatBinding((CardView) rootView, btConfirm, tvDescribe, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
