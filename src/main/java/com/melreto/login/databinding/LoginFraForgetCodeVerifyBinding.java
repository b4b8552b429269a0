/*
 * Wraps the login_fra_forget_code_verify layout, whose FrameLayout root contains one included
 * view, code_layout, bound as a full LoginFraCodeVerifyBinding. inflate creates the tree and calls
 * bind. bind finds code_layout and passes it to LoginFraCodeVerifyBinding.bind, so that class's
 * seven child lookups run against the included view. A missing code_layout raises a
 * NullPointerException naming it; a missing inner view raises the inner binding's exception, which
 * names that inner view instead.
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

public final class LoginFraForgetCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginFraCodeVerifyBinding codeLayout;

  private LoginFraForgetCodeVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull LoginFraCodeVerifyBinding codeLayout) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFraForgetCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraForgetCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, which bind then
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.login_fra_forget_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraForgetCodeVerifyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.code_layout;
      View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }
      LoginFraCodeVerifyBinding binding_codeLayout = LoginFraCodeVerifyBinding.bind(codeLayout);

      return new LoginFraForgetCodeVerifyBinding((FrameLayout) rootView, binding_codeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
