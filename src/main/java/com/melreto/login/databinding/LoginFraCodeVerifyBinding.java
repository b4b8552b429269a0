/*
 * Holds typed references to the views of the login_fra_code_verify layout so callers can reach
 * them without looking them up again. inflate builds the view tree and hands its root to bind.
 * bind looks up seven required children by id in a fixed order and wraps the included verify-code
 * input view in its own binding before calling the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id, so a returned instance has every
 * field set. LoginFraForgetCodeVerifyBinding reuses this class as its nested codeLayout.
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

public final class LoginFraCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final CommonButton btnSure;

  @NonNull
  public final AppCompatTextView canNotReceiveVerifyCode;

  @NonNull
  public final AppCompatTextView countDown;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Nested binding for the included input layout. bind builds it from the view with id
   * verify_code_input_layout, and the field holds the binding rather than that plain view.
   */
  @NonNull
  public final LoginLayoutVerfyCodeInputBinding verifyCodeInputLayout;

  private LoginFraCodeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull CommonButton btnSure,
      @NonNull AppCompatTextView canNotReceiveVerifyCode, @NonNull AppCompatTextView countDown,
      @NonNull AppCompatTextView phone, @NonNull RelativeLayout toolBar,
      @NonNull LoginLayoutVerfyCodeInputBinding verifyCodeInputLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSure = btnSure;
    this.canNotReceiveVerifyCode = canNotReceiveVerifyCode;
    this.countDown = countDown;
    this.phone = phone;
    this.toolBar = toolBar;
    this.verifyCodeInputLayout = verifyCodeInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root comes back detached and the caller must
   * add it to a container. With a null parent the inflater also has no parent to build
   * LayoutParams from the root's XML layout attributes.
   */
  @NonNull
  public static LoginFraCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFraCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // LayoutParams, and the inflater then returns the layout root itself, which is the view bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.login_fra_code_verify, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null when attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFraCodeVerifyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id set to the missing view's id for the error message.
    int id;
    // Labeled block: each break jumps past the return to the throw below, so the first missing
    // view stops the scan. For example, if both count_down and phone are absent, the message names
    // count_down only.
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

      id = R.id.can_not_receive_verify_code;
      AppCompatTextView canNotReceiveVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (canNotReceiveVerifyCode == null) {
        break missingId;
      }

      id = R.id.count_down;
      AppCompatTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verify_code_input_layout;
      View verifyCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInputLayout == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind only after it has been found, and
      // the result is stored in place of the plain View.
      LoginLayoutVerfyCodeInputBinding binding_verifyCodeInputLayout = LoginLayoutVerfyCodeInputBinding.bind(verifyCodeInputLayout);

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with ClassCastException, even though every lookup succeeded.
      return new LoginFraCodeVerifyBinding((ConstraintLayout) rootView, btnBack, btnSure,
          canNotReceiveVerifyCode, countDown, phone, toolBar, binding_verifyCodeInputLayout);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
