/*
 * Gives typed access to the video multi player layout, a RelativeLayout root with one ViewPager2.
 * Either inflate overload builds R.layout.im_ac_video_multi_player and passes the root to bind.
 * bind finds the ViewPager2 by ID and throws a NullPointerException naming the ID if it is
 * missing.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.im.R;

public final class ImAcVideoMultiPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ImAcVideoMultiPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcVideoMultiPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcVideoMultiPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is returned; attaching is the addView call below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_ac_video_multi_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcVideoMultiPlayerBinding bind(@NonNull View rootView) {
    int id = R.id.viewPager;
    // A view with this ID that is not a ViewPager2 throws ClassCastException at this assignment.
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Casting the root throws ClassCastException if it is not a RelativeLayout.
    return new ImAcVideoMultiPlayerBinding((RelativeLayout) rootView, viewPager);
  }
}
