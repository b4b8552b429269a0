/*
 * Gives typed access to the login_fra_forget_reset_pwd layout: a back button, a confirm button, a
 * toolbar and an included password input wrapped in LoginLayoutPwdInputBinding. inflate creates
 * the tree and calls bind. bind checks btn_back, btn_sure, pwd_input_layout and tool_bar in that
 * order and then builds the instance through the private constructor. Any absent id ends binding
 * with a NullPointerException naming it, so no partly filled instance is returned.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.login.R;

public final class LoginFraForgetResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final CommonButton btnSure;

  /**
   * Nested binding for the included password input, created in bind from the pwd_input_layout
   * view.
   */
  @NonNull
  public final LoginLayoutPwdInputBinding pwdInputLayout;

  @NonNull
  public final RelativeLayout toolBar;

  private LoginFraForgetResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull CommonButton btnSure,
      @NonNull LoginLayoutPwdInputBinding pwdInputLayout, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSure = btnSure;
    this.pwdInputLayout = pwdInputLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraForgetResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraForgetResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned. Attaching to parent happens on the
    // next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.login_fra_forget_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraForgetResetPwdBinding bind(@NonNull View rootView) {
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

      id = R.id.pwd_input_layout;
      View pwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputLayout == null) {
        break missingId;
      }
      // The nested binding is built before tool_bar is looked up. If tool_bar turns out to be
      // missing, this binding is created anyway and then dropped when the throw follows.
      LoginLayoutPwdInputBinding binding_pwdInputLayout = LoginLayoutPwdInputBinding.bind(pwdInputLayout);

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new LoginFraForgetResetPwdBinding((ConstraintLayout) rootView, btnBack, btnSure,
          binding_pwdInputLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
