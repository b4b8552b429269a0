/*
 * Binds login_layout_phone_input, a LinearLayout holding one PhoneEditText. Other bindings reuse
 * it by passing an included view to bind, so its one lookup also checks for them that the phone
 * field exists.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;
import com.melreto.widget.editext.PhoneEditText;

public final class LoginLayoutPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneEditText phoneInput;

  private LoginLayoutPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneEditText phoneInput) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_layout_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_input;
      // findChildViewById searches only beneath rootView, so the root itself can't serve as
      // phone_input; a null result ends the block and reaches the exception below.
      PhoneEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      return new LoginLayoutPhoneInputBinding((LinearLayout) rootView, phoneInput);
    }
    // Reached only when phone_input is absent, since id is set once; the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
