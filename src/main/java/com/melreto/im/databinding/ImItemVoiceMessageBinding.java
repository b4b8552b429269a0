/*
 * Binds the layout R.layout.im_item_voice_message to typed view fields. The two-argument inflate
 * builds the view tree and passes its root to bind. bind resolves each required child by id and
 * throws as soon as one is absent. An instance holds only the references bind found and keeps no
 * other state. Callers either go through inflate or call bind on a view already inflated from this
 * same layout.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

/**
 * 语音消息
 */
public final class ImItemVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rcDuration;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final LinearLayout rcVoiceBg;

  @NonNull
  public final ImageView rcVoiceSend;

  @NonNull
  public final ImageView rcVoiceUnread;

  /**
   * Private, so instances come only from bind, and only after every looked-up view has been
   * checked for null.
   */
  private ImItemVoiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rcDuration, @NonNull LinearLayout rcLayout,
      @NonNull ImageView rcVoice, @NonNull LinearLayout rcVoiceBg, @NonNull ImageView rcVoiceSend,
      @NonNull ImageView rcVoiceUnread) {
    this.rootView = rootView;
    this.rcDuration = rcDuration;
    this.rcLayout = rcLayout;
    this.rcVoice = rcVoice;
    this.rcVoiceBg = rcVoiceBg;
    this.rcVoiceSend = rcVoiceSend;
    this.rcVoiceUnread = rcVoiceUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // done by hand below, so inflate never attaches twice. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    final View root = inflater.inflate(R.layout.im_item_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that was not found.
    // The lookups run in a fixed order, so if rc_voice and rc_voice_send are both missing,
    // rc_voice is the one reported.
    missingId: {
      id = R.id.rc_duration;
      AppCompatTextView rcDuration = ViewBindings.findChildViewById(rootView, id);
      if (rcDuration == null) {
        break missingId;
      }

      // rcLayout is the root itself cast to LinearLayout, not a looked-up child, so rcLayout and
      // getRoot() are the same object. A root of any other type fails here with ClassCastException
      // rather than the missing-view error.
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

      return new ImItemVoiceMessageBinding((LinearLayout) rootView, rcDuration, rcLayout, rcVoice,
          rcVoiceBg, rcVoiceSend, rcVoiceUnread);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception names the missing view by its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
