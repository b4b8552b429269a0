/*
 * Binds the single image view of the main_home_service_top_item_min layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the tree and call bind, which requires ivPic to
 * be present and otherwise throws.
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

public final class MainHomeServiceTopItemMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  private MainHomeServiceTopItemMinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeServiceTopItemMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeServiceTopItemMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false. When attachToParent is true
    // the view is added to the parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_home_service_top_item_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeServiceTopItemMinBinding bind(@NonNull View rootView) {
    // With only one child to find, bind checks it directly and throws on the spot.
    int id = R.id.ivPic;
    AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
    if (ivPic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root handed to bind is not a LinearLayoutCompat.
    return new MainHomeServiceTopItemMinBinding((LinearLayoutCompat) rootView, ivPic);
  }
}
