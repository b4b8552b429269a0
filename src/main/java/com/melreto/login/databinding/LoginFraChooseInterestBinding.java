/*
 * Holds typed references to the views of the login_fra_choose_interest layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up six children in a fixed order: btn_back, channel_list, choose_des, choose_title,
 * enter_app and tool_bar. Only when all six are found does it build the holder; otherwise it
 * throws a NullPointerException naming the first missing id. enterApp is typed as the CommonButton
 * from com.melreto.base.ui.button.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.login.R;

public final class LoginFraChooseInterestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final RecyclerView channelList;

    @NonNull
    public final AppCompatTextView chooseDes;

    @NonNull
    public final AppCompatTextView chooseTitle;

    @NonNull
    public final CommonButton enterApp;

    @NonNull
    public final RelativeLayout toolBar;

    private LoginFraChooseInterestBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack,
            @NonNull RecyclerView channelList,
            @NonNull AppCompatTextView chooseDes,
            @NonNull AppCompatTextView chooseTitle,
            @NonNull CommonButton enterApp,
            @NonNull RelativeLayout toolBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.channelList = channelList;
        this.chooseDes = chooseDes;
        this.chooseTitle = chooseTitle;
        this.enterApp = enterApp;
        this.toolBar = toolBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, which leaves the root without
     * container layout params.
     */
    public static LoginFraChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFraChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent, if any, only informs the root's layout params here. Attaching is done by
        // hand below, and with attachToParent true a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.login_fra_choose_interest, parent,
                false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginFraChooseInterestBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the nesting falls through it holds the id
        // that was not found. For example, with btn_back, channel_list and choose_des present but
        // choose_title absent, the error message carries the resource name of choose_title.
        // Lookups after the first failure are never attempted.
        int id = R.id.btn_back;
        AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);

        if (btnBack != null) {
            id = R.id.channel_list;
            RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);

            if (channelList != null) {
                id = R.id.choose_des;
                AppCompatTextView chooseDes = ViewBindings.findChildViewById(rootView, id);

                if (chooseDes != null) {
                    id = R.id.choose_title;
                    AppCompatTextView chooseTitle = ViewBindings.findChildViewById(rootView, id);

                    if (chooseTitle != null) {
                        id = R.id.enter_app;
                        CommonButton enterApp = ViewBindings.findChildViewById(rootView, id);

                        if (enterApp != null) {
                            id = R.id.tool_bar;
                            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);

                            if (toolBar != null) {
                                // The root is cast only after all six lookups succeed, so a root
                                // that is not a ConstraintLayout gives ClassCastException, not the
                                // missing-view message.
                                return new LoginFraChooseInterestBinding((ConstraintLayout) rootView,
                                        btnBack,
                                        channelList,
                                        chooseDes,
                                        chooseTitle,
                                        enterApp,
                                        toolBar);
                            }
                        }
                    }
                }
            }
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
