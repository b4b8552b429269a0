/*
 * Binds the login_fra_modify_pwd_input layout, which holds a confirm button, an error text and two
 * separate includes of the same password input layout. bind looks up btn_sure, error_tip,
 * first_pwd and second_pwd in order. It wraps each include in its own LoginLayoutPwdInputBinding
 * and stops with a NullPointerException naming the first id not found. The two nested bindings are
 * distinct objects, each built from its own include view, so matching inner views of the two
 * includes are reached through different bindings.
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

public final class LoginFraModifyPwdInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonButton btnSure;

  @NonNull
  public final AppCompatTextView errorTip;

  /**
   * Binding over the first_pwd include. secondPwd wraps a second instance of the same layout.
   */
  @NonNull
  public final LoginLayoutPwdInputBinding firstPwd;

  @NonNull
  public final LoginLayoutPwdInputBinding secondPwd;

  private LoginFraModifyPwdInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonButton btnSure, @NonNull AppCompatTextView errorTip,
      @NonNull LoginLayoutPwdInputBinding firstPwd, @NonNull LoginLayoutPwdInputBinding secondPwd) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.errorTip = errorTip;
    this.firstPwd = firstPwd;
    this.secondPwd = secondPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraModifyPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraModifyPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayoutCompat root itself, so bind can cast it.
    View root = inflater.inflate(R.layout.login_fra_modify_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraModifyPwdInputBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_sure;
      CommonButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.error_tip;
      AppCompatTextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.first_pwd;
      View firstPwd = ViewBindings.findChildViewById(rootView, id);
      if (firstPwd == null) {
        break missingId;
      }
      // first_pwd is bound before second_pwd is looked up. If second_pwd is missing, the error
      // names second_pwd and this first nested binding is dropped.
      LoginLayoutPwdInputBinding binding_firstPwd = LoginLayoutPwdInputBinding.bind(firstPwd);

      id = R.id.second_pwd;
      View secondPwd = ViewBindings.findChildViewById(rootView, id);
      if (secondPwd == null) {
        break missingId;
      }
      LoginLayoutPwdInputBinding binding_secondPwd = LoginLayoutPwdInputBinding.bind(secondPwd);

      // Fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new LoginFraModifyPwdInputBinding((LinearLayoutCompat) rootView, btnSure, errorTip,
          binding_firstPwd, binding_secondPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
