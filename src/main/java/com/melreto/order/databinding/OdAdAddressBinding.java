/*
 * Binds the od_ad_address layout, whose five children are a checkbox, a LinearLayoutCompat, two
 * AppCompatTextViews and a BLTextView. inflate builds the tree and passes its root to bind. bind
 * finds each child in declaration order and stops at the first missing one with a
 * NullPointerException naming it. No includes are used, so every field is a plain view.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.noober.background.view.BLTextView;

public final class OdAdAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  /**
   * Its type is LinearLayoutCompat, so only that class's methods are available, whatever its name
   * suggests.
   */
  @NonNull
  public final LinearLayoutCompat iconEditAddress;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final BLTextView textDefault;

  @NonNull
  public final AppCompatTextView textNameMobile;

  private OdAdAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cb,
      @NonNull LinearLayoutCompat iconEditAddress, @NonNull AppCompatTextView textAddress,
      @NonNull BLTextView textDefault, @NonNull AppCompatTextView textNameMobile) {
    this.rootView = rootView;
    this.cb = cb;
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
  public static OdAdAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes how the root's layout attributes are read; attaching is left to the
    // following addView, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.od_ad_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAdAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Left by break at the first null lookup; completing all five lookups returns from inside, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.icon_edit_address;
      LinearLayoutCompat iconEditAddress = ViewBindings.findChildViewById(rootView, id);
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

      // Root cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException after all children were found.
      return new OdAdAddressBinding((ConstraintLayout) rootView, cb, iconEditAddress, textAddress,
          textDefault, textNameMobile);
    }
    // Turns the last id tried into its resource name for the message, for example
    // icon_edit_address when cb was present but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
