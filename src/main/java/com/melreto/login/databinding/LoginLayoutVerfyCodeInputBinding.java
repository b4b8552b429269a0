/*
 * Binds login_layout_verfy_code_input, whose root is itself the VerificationCodeInputView.
 * rootView and verifyCodeInput are therefore the same object, and bind needs no child lookup, only
 * a null check and a cast.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.login.R;
import com.melreto.widget.editext.verification.VerificationCodeInputView;

public final class LoginLayoutVerfyCodeInputBinding implements ViewBinding {
  @NonNull
  private final VerificationCodeInputView rootView;

  @NonNull
  public final VerificationCodeInputView verifyCodeInput;

  private LoginLayoutVerfyCodeInputBinding(@NonNull VerificationCodeInputView rootView,
      @NonNull VerificationCodeInputView verifyCodeInput) {
    this.rootView = rootView;
    this.verifyCodeInput = verifyCodeInput;
  }

  @Override
  @NonNull
  public VerificationCodeInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutVerfyCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutVerfyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below decides attachment, so bind always gets the
    // input view itself.
    View root = inflater.inflate(R.layout.login_layout_verfy_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutVerfyCodeInputBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a VerificationCodeInputView fails here with ClassCastException, before
    // construction.
    VerificationCodeInputView verifyCodeInput = (VerificationCodeInputView) rootView;
    return new LoginLayoutVerfyCodeInputBinding((VerificationCodeInputView) rootView,
        verifyCodeInput);
  }
}
