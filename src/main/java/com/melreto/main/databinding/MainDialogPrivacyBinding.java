/*
 * Wraps the main_dialog_privacy layout, which unlike the other dialog bindings has a plain
 * FrameLayout root, and exposes a CommonButton, a ScrollView and four AppCompatTextView children
 * as final fields. bind looks up consent, content, content_layout, disagree, title and view_agree
 * in order and constructs the binding only once all six are found. A missing one stops binding
 * with a NullPointerException naming its id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;

public final class MainDialogPrivacyBinding implements ViewBinding {
    /**
     * Private, returned by getRoot typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CommonButton consent;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Bound from the XML id content_layout; the field name is its camel-case form.
     */
    @NonNull
    public final ScrollView contentLayout;

    @NonNull
    public final AppCompatTextView disagree;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Bound from the XML id view_agree, so a missing view is reported under that snake-case name.
     */
    @NonNull
    public final AppCompatTextView viewAgree;

    /**
     * Used only by bind after every lookup has succeeded.
     */
    private MainDialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull CommonButton consent,
        @NonNull AppCompatTextView content, @NonNull ScrollView contentLayout,
        @NonNull AppCompatTextView disagree, @NonNull AppCompatTextView title,
        @NonNull AppCompatTextView viewAgree) {
        this.rootView = rootView;
        this.consent = consent;
        this.content = content;
        this.contentLayout = contentLayout;
        this.disagree = disagree;
        this.title = title;
        this.viewAgree = viewAgree;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching; the returned root gets no container layout
     * params and must be attached by the caller.
     */
    @NonNull
    public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the FrameLayout root that bind casts; a
        // true attachToParent needs a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.main_dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogPrivacyBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; e.g. if disagree is absent, consent, content and
        // content_layout were found, the break leaves id equal to R.id.disagree, and title and
        // view_agree are not searched.
        int id;
        missingId: {
            id = R.id.consent;
            // findChildViewById looks only among rootView's descendants and yields null when the
            // id is absent.
            CommonButton consent = ViewBindings.findChildViewById(rootView, id);
            if (consent == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.disagree;
            AppCompatTextView disagree = ViewBindings.findChildViewById(rootView, id);
            if (disagree == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_agree;
            AppCompatTextView viewAgree = ViewBindings.findChildViewById(rootView, id);
            if (viewAgree == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout or a subclass of it;
            // otherwise ClassCastException is thrown after all lookups succeed.
            return new MainDialogPrivacyBinding((FrameLayout) rootView, consent, content,
                    contentLayout, disagree, title, viewAgree);
        }
        // Reached only after a break; getResourceName turns the int id into its package:type/entry
        // name so the message identifies the XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
