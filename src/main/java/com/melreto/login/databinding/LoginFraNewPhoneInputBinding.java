/*
 * Binds the login_fra_new_phone_input layout: an error text, a get-code button and an included
 * phone input wrapped in LoginLayoutPhoneInputBinding. inflate builds the tree and hands its root
 * to bind. bind resolves error_tip, get_verify_code and phone_input_layout in that order before
 * calling the private constructor. The first id not found ends bind with a NullPointerException
 * naming it, so every public field of a returned instance is set.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.login.R;

public final class LoginFraNewPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final CommonButton getVerifyCode;

  /**
   * Nested binding created from the phone_input_layout include view.
   */
  @NonNull
  public final LoginLayoutPhoneInputBinding phoneInputLayout;

  private LoginFraNewPhoneInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorTip, @NonNull CommonButton getVerifyCode,
      @NonNull LoginLayoutPhoneInputBinding phoneInputLayout) {
    this.rootView = rootView;
    this.errorTip = errorTip;
    this.getVerifyCode = getVerifyCode;
    this.phoneInputLayout = phoneInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraNewPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraNewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayoutCompat root is returned for bind to cast. The parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.login_fra_new_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraNewPhoneInputBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    // For example, a layout that lacks both get_verify_code and phone_input_layout fails on
    // get_verify_code, because the scan stops at the first missing id.
    missingId: {
      id = R.id.error_tip;
      AppCompatTextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      CommonButton getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      View phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }
      LoginLayoutPhoneInputBinding binding_phoneInputLayout = LoginLayoutPhoneInputBinding.bind(phoneInputLayout);

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new LoginFraNewPhoneInputBinding((LinearLayoutCompat) rootView, errorTip, getVerifyCode,
          binding_phoneInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
