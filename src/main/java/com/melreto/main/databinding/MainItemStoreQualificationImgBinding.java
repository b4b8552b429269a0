/*
 * Wraps a layout whose root is itself the only view, an AppCompatImageView. inflate builds
 * R.layout.main_item_store_qualification_img and calls bind. bind performs no child lookups, so
 * both getRoot and image refer to the same view object.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melreto.main.R;

public final class MainItemStoreQualificationImgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private MainItemStoreQualificationImgBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStoreQualificationImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStoreQualificationImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_item_store_qualification_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStoreQualificationImgBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so a null root is the only failure reported by name; the
    // message is "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root view itself, not a child, so any root that is not an
    // AppCompatImageView throws ClassCastException here.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new MainItemStoreQualificationImgBinding((AppCompatImageView) rootView, image);
  }
}
