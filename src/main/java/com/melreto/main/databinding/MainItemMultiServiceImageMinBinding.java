/*
 * Wraps the main_item_multi_service_image_min layout so callers reach its image view and its root
 * linear layout through typed fields instead of repeated lookups. Both inflate overloads read the
 * layout and pass its root to bind, which finds the single child view, casts the root and builds
 * the holder. bind can also be called on a view that was inflated elsewhere. If the image child is
 * absent, bind throws a NullPointerException naming its resource id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemMultiServiceImageMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final LinearLayoutCompat llContent;

  private MainItemMultiServiceImageMinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPic, @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMultiServiceImageMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMultiServiceImageMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the parent only supplies layout parameters and attaching
    // happens in the next step; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.main_item_multi_service_image_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMultiServiceImageMinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // llContent is the root view itself, so llContent and getRoot() return the same object, and
      // a root of another type throws ClassCastException here.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      return new MainItemMultiServiceImageMinBinding((LinearLayoutCompat) rootView, ivPic,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
