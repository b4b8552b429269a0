/*
 * Binds the im_ext_emoticon_tab_item layout, a FrameLayout root with a single ImageView exposed as
 * rcEmoticonTabIv. Inflate creates the view without attaching it, attaches it only when asked, and
 * hands it to bind, which finds the one child id or throws with its resource name.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImExtEmoticonTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcEmoticonTabIv;

  private ImExtEmoticonTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcEmoticonTabIv) {
    this.rootView = rootView;
    this.rcEmoticonTabIv = rcEmoticonTabIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtEmoticonTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtEmoticonTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, since inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.im_ext_emoticon_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtEmoticonTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rc_emoticon_tab_iv;
      ImageView rcEmoticonTabIv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmoticonTabIv == null) {
        break missingId;
      }

      // Built only once rc_emoticon_tab_iv is found; the root must be a FrameLayout or the cast
      // throws.
      return new ImExtEmoticonTabItemBinding((FrameLayout) rootView, rcEmoticonTabIv);
    }
    // id is always rc_emoticon_tab_iv at this point, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
