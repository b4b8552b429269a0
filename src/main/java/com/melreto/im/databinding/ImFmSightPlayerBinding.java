/*
 * Wraps the im_fm_sight_player layout, whose root is itself a BHEasyVideoPlayer, so bind performs
 * no child lookups. bind checks for null and casts the root, and the same object ends up in both
 * rootView and playbackView.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.im.R;
import com.melreto.im.rongcloud.sight.player.BHEasyVideoPlayer;

public final class ImFmSightPlayerBinding implements ViewBinding {
  @NonNull
  private final BHEasyVideoPlayer rootView;

  @NonNull
  public final BHEasyVideoPlayer playbackView;

  private ImFmSightPlayerBinding(@NonNull BHEasyVideoPlayer rootView,
      @NonNull BHEasyVideoPlayer playbackView) {
    this.rootView = rootView;
    this.playbackView = playbackView;
  }

  @Override
  @NonNull
  public BHEasyVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFmSightPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the player root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFmSightPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_fm_sight_player, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true. Adding after inflation keeps root
      // pointing at the player itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFmSightPlayerBinding bind(@NonNull View rootView) {
    // Because there is no ID lookup, a null root is the only case caught. It throws with the
    // message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the playback view, so one reference is cast and stored twice. A root of any
    // other type throws ClassCastException here.
    BHEasyVideoPlayer playbackView = (BHEasyVideoPlayer) rootView;

    return new ImFmSightPlayerBinding((BHEasyVideoPlayer) rootView, playbackView);
  }
}
