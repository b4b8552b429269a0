/*
 * Binds the mine_adapter_manage_address layout: an edit icon, an address text, a BLTextView
 * default marker and a name and mobile text, all under a ConstraintLayout root. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the four ids in a fixed
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.melreto.mine.databinding;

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

import com.melreto.mine.R;
import com.noober.background.view.BLTextView;

public final class MineAdapterManageAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconEditAddress;

  @NonNull
  public final AppCompatTextView textAddress;

  /**
   * The only field typed as BLTextView; bind checks the id's presence, and the view's class is
   * fixed by this declared type.
   */
  @NonNull
  public final BLTextView textDefault;

  @NonNull
  public final AppCompatTextView textNameMobile;

  private MineAdapterManageAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconEditAddress, @NonNull AppCompatTextView textAddress,
      @NonNull BLTextView textDefault, @NonNull AppCompatTextView textNameMobile) {
    this.rootView = rootView;
    this.iconEditAddress = iconEditAddress;
    this.textAddress = textAddress;
    this.textDefault = textDefault;
    this.textNameMobile = textNameMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_adapter_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a failed lookup throws even after the
    // root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static MineAdapterManageAddressBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.icon_edit_address;
      AppCompatImageView iconEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconEditAddress == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_default;
      BLTextView textDefault = ViewBindings.findChildViewById(rootView, id);
      if (textDefault == null) {
        break missingId;
      }

      id = R.id.text_name_mobile;
      AppCompatTextView textNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (textNameMobile == null) {
        break missingId;
      }

      // All four lookups passed; the cast still fails if the layout root is not a
      // ConstraintLayout.
      return new MineAdapterManageAddressBinding((ConstraintLayout) rootView, iconEditAddress,
          textAddress, textDefault, textNameMobile);
    }
    // If icon_edit_address, text_address and text_default resolve but text_name_mobile does not,
    // the message ends with package:id/text_name_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
