/*
 * Wraps the main_dialog_company_stage_select layout: a BLConstraintLayout root holding two
 * AppCompatTextView buttons, a RecyclerView and a title. bind looks these up in the order
 * btnCancel, btnOk, recyclerView, tvTitle and returns a binding only when all four exist,
 * otherwise throwing a NullPointerException with the first absent id's name.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainDialogCompanyStageSelectBinding implements ViewBinding {
    /**
     * Reached through getRoot, which returns it with the narrower BLConstraintLayout type.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind constructs instances, after all four lookups have returned non-null.
     */
    private MainDialogCompanyStageSelectBinding(@NonNull BLConstraintLayout rootView,
        @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
        @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogCompanyStageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate itself keeps attachToRoot false so the returned view is the layout root that bind
     * searches; passing attachToParent true with a null parent ends in a NullPointerException from
     * addView.
     */
    @NonNull
    public static MainDialogCompanyStageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_dialog_company_stage_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogCompanyStageSelectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the failing view; e.g. with
        // recyclerView absent, btnCancel and btnOk were found, id equals R.id.recyclerView, and
        // tvTitle is never checked.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // Returns null rather than throwing when no descendant of rootView has this id, which
            // the break below turns into the missing-view error.
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a BLConstraintLayout.
            return new MainDialogCompanyStageSelectBinding((BLConstraintLayout) rootView, btnCancel,
                    btnOk, recyclerView, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
