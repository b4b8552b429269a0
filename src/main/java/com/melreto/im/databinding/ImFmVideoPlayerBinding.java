/*
 * Inflates the im_fm_video_player layout and binds eight child views under a RelativeLayout root.
 * They include a content frame, a thumbnail, a circular progress view, a close button and a group
 * of download-failure reminder views. The root is stored twice: privately as rootLayout, which
 * getRoot returns, and publicly as the field rootView. bind resolves the children in order, stops
 * at the first missing ID, and only then builds the binding through the private constructor.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHCircleProgressView;

public final class ImFmVideoPlayerBinding implements ViewBinding {
  /**
   * Backs getRoot. After bind, this is the same object as the public rootView field below.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatImageView rcSightDownloadClose;

  @NonNull
  public final AppCompatImageView rcSightDownloadFailedIvReminder;

  @NonNull
  public final RelativeLayout rcSightDownloadFailedReminder;

  @NonNull
  public final AppCompatTextView rcSightDownloadFailedTvReminder;

  @NonNull
  public final BHCircleProgressView rcSightDownloadProgress;

  @NonNull
  public final AppCompatImageView rcSightThumb;

  @NonNull
  public final RelativeLayout rlSightDownload;

  /**
   * This public field exposes the layout root itself. It is set from a direct cast in bind, not
   * from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ImFmVideoPlayerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout frameContent, @NonNull AppCompatImageView rcSightDownloadClose,
      @NonNull AppCompatImageView rcSightDownloadFailedIvReminder,
      @NonNull RelativeLayout rcSightDownloadFailedReminder,
      @NonNull AppCompatTextView rcSightDownloadFailedTvReminder,
      @NonNull BHCircleProgressView rcSightDownloadProgress,
      @NonNull AppCompatImageView rcSightThumb, @NonNull RelativeLayout rlSightDownload,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.frameContent = frameContent;
    this.rcSightDownloadClose = rcSightDownloadClose;
    this.rcSightDownloadFailedIvReminder = rcSightDownloadFailedIvReminder;
    this.rcSightDownloadFailedReminder = rcSightDownloadFailedReminder;
    this.rcSightDownloadFailedTvReminder = rcSightDownloadFailedTvReminder;
    this.rcSightDownloadProgress = rcSightDownloadProgress;
    this.rcSightThumb = rcSightThumb;
    this.rlSightDownload = rlSightDownload;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns rootLayout, which bind sets to the same RelativeLayout as rootView, so both
    // paths give one object.
    return rootLayout;
  }

  @NonNull
  public static ImFmVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFmVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_fm_video_player, parent, false);
    // parent must be non-null here. The view is added after inflation so that root is the inflated
    // RelativeLayout passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFmVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_close;
      AppCompatImageView rcSightDownloadClose = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadClose == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_iv_reminder;
      // The split assignment is still one lookup. A missing view breaks out with id set to
      // rc_sight_download_failed_iv_reminder.
      AppCompatImageView rcSightDownloadFailedIvReminder =
          ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadFailedIvReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_reminder;
      RelativeLayout rcSightDownloadFailedReminder = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadFailedReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_tv_reminder;
      AppCompatTextView rcSightDownloadFailedTvReminder =
          ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadFailedTvReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_progress;
      // The result is typed as BHCircleProgressView, so a view with this ID of another class
      // throws ClassCastException at the assignment.
      BHCircleProgressView rcSightDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rc_sight_thumb;
      AppCompatImageView rcSightThumb = ViewBindings.findChildViewById(rootView, id);
      if (rcSightThumb == null) {
        break missingId;
      }

      id = R.id.rl_sight_download;
      RelativeLayout rlSightDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlSightDownload == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below it. Casting it
      // directly makes rootView2 and the first constructor argument the same RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ImFmVideoPlayerBinding((RelativeLayout) rootView, frameContent,
          rcSightDownloadClose, rcSightDownloadFailedIvReminder, rcSightDownloadFailedReminder,
          rcSightDownloadFailedTvReminder, rcSightDownloadProgress, rcSightThumb, rlSightDownload,
          rootView2);
    }
    // For example, if every lookup through rc_sight_thumb succeeds but rl_sight_download is
    // absent, id holds that ID and the message ends with id/rl_sight_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
