/*
 * Binds login_layout_pwd_input, a LinearLayout holding a ClearEditText for the password and an
 * AppCompatCheckBox beside it. inflate creates the tree and bind resolves both children by id. If
 * either is absent, bind throws with the first absent id's resource name instead of returning a
 * partly filled binding.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;
import com.melreto.widget.editext.ClearEditText;

public final class LoginLayoutPwdInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText pwdInput;

  @NonNull
  public final AppCompatCheckBox pwdVisible;

  private LoginLayoutPwdInputBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText pwdInput, @NonNull AppCompatCheckBox pwdVisible) {
    this.rootView = rootView;
    this.pwdInput = pwdInput;
    this.pwdVisible = pwdVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against any container; use
    // the parent overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_layout_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutPwdInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pwd_input is checked before pwd_visible, so when both are absent the exception names
      // pwd_input.
      id = R.id.pwd_input;
      ClearEditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.pwd_visible;
      AppCompatCheckBox pwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisible == null) {
        break missingId;
      }

      // All fields are non-null once construction is reached, matching their NonNull markers; a
      // root that is not a LinearLayout fails the cast with ClassCastException.
      return new LoginLayoutPwdInputBinding((LinearLayout) rootView, pwdInput, pwdVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
