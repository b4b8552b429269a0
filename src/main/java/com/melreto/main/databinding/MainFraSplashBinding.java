/*
 * Binds the splash layout, a ConstraintLayout with two image views, ivLogo and ivTxt. inflate
 * creates the tree and bind finds both images. bind returns the holder when they exist and throws
 * a NullPointerException naming the first missing one.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainFraSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTxt;

  private MainFraSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivTxt) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTxt = ivTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflater returns the root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fra_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow ivLogo then ivTxt, so when both are absent only ivLogo appears in the
      // error.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTxt;
      AppCompatImageView ivTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new MainFraSplashBinding((ConstraintLayout) rootView, ivLogo, ivTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
