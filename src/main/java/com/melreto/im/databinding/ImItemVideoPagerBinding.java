/*
 * Binds a pager item layout with close, play-button and thumbnail images and a video player view.
 * The layout root is itself exposed as a public field. The inflate methods build the tree and pass
 * the root to bind. bind finds the four children and takes the root by cast, not by lookup. It
 * returns an instance only if every child exists.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.video.NormalVideoPlayer;
import com.melreto.im.R;

public final class ImItemVideoPagerBinding implements ViewBinding {
    /**
     * The private root returned by getRoot. It carries a trailing underscore so it does not clash
     * with the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPlayerButton;

    @NonNull
    public final AppCompatImageView ivThumb;

    /**
     * The same object as rootView_. Both come from casting the root passed to bind, so this field
     * and getRoot always return one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NormalVideoPlayer videoPlayer;

    /**
     * Private. bind is the only caller, and it passes the cast root twice, once for each root
     * field.
     */
    private ImItemVideoPagerBinding(@NonNull ConstraintLayout rootView_,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPlayerButton,
            @NonNull AppCompatImageView ivThumb, @NonNull ConstraintLayout rootView,
            @NonNull NormalVideoPlayer videoPlayer) {
        this.rootView_ = rootView_;
        this.ivClose = ivClose;
        this.ivPlayerButton = ivPlayerButton;
        this.ivThumb = ivThumb;
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ImItemVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemVideoPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. The addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.im_item_video_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemVideoPagerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups run in the written order and stop at the first missing child. For example, a
        // missing ivThumb leaves id at R.id.ivThumb, and the root cast and the player lookup never
        // run.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPlayerButton;
            AppCompatImageView ivPlayerButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerButton == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The root holds the rootView ID itself, so it is cast instead of searched for among
            // the children. This cast comes before the player lookup. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even if videoPlayer is missing.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.videoPlayer;
            NormalVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Both root arguments are the same object: the first is cast again here, and the
            // second is the cast made above.
            return new ImItemVideoPagerBinding((ConstraintLayout) rootView, ivClose,
                    ivPlayerButton, ivThumb, rootView_, videoPlayer);
        }
        // Names the failing ID by its resource name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
