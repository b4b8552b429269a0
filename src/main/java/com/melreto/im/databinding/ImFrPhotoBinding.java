/*
 * Holds references to an AppCompatImageView and a ViewPager2 inside an inflated im_fr_photo layout
 * whose root is a FrameLayout. inflate creates the tree and passes it to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.im.R;

public final class ImFrPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final ViewPager2 viewpager;

  private ImFrPhotoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivSave,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFrPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFrPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The root is added afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.im_fr_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFrPhotoBinding bind(@NonNull View rootView) {
    int id;
    // ivSave is checked before viewpager, so if both ids are absent the error names ivSave.
    missingId: {
      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when both
      // children were found.
      return new ImFrPhotoBinding((FrameLayout) rootView, ivSave, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
