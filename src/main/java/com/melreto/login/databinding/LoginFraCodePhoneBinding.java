/*
 * Holds typed references to the views of the login_fra_code_phone layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind resolves eight
 * children in a fixed order and builds the holder only when every one is found. The child with id
 * phone_input_layout is not stored as a plain view: it is wrapped by
 * LoginLayoutPhoneInputBinding.bind, so callers reach its inner views through phoneInputLayout.
 * Any missing child makes bind throw a NullPointerException naming the first absent id.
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

public final class LoginFraCodePhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatCheckBox cbAgree;

    @NonNull
    public final AppCompatTextView errorTip;

    @NonNull
    public final CommonButton getVerifyCode;

    /**
     * A nested binding for the phone input layout rather than a View, built from the child found
     * under phone_input_layout.
     */
    @NonNull
    public final LoginLayoutPhoneInputBinding phoneInputLayout;

    @NonNull
    public final AppCompatTextView switchPwdLogin;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final AppCompatTextView tvAgree;

    private LoginFraCodePhoneBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageButton btnBack,
                                     @NonNull AppCompatCheckBox cbAgree,
                                     @NonNull AppCompatTextView errorTip,
                                     @NonNull CommonButton getVerifyCode,
                                     @NonNull LoginLayoutPhoneInputBinding phoneInputLayout,
                                     @NonNull AppCompatTextView switchPwdLogin,
                                     @NonNull RelativeLayout toolBar,
                                     @NonNull AppCompatTextView tvAgree) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cbAgree = cbAgree;
        this.errorTip = errorTip;
        this.getVerifyCode = getVerifyCode;
        this.phoneInputLayout = phoneInputLayout;
        this.switchPwdLogin = switchPwdLogin;
        this.toolBar = toolBar;
        this.tvAgree = tvAgree;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoginFraCodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFraCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true the root is added below,
        // which requires a non-null parent, or addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.login_fra_code_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginFraCodePhoneBinding bind(@NonNull View rootView) {
        // Each step stores the id it is about to look up, so on fall-through id names the one that
        // failed. For example, if btn_back, cb_agree and error_tip exist but get_verify_code does
        // not, the message carries the resource name of get_verify_code, and no later ids are
        // searched.
        int id = R.id.btn_back;
        AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);

        if (btnBack != null) {
            id = R.id.cb_agree;
            AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);

            if (cbAgree != null) {
                id = R.id.error_tip;
                AppCompatTextView errorTip = ViewBindings.findChildViewById(rootView, id);

                if (errorTip != null) {
                    id = R.id.get_verify_code;
                    CommonButton getVerifyCode = ViewBindings.findChildViewById(rootView, id);

                    if (getVerifyCode != null) {
                        id = R.id.phone_input_layout;
                        // Looked up as a plain View because only the nested binding built from it
                        // below is stored.
                        View phoneInputLayout = ViewBindings.findChildViewById(rootView, id);

                        if (phoneInputLayout != null) {
                            // The nested bind runs before switch_pwd_login, tool_bar and tv_agree
                            // are looked up. It therefore runs on the included subtree even if a
                            // later lookup fails and the whole bind throws.
                            LoginLayoutPhoneInputBinding binding_phoneInputLayout =
                                    LoginLayoutPhoneInputBinding.bind(phoneInputLayout);

                            id = R.id.switch_pwd_login;
                            AppCompatTextView switchPwdLogin = ViewBindings.findChildViewById
                                    (rootView, id);

                            if (switchPwdLogin != null) {
                                id = R.id.tool_bar;
                                RelativeLayout toolBar = ViewBindings.findChildViewById(rootView,
                                        id);

                                if (toolBar != null) {
                                    id = R.id.tv_agree;
                                    AppCompatTextView tvAgree = ViewBindings.findChildViewById
                                            (rootView, id);

                                    if (tvAgree != null) {
                                        // The root is cast only after all eight children resolve,
                                        // so a root of another type raises ClassCastException
                                        // instead of the missing-view message.
                                        return new LoginFraCodePhoneBinding((ConstraintLayout)
                                                rootView,
                                                btnBack,
                                                cbAgree,
                                                errorTip,
                                                getVerifyCode,
                                                binding_phoneInputLayout,
                                                switchPwdLogin,
                                                toolBar,
                                                tvAgree);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName maps the numeric value held in id back to its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
