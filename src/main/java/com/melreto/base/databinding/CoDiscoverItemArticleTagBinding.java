/*
 * Binds the co_discover_item_article_tag layout, a RelativeLayout root holding a single
 * BLTextView. inflate builds the tree and passes the root to bind. bind finds the tag text by id
 * and wraps it in a holder whose fields are final, or throws a NullPointerException naming the id
 * if the layout lacks it.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class CoDiscoverItemArticleTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BLTextView tvTag;

    /**
     * Private, so instances come only from bind, after tvTag has been found.
     */
    private CoDiscoverItemArticleTagBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoDiscoverItemArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoDiscoverItemArticleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so that root is this layout's RelativeLayout rather than a parent.
        // A non-null parent is needed whenever attachToParent is true, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.co_discover_item_article_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoDiscoverItemArticleTagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // With only one lookup, a failure here always reports tvTag.
            id = R.id.tvTag;
            BLTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a RelativeLayout.
            return new CoDiscoverItemArticleTagBinding((RelativeLayout) rootView, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
