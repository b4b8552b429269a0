/*
 * Binds the login_fra_pwd_input layout: a toolbar, a back button, a confirm button, a
 * forgot-password text and an included password input wrapped in LoginLayoutPwdInputBinding.
 * inflate creates the view tree, optionally adds it to a parent and passes its root to bind. bind
 * resolves btn_back, btn_sure, forget_pwd, pwd_input_layout and tool_bar in that order, building
 * the nested binding as soon as its view is found. It returns an instance only when all five views
 * were found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.login.R;

public final class LoginFraPwdInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final CommonButton btnSure;

  @NonNull
  public final AppCompatTextView forgetPwd;

  /**
   * Nested binding over the pwd_input_layout include. It is the same type that the reset and
   * modify password bindings use.
   */
  @NonNull
  public final LoginLayoutPwdInputBinding pwdInputLayout;

  @NonNull
  public final RelativeLayout toolBar;

  private LoginFraPwdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull CommonButton btnSure,
      @NonNull AppCompatTextView forgetPwd, @NonNull LoginLayoutPwdInputBinding pwdInputLayout,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSure = btnSure;
    this.forgetPwd = forgetPwd;
    this.pwdInputLayout = pwdInputLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. Attaching to parent, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fra_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraPwdInputBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      CommonButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      AppCompatTextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.pwd_input_layout;
      View pwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputLayout == null) {
        break missingId;
      }
      // Built before tool_bar is checked. With pwd_input_layout present and tool_bar absent, this
      // nested binding is created and then dropped when the throw follows.
      LoginLayoutPwdInputBinding binding_pwdInputLayout = LoginLayoutPwdInputBinding.bind(pwdInputLayout);

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type fails here with ClassCastException.
      return new LoginFraPwdInputBinding((ConstraintLayout) rootView, btnBack, btnSure, forgetPwd,
          binding_pwdInputLayout, toolBar);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
