/*
 * Binds the views of the mine_ac_create_address layout to typed, non-null fields, so callers reach
 * its text inputs, checkbox, text views and plain View children without id lookups. Two of the
 * inputs are ClearEditText and one is AppCompatEditText, so code using these fields sees different
 * types. Inflation feeds the root into bind, which checks eighteen child ids in alphabetical order
 * and wraps the toolbar in BaseToolbarBinding. The instance is built only when every lookup
 * succeeds; any miss throws, naming the first absent id.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.mine.R;
import com.melreto.widget.editext.ClearEditText;

public final class MineAcCreateAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnCreate;

  @NonNull
  public final AppCompatCheckBox cxDefault;

  /**
   * Unlike editMobile and editUserName below, this input is a plain AppCompatEditText, not a
   * ClearEditText.
   */
  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final ClearEditText editMobile;

  @NonNull
  public final ClearEditText editUserName;

  /**
   * The line fields are held as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineCity;

  @NonNull
  public final View lineDefault;

  @NonNull
  public final View lineMobile;

  @NonNull
  public final View lineName;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textCityTip;

  @NonNull
  public final AppCompatTextView textDefault;

  @NonNull
  public final AppCompatTextView textDefaultTip;

  @NonNull
  public final AppCompatTextView textMobile;

  @NonNull
  public final AppCompatTextView textUser;

  /**
   * Holds the BaseToolbarBinding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Only bind calls this, after all eighteen lookups returned a view, so the argument order must
   * match the call at the end of bind.
   */
  private MineAcCreateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnCreate, @NonNull AppCompatCheckBox cxDefault,
      @NonNull AppCompatEditText editAddress, @NonNull ClearEditText editMobile,
      @NonNull ClearEditText editUserName, @NonNull View lineAddress, @NonNull View lineCity,
      @NonNull View lineDefault, @NonNull View lineMobile, @NonNull View lineName,
      @NonNull AppCompatTextView textAddress, @NonNull AppCompatTextView textCity,
      @NonNull AppCompatTextView textCityTip, @NonNull AppCompatTextView textDefault,
      @NonNull AppCompatTextView textDefaultTip, @NonNull AppCompatTextView textMobile,
      @NonNull AppCompatTextView textUser, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cxDefault = cxDefault;
    this.editAddress = editAddress;
    this.editMobile = editMobile;
    this.editUserName = editUserName;
    this.lineAddress = lineAddress;
    this.lineCity = lineCity;
    this.lineDefault = lineDefault;
    this.lineMobile = lineMobile;
    this.lineName = lineName;
    this.textAddress = textAddress;
    this.textCity = textCity;
    this.textCityTip = textCityTip;
    this.textDefault = textDefault;
    this.textDefaultTip = textDefaultTip;
    this.textMobile = textMobile;
    this.textUser = textUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params; the
    // caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView is the single attach step; that step needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_ac_create_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcCreateAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it names the child that was not
    // found.
    int id;
    // A break skips the constructor and goes to the exception below; because checks run
    // alphabetically, if both edit_mobile and text_user are absent, edit_mobile is reported and
    // text_user is never looked up.
    missingId: {
      id = R.id.btn_create;
      CommonButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cx_default;
      AppCompatCheckBox cxDefault = ViewBindings.findChildViewById(rootView, id);
      if (cxDefault == null) {
        break missingId;
      }

      id = R.id.edit_address;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      // Declared as ClearEditText, so a different view class under edit_mobile fails the cast at
      // this assignment instead of returning null.
      ClearEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      ClearEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_city;
      View lineCity = ViewBindings.findChildViewById(rootView, id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.line_default;
      View lineDefault = ViewBindings.findChildViewById(rootView, id);
      if (lineDefault == null) {
        break missingId;
      }

      id = R.id.line_mobile;
      View lineMobile = ViewBindings.findChildViewById(rootView, id);
      if (lineMobile == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_city;
      AppCompatTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_city_tip;
      AppCompatTextView textCityTip = ViewBindings.findChildViewById(rootView, id);
      if (textCityTip == null) {
        break missingId;
      }

      id = R.id.text_default;
      AppCompatTextView textDefault = ViewBindings.findChildViewById(rootView, id);
      if (textDefault == null) {
        break missingId;
      }

      id = R.id.text_default_tip;
      AppCompatTextView textDefaultTip = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultTip == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      AppCompatTextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_user;
      AppCompatTextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup comes last, so BaseToolbarBinding.bind runs only once every other child
      // has been found.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new MineAcCreateAddressBinding((ConstraintLayout) rootView, btnCreate, cxDefault,
          editAddress, editMobile, editUserName, lineAddress, lineCity, lineDefault, lineMobile,
          lineName, textAddress, textCity, textCityTip, textDefault, textDefaultTip, textMobile,
          textUser, binding_toolbar);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
