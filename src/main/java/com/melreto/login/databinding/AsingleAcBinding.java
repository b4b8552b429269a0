/*
 * Holds typed references to the views of the asingle_ac layout, so callers can reach them without
 * their own lookups. The inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind resolves seven required children by id, one after another, and builds the holder,
 * whose fields are all final, only when every one is found. A missing child makes bind throw a
 * NullPointerException naming the first absent id. The root LinearLayoutCompat is stored twice:
 * once as the private field returned by getRoot and once as the public rootView field.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;

public final class AsingleAcBinding implements ViewBinding {

    /**
     * The same object as rootView; it is kept private, so getRoot is how the ViewBinding interface
     * exposes it.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatButton btnTransform;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Set from the same cast root as rootLayout, so rootView == getRoot() holds for every instance
     * that bind returns.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvLoginTip;

    private AsingleAcBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatButton btnLogin,
            @NonNull AppCompatButton btnTransform,
            @NonNull ComposeView composeView,
            @NonNull EditText editText,
            @NonNull FrameLayout fragmentContainer,
            @NonNull AppCompatImageView imageView,
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvLoginTip) {
        this.rootLayout = rootLayout;
        this.btnLogin = btnLogin;
        this.btnTransform = btnTransform;
        this.composeView = composeView;
        this.editText = editText;
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.rootView = rootView;
        this.tvLoginTip = tvLoginTip;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no container layout
     * params until the caller adds it somewhere.
     */
    public static AsingleAcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AsingleAcBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for the root, but
        // attaching is always done by hand below. If attachToParent is true while parent is null,
        // parent.addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.asingle_ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup reassigns id before searching, so when a step fails id still holds the id that
     * was not found. For example, if btnLogin and btnTransform exist but composeView does not, the
     * nesting falls through with id equal to R.id.composeView, and the message names that
     * resource.
     */
    public static AsingleAcBinding bind(@NonNull View rootView) {
        int id = R.id.btnLogin;
        AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);

        if (btnLogin != null) {
            id = R.id.btnTransform;
            AppCompatButton btnTransform = ViewBindings.findChildViewById(rootView, id);

            if (btnTransform != null) {
                id = R.id.composeView;
                ComposeView composeView = ViewBindings.findChildViewById(rootView, id);

                if (composeView != null) {
                    id = R.id.edit_text;
                    EditText editText = ViewBindings.findChildViewById(rootView, id);

                    if (editText != null) {
                        id = R.id.fragment_container;
                        FrameLayout fragmentContainer = ViewBindings.findChildViewById
                                (rootView, id);

                        if (fragmentContainer != null) {
                            id = R.id.image_view;
                            AppCompatImageView imageView = ViewBindings.findChildViewById
                                    (rootView, id);

                            if (imageView != null) {
                                // The cast happens after six children are found and before
                                // tvLoginTip is looked up, so a root that is not a
                                // LinearLayoutCompat raises ClassCastException instead of the
                                // missing-view message.
                                final LinearLayoutCompat rootViewNonNull = (LinearLayoutCompat) rootView;

                                id = R.id.tvLoginTip;
                                AppCompatTextView tvLoginTip = ViewBindings.findChildViewById
                                        (rootView, id);

                                if (tvLoginTip != null) {
                                    return new AsingleAcBinding(rootViewNonNull,
                                            btnLogin,
                                            btnTransform,
                                            composeView,
                                            editText,
                                            fragmentContainer,
                                            imageView,
                                            rootViewNonNull,
                                            tvLoginTip);
                                }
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
