/*
 * Binds login_layout_verify_code, a LinearLayout with a get-verify-code button, a phone text view
 * and an included verification-code input. bind finds the two direct views, then finds the
 * include's root and delegates to LoginLayoutVerfyCodeInputBinding.bind, whose root is the input
 * view itself. Any missing id ends in a NullPointerException naming that id.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.login.R;

public final class LoginLayoutVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton getVerifyCode;

  @NonNull
  public final AppCompatTextView phone;

  /**
   * Reached as verifyCodeInputLayout.verifyCodeInput, which is the same object as
   * verifyCodeInputLayout.getRoot().
   */
  @NonNull
  public final LoginLayoutVerfyCodeInputBinding verifyCodeInputLayout;

  private LoginLayoutVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton getVerifyCode, @NonNull AppCompatTextView phone,
      @NonNull LoginLayoutVerfyCodeInputBinding verifyCodeInputLayout) {
    this.rootView = rootView;
    this.getVerifyCode = getVerifyCode;
    this.phone = phone;
    this.verifyCodeInputLayout = verifyCodeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_layout_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // get_verify_code is checked first, then phone, then the include; the first one absent
      // decides the id in the error message.
      id = R.id.get_verify_code;
      CommonButton getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.verify_code_input_layout;
      View verifyCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInputLayout == null) {
        break missingId;
      }
      // The nested bind does no child lookup and only casts, so a view found under this id that is
      // not a VerificationCodeInputView throws ClassCastException rather than the missing-view
      // exception.
      LoginLayoutVerfyCodeInputBinding binding_verifyCodeInputLayout = LoginLayoutVerfyCodeInputBinding.bind(verifyCodeInputLayout);

      return new LoginLayoutVerifyCodeBinding((LinearLayout) rootView, getVerifyCode, phone,
          binding_verifyCodeInputLayout);
    }
    // With phone absent, id still holds R.id.phone and the message ends in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
