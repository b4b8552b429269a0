/*
 * Binds the main_pop_home_float layout, exposing its close icon, picture and countdown text as
 * final fields. Callers either inflate a fresh tree, which goes straight to bind, or call bind on
 * a tree they already hold. bind checks ivClose, ivPic and tvCountDown in that order and throws on
 * the first one absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;

public final class MainPopHomeFloatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPic;

    /**
     * The layout must declare BHMediumTextView, or a subclass of it, under tvCountDown; otherwise
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BHMediumTextView tvCountDown;

    private MainPopHomeFloatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPic,
            @NonNull BHMediumTextView tvCountDown) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.tvCountDown = tvCountDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPopHomeFloatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so
        // whoever adds the root later decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPopHomeFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_pop_home_float, parent, false);
        // attachToParent true with a null parent fails here, which is why the one-argument
        // overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPopHomeFloatBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            BHMediumTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the root must be a
            // ConstraintLayout or the cast throws.
            return new MainPopHomeFloatBinding((ConstraintLayout) rootView, ivClose, ivPic,
                    tvCountDown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
