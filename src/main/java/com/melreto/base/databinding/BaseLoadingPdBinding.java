/*
 * Wraps the loading-indicator layout in typed references: inflate builds the RelativeLayout root,
 * and bind resolves the AppCompatTextView msg and the AppCompatImageView progressImage beneath it.
 * Callers reach those views through the returned fields.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class BaseLoadingPdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatImageView progressImage;

  private BaseLoadingPdBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView msg,
      @NonNull AppCompatImageView progressImage) {
    this.rootView = rootView;
    this.msg = msg;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingPdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only when asked, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_loading_pd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingPdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the failing lookup. msg is checked first, so with both children absent
    // the message names msg, not progress_image.
    missingId: {
      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.progress_image;
      AppCompatImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed; the root cast fails if the layout's top
      // element is not a RelativeLayout.
      return new BaseLoadingPdBinding((RelativeLayout) rootView, msg, progressImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
