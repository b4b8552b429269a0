/*
 * Binds the im_ext_emoji_item layout: a FrameLayout root holding one ImageView, exposed as
 * rcExtEmojiItem. Both inflate overloads end in bind, which looks up that single id and either
 * returns the binding or throws with the id's resource name.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImExtEmojiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcExtEmojiItem;

  private ImExtEmojiItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcExtEmojiItem) {
    this.rootView = rootView;
    this.rcExtEmojiItem = rcExtEmojiItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent contributes only layout params. Attaching happens in the next
    // step and only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_ext_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtEmojiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rc_ext_emoji_item;
      ImageView rcExtEmojiItem = ViewBindings.findChildViewById(rootView, id);
      if (rcExtEmojiItem == null) {
        break missingId;
      }

      // The FrameLayout cast must match the layout's root type; a different root makes this throw
      // ClassCastException.
      return new ImExtEmojiItemBinding((FrameLayout) rootView, rcExtEmojiItem);
    }
    // id can only be rc_ext_emoji_item here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
