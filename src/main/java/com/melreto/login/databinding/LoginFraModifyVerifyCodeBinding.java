/*
 * Wraps the login_fra_modify_verify_code layout, a FrameLayout root whose only bound child is the
 * included code_layout view. bind finds that view, passes it to LoginLayoutVerifyCodeBinding.bind
 * and stores the result. If code_layout is absent, bind throws a NullPointerException naming that
 * id. inflate is the usual entry point and leaves attaching to a parent optional.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;

public final class LoginFraModifyVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding of type LoginLayoutVerifyCodeBinding. This differs from
   * LoginFraForgetCodeVerifyBinding, whose code_layout is a LoginFraCodeVerifyBinding.
   */
  @NonNull
  public final LoginLayoutVerifyCodeBinding codeLayout;

  private LoginFraModifyVerifyCodeBinding(@NonNull FrameLayout rootView,
      @NonNull LoginLayoutVerifyCodeBinding codeLayout) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraModifyVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraModifyVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fra_modify_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraModifyVerifyCodeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.code_layout;
      View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }
      LoginLayoutVerifyCodeBinding binding_codeLayout = LoginLayoutVerifyCodeBinding.bind(codeLayout);

      return new LoginFraModifyVerifyCodeBinding((FrameLayout) rootView, binding_codeLayout);
    }
    // Resolved only on failure, and it always gives the resource name of code_layout, the single
    // id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
