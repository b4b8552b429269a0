/*
 * Holds typed references to the six child views of the im_item_gif_message layout, whose root is
 * the custom BHRCMessageFrameLayout rather than a platform layout. The inflate overloads build the
 * tree and hand it to bind. bind resolves each child by id in a fixed order and throws on the
 * first absent one, so getRoot and every field of a returned binding are non-null.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHCircleProgressView;
import com.melreto.im.rongcloud.widget.BHRCMessageFrameLayout;

public final class ImItemGifMessageBinding implements ViewBinding {
  /**
   * The field is typed as BHRCMessageFrameLayout, so getRoot returns the custom layout and callers
   * need no cast.
   */
  @NonNull
  private final BHRCMessageFrameLayout rootView;

  @NonNull
  public final ImageView rcDownloadFailed;

  @NonNull
  public final BHCircleProgressView rcGifProgress;

  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final AppCompatTextView rcLength;

  @NonNull
  public final ProgressBar rcPreProgress;

  @NonNull
  public final ImageView rcStartDownload;

  private ImItemGifMessageBinding(@NonNull BHRCMessageFrameLayout rootView,
      @NonNull ImageView rcDownloadFailed, @NonNull BHCircleProgressView rcGifProgress,
      @NonNull ImageView rcImg, @NonNull AppCompatTextView rcLength,
      @NonNull ProgressBar rcPreProgress, @NonNull ImageView rcStartDownload) {
    this.rootView = rootView;
    this.rcDownloadFailed = rcDownloadFailed;
    this.rcGifProgress = rcGifProgress;
    this.rcImg = rcImg;
    this.rcLength = rcLength;
    this.rcPreProgress = rcPreProgress;
    this.rcStartDownload = rcStartDownload;
  }

  @Override
  @NonNull
  public BHRCMessageFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemGifMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemGifMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true the
    // root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_item_gif_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemGifMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it looks up the child, so a break leaves id naming the view that
    // was not found. Lookups after it are skipped.
    missingId: {
      id = R.id.rc_download_failed;
      ImageView rcDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (rcDownloadFailed == null) {
        break missingId;
      }

      id = R.id.rc_gif_progress;
      // The generic lookup takes its type from this variable. A view with the rc_gif_progress id
      // that is not a BHCircleProgressView therefore throws ClassCastException instead of
      // returning null.
      BHCircleProgressView rcGifProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcGifProgress == null) {
        break missingId;
      }

      id = R.id.rc_img;
      ImageView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      id = R.id.rc_length;
      AppCompatTextView rcLength = ViewBindings.findChildViewById(rootView, id);
      if (rcLength == null) {
        break missingId;
      }

      id = R.id.rc_pre_progress;
      ProgressBar rcPreProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcPreProgress == null) {
        break missingId;
      }

      id = R.id.rc_start_download;
      ImageView rcStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (rcStartDownload == null) {
        break missingId;
      }

      return new ImItemGifMessageBinding((BHRCMessageFrameLayout) rootView, rcDownloadFailed,
          rcGifProgress, rcImg, rcLength, rcPreProgress, rcStartDownload);
    }
    // For example, a missing rc_start_download gives a message ending in a resource name of the
    // form package:id/rc_start_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
