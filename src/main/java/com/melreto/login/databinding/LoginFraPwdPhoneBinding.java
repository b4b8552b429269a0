/*
 * Wraps the login_fra_pwd_phone layout in typed references to its back button, agreement checkbox
 * and text, error tip, next-step button, code-login switch, toolbar and an embedded phone-input
 * sub-binding. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each required child by id and builds the instance only when every one is found. Callers read
 * views through the public final fields, and getRoot gives the ConstraintLayout to install as
 * content.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.login.R;

public final class LoginFraPwdPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final CommonButton nextStep;

  /**
   * Holds a nested binding rather than a raw view, so the phone field is reached as
   * phoneInputLayout.phoneInput.
   */
  @NonNull
  public final LoginLayoutPhoneInputBinding phoneInputLayout;

  @NonNull
  public final AppCompatTextView switchCodeLogin;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final AppCompatTextView tvAgree;

  private LoginFraPwdPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatCheckBox cbAgree,
      @NonNull AppCompatTextView errorTip, @NonNull CommonButton nextStep,
      @NonNull LoginLayoutPhoneInputBinding phoneInputLayout,
      @NonNull AppCompatTextView switchCodeLogin, @NonNull RelativeLayout toolBar,
      @NonNull AppCompatTextView tvAgree) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbAgree = cbAgree;
    this.errorTip = errorTip;
    this.nextStep = nextStep;
    this.phoneInputLayout = phoneInputLayout;
    this.switchCodeLogin = switchCodeLogin;
    this.toolBar = toolBar;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself; attaching is done explicitly below,
    // so bind always receives the layout's own root rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.login_fra_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraPwdPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view and skips the later lookups; if cb_agree is absent, id holds R.id.cb_agree.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.error_tip;
      AppCompatTextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.next_step;
      CommonButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      View phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }
      // Binding the included layout checks its children too; if its phone_input is absent, that
      // nested bind throws its own exception naming phone_input, not this method's.
      LoginLayoutPhoneInputBinding binding_phoneInputLayout = LoginLayoutPhoneInputBinding.bind(phoneInputLayout);

      id = R.id.switch_code_login;
      AppCompatTextView switchCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchCodeLogin == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LoginFraPwdPhoneBinding((ConstraintLayout) rootView, btnBack, cbAgree, errorTip,
          nextStep, binding_phoneInputLayout, switchCodeLogin, toolBar, tvAgree);
    }
    // getResourceName yields the full package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/cb_agree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
