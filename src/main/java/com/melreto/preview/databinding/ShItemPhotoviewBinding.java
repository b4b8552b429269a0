/*
 * Binds the sh_item_photoview layout to typed fields: a FrameLayout holding an animated PhotoView,
 * a FingerDragHelper, a progress bar and a SubsamplingScaleImageViewDragClose. The inflate
 * overloads create the tree and pass it to bind. bind looks up all four children and builds the
 * binding only when every one is present.
 */
package com.melreto.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.preview.R;
import com.melreto.preview.view.helper.FingerDragHelper;
import com.melreto.preview.view.helper.SubsamplingScaleImageViewDragClose;
import com.melreto.preview.view.photoview.PhotoView;

public final class ShItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView animView;

  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SubsamplingScaleImageViewDragClose staticView;

  private ShItemPhotoviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView animView,
      @NonNull FingerDragHelper fingerDragHelper, @NonNull ProgressBar progressView,
      @NonNull SubsamplingScaleImageViewDragClose staticView) {
    this.rootView = rootView;
    this.animView = animView;
    this.fingerDragHelper = fingerDragHelper;
    this.progressView = progressView;
    this.staticView = staticView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when asked, added to parent afterwards. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sh_item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemPhotoviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order anim_view, fingerDragHelper, progress_view, static_view. If, say,
    // progress_view is absent, id still holds its value when the block breaks, and that resource
    // name goes into the exception even if static_view is also missing.
    missingId: {
      id = R.id.anim_view;
      PhotoView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.fingerDragHelper;
      FingerDragHelper fingerDragHelper = ViewBindings.findChildViewById(rootView, id);
      if (fingerDragHelper == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.static_view;
      SubsamplingScaleImageViewDragClose staticView = ViewBindings.findChildViewById(rootView, id);
      if (staticView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ShItemPhotoviewBinding((FrameLayout) rootView, animView, fingerDragHelper,
          progressView, staticView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
