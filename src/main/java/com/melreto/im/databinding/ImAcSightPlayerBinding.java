/*
 * Gives typed access to the sight player layout under a RelativeLayout root: a FrameLayout
 * container, a thumbnail image, a countdown text, and a download area with a progress view, close
 * image and failure reminder. Both inflate overloads build R.layout.im_ac_sight_player and pass
 * the root to bind. bind takes the root itself as activitySightPlayer and looks up the nine
 * remaining children by ID. The first missing child stops binding with a NullPointerException
 * naming it, so no returned field is ever null.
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

public final class ImAcSightPlayerBinding implements ViewBinding {
  /**
   * The layout root, also exposed as activitySightPlayer; both fields refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activitySightPlayer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView rcCountDown;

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
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * activitySightPlayer.
   */
  private ImAcSightPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySightPlayer, @NonNull FrameLayout container,
      @NonNull AppCompatTextView rcCountDown,
      @NonNull AppCompatImageView rcSightDownloadClose,
      @NonNull AppCompatImageView rcSightDownloadFailedIvReminder,
      @NonNull RelativeLayout rcSightDownloadFailedReminder,
      @NonNull AppCompatTextView rcSightDownloadFailedTvReminder,
      @NonNull BHCircleProgressView rcSightDownloadProgress,
      @NonNull AppCompatImageView rcSightThumb, @NonNull RelativeLayout rlSightDownload) {
    this.rootView = rootView;
    this.activitySightPlayer = activitySightPlayer;
    this.container = container;
    this.rcCountDown = rcCountDown;
    this.rcSightDownloadClose = rcSightDownloadClose;
    this.rcSightDownloadFailedIvReminder = rcSightDownloadFailedIvReminder;
    this.rcSightDownloadFailedReminder = rcSightDownloadFailedReminder;
    this.rcSightDownloadFailedTvReminder = rcSightDownloadFailedTvReminder;
    this.rcSightDownloadProgress = rcSightDownloadProgress;
    this.rcSightThumb = rcSightThumb;
    this.rlSightDownload = rlSightDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcSightPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view is not attached and its root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcSightPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; the parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.im_ac_sight_player, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcSightPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id at the ID that failed, for the message built after the block.
    missingId: {
      // The root is used directly as activitySightPlayer, with no search; this cast throws
      // ClassCastException before any child lookup if the view is not a RelativeLayout.
      RelativeLayout activitySightPlayer = (RelativeLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rc_count_down;
      AppCompatTextView rcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_close;
      AppCompatImageView rcSightDownloadClose = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadClose == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_iv_reminder;
      AppCompatImageView rcSightDownloadFailedIvReminder = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadFailedIvReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_reminder;
      RelativeLayout rcSightDownloadFailedReminder = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadFailedReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_failed_tv_reminder;
      AppCompatTextView rcSightDownloadFailedTvReminder = ViewBindings.findChildViewById(rootView, id);
      if (rcSightDownloadFailedTvReminder == null) {
        break missingId;
      }

      id = R.id.rc_sight_download_progress;
      // The generic lookup casts to BHCircleProgressView at this assignment, so a view of another
      // class with this ID throws ClassCastException rather than the missing-view error.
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

      // rootView is passed both as the root and, already cast above, as activitySightPlayer.
      return new ImAcSightPlayerBinding((RelativeLayout) rootView, activitySightPlayer, container,
          rcCountDown, rcSightDownloadClose, rcSightDownloadFailedIvReminder,
          rcSightDownloadFailedReminder, rcSightDownloadFailedTvReminder, rcSightDownloadProgress,
          rcSightThumb, rlSightDownload);
    }
    // A missing child such as rl_sight_download is reported by its resource name, ending in
    // id/rl_sight_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
