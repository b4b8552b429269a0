/*
 * Binds the im_ext_emoticon_tab_container layout: a RelativeLayout root holding a GridView, an
 * AppCompatImageView named ivDelete and a RelativeLayout named rlEmojiDelete. Each inflate path
 * ends in bind, which resolves the three ids in order and stores them in final public fields
 * through the private constructor. It throws naming the first id that is absent.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImExtEmoticonTabContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RelativeLayout rlEmojiDelete;

  private ImExtEmoticonTabContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridView, @NonNull AppCompatImageView ivDelete,
      @NonNull RelativeLayout rlEmojiDelete) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivDelete = ivDelete;
    this.rlEmojiDelete = rlEmojiDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtEmoticonTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtEmoticonTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separates the layout-param lookup from
    // attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_ext_emoticon_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtEmoticonTabContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is gridView, ivDelete, rlEmojiDelete. With gridView and ivDelete present but
    // rlEmojiDelete absent, id ends as rlEmojiDelete and that is the name reported. A missing
    // gridView stops the search at once.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlEmojiDelete;
      RelativeLayout rlEmojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojiDelete == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast requires a RelativeLayout root.
      return new ImExtEmoticonTabContainerBinding((RelativeLayout) rootView, gridView, ivDelete,
          rlEmojiDelete);
    }
    // The resources resolve the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
