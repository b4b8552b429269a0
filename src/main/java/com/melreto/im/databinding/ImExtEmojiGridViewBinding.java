/*
 * Wraps the im_ext_emoji_grid_view layout, whose root is itself a GridView with no separately held
 * children, so getRoot is the only view exposed. Inflate creates the view, optionally attaches it,
 * and hands it to bind.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.im.R;

public final class ImExtEmojiGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ImExtEmojiGridViewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtEmojiGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtEmojiGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_ext_emoji_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtEmojiGridViewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, bind checks only for a null root. The cast below fails if the
    // root is not a GridView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImExtEmojiGridViewBinding((GridView) rootView);
  }
}
