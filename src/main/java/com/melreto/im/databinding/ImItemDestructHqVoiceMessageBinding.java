/*
 * Holds typed references to the views of the im_item_destruct_hq_voice_message layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree and pass it to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind resolves twelve children by id in a
 * fixed order and stops at the first absent one with a NullPointerException that names it, so a
 * constructed binding never holds a null field. The rcLayout field is not looked up; it is the
 * root itself.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImItemDestructHqVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReceiverFire;

  @NonNull
  public final FrameLayout flSendFire;

  @NonNull
  public final ImageView ivReceiverFire;

  @NonNull
  public final ImageView ivSendFire;

  @NonNull
  public final ProgressBar rcDownloadProgress;

  @NonNull
  public final AppCompatTextView rcDuration;

  /**
   * This is always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final LinearLayout rcVoiceBg;

  @NonNull
  public final ImageView rcVoiceDownloadError;

  @NonNull
  public final ImageView rcVoiceSend;

  @NonNull
  public final ImageView rcVoiceUnread;

  @NonNull
  public final AppCompatTextView tvReceiverFire;

  private ImItemDestructHqVoiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReceiverFire, @NonNull FrameLayout flSendFire,
      @NonNull ImageView ivReceiverFire, @NonNull ImageView ivSendFire,
      @NonNull ProgressBar rcDownloadProgress, @NonNull AppCompatTextView rcDuration,
      @NonNull LinearLayout rcLayout, @NonNull ImageView rcVoice, @NonNull LinearLayout rcVoiceBg,
      @NonNull ImageView rcVoiceDownloadError, @NonNull ImageView rcVoiceSend,
      @NonNull ImageView rcVoiceUnread, @NonNull AppCompatTextView tvReceiverFire) {
    this.rootView = rootView;
    this.flReceiverFire = flReceiverFire;
    this.flSendFire = flSendFire;
    this.ivReceiverFire = ivReceiverFire;
    this.ivSendFire = ivSendFire;
    this.rcDownloadProgress = rcDownloadProgress;
    this.rcDuration = rcDuration;
    this.rcLayout = rcLayout;
    this.rcVoice = rcVoice;
    this.rcVoiceBg = rcVoiceBg;
    this.rcVoiceDownloadError = rcVoiceDownloadError;
    this.rcVoiceSend = rcVoiceSend;
    this.rcVoiceUnread = rcVoiceUnread;
    this.tvReceiverFire = tvReceiverFire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemDestructHqVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemDestructHqVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and not the parent; a
    // given parent still supplies the layout params. When attachToParent is true the root is added
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_item_destruct_hq_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemDestructHqVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so break missingId leaves id holding the first child that
    // could not be found. No lookup after it runs.
    missingId: {
      id = R.id.fl_receiver_fire;
      FrameLayout flReceiverFire = ViewBindings.findChildViewById(rootView, id);
      if (flReceiverFire == null) {
        break missingId;
      }

      id = R.id.fl_send_fire;
      FrameLayout flSendFire = ViewBindings.findChildViewById(rootView, id);
      if (flSendFire == null) {
        break missingId;
      }

      id = R.id.iv_receiver_fire;
      ImageView ivReceiverFire = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverFire == null) {
        break missingId;
      }

      id = R.id.iv_send_fire;
      ImageView ivSendFire = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFire == null) {
        break missingId;
      }

      id = R.id.rc_download_progress;
      ProgressBar rcDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rc_duration;
      AppCompatTextView rcDuration = ViewBindings.findChildViewById(rootView, id);
      if (rcDuration == null) {
        break missingId;
      }

      // rcLayout is not looked up. The root is cast and used directly, because findChildViewById
      // searches only the root's descendants and never the root itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.rc_voice;
      ImageView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rc_voice_bg;
      LinearLayout rcVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceBg == null) {
        break missingId;
      }

      id = R.id.rc_voice_download_error;
      ImageView rcVoiceDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceDownloadError == null) {
        break missingId;
      }

      id = R.id.rc_voice_send;
      ImageView rcVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceSend == null) {
        break missingId;
      }

      id = R.id.rc_voice_unread;
      ImageView rcVoiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceUnread == null) {
        break missingId;
      }

      id = R.id.tv_receiver_fire;
      AppCompatTextView tvReceiverFire = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverFire == null) {
        break missingId;
      }

      // rootView and rcLayout receive the same cast object, so either field reaches the root.
      return new ImItemDestructHqVoiceMessageBinding((LinearLayout) rootView, flReceiverFire,
          flSendFire, ivReceiverFire, ivSendFire, rcDownloadProgress, rcDuration, rcLayout, rcVoice,
          rcVoiceBg, rcVoiceDownloadError, rcVoiceSend, rcVoiceUnread, tvReceiverFire);
    }
    // getResourceName turns the numeric id into a readable name. For example, when rc_voice_unread
    // is absent the name has the form package:id/rc_voice_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
