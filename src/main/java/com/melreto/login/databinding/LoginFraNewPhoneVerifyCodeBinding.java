/*
 * Wraps the login_fra_new_phone_verify_code layout, whose FrameLayout root carries one included
 * view, code_layout, bound as a LoginLayoutVerifyCodeBinding. inflate creates the tree and calls
 * bind. bind locates code_layout, builds the nested binding from it and returns the new instance.
 * When code_layout is absent, bind instead throws a NullPointerException carrying that id's
 * resource name.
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

public final class LoginFraNewPhoneVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginLayoutVerifyCodeBinding codeLayout;

  private LoginFraNewPhoneVerifyCodeBinding(@NonNull FrameLayout rootView,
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
  public static LoginFraNewPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraNewPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view at this layout's root. When attachToParent is
    // true the root is added to parent, which must not be null then.
    View root = inflater.inflate(R.layout.login_fra_new_phone_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraNewPhoneVerifyCodeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.code_layout;
      View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }
      LoginLayoutVerifyCodeBinding binding_codeLayout = LoginLayoutVerifyCodeBinding.bind(codeLayout);

      // The FrameLayout cast depends on the layout's root type; another root type fails here with
      // ClassCastException.
      return new LoginFraNewPhoneVerifyCodeBinding((FrameLayout) rootView, binding_codeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
