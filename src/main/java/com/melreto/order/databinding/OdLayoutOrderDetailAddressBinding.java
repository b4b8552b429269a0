/*
 * Binds the od_layout_order_detail_address layout, a BLConstraintLayout root with one image view
 * and three text views, into an object of final fields. Each inflate overload inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind looks up icon_address,
 * text_address, text_mobile and text_nick_name below the root in that order. When all four are
 * present it calls the private constructor; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdLayoutOrderDetailAddressBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconAddress;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textMobile;

  @NonNull
  public final AppCompatTextView textNickName;

  private OdLayoutOrderDetailAddressBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView iconAddress, @NonNull AppCompatTextView textAddress,
      @NonNull AppCompatTextView textMobile, @NonNull AppCompatTextView textNickName) {
    this.rootView = rootView;
    this.iconAddress = iconAddress;
    this.textAddress = textAddress;
    this.textMobile = textMobile;
    this.textNickName = textNickName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not turned into
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this step; attaching happens below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.od_layout_order_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutOrderDetailAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.icon_address;
      AppCompatImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      // Example: a root holding icon_address and text_mobile but no text_address breaks here with
      // id set to R.id.text_address. text_mobile is never searched, and the error names
      // text_address.
      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      AppCompatTextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      AppCompatTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout for this cast; a different root class throws
      // ClassCastException after all the lookups succeed.
      return new OdLayoutOrderDetailAddressBinding((BLConstraintLayout) rootView, iconAddress,
          textAddress, textMobile, textNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
