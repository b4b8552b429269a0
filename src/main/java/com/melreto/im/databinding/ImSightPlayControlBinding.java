/*
 * Binds R.layout.im_sight_play_control to four required children of its LinearLayout root:
 * btnPlayPause, current, seeker and time. inflate builds the tree and passes it to bind, which
 * looks each child up by id in that order. If a lookup fails, bind stops and throws a
 * NullPointerException naming that id. The binding only holds the found references, so any state
 * of the controls lives in the views themselves.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

/**
 * 小视频播放控制
 */
public final class ImSightPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final AppCompatTextView current;

  /**
   * A standard SeekBar; the view with id seeker must be one, or the typed assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SeekBar seeker;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private; bind is the only caller, and it runs only after all four children are found.
   */
  private ImSightPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlayPause, @NonNull AppCompatTextView current,
      @NonNull SeekBar seeker, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.current = current;
    this.seeker = seeker;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSightPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSightPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.im_sight_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSightPlayControlBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a missing current and a missing time together
    // report current, the earlier lookup.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.current;
      AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = ViewBindings.findChildViewById(rootView, id);
      if (seeker == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Unlike some other bindings here, no field aliases the root, so every public field is a
      // distinct child view.
      return new ImSightPlayControlBinding((LinearLayout) rootView, btnPlayPause, current, seeker,
          time);
    }
    // getResourceName yields the package:id/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
