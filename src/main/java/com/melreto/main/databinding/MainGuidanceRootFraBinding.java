/*
 * Binds the views of the main_guidance_root_fra layout: a NestedScrollView root holding one
 * FrameLayout and two image views, which callers reach through the public final fields. Both
 * inflate overloads create the view tree and then pass it to bind. Callers that already have a
 * tree can call bind directly. Every path ends in the private constructor, and bind throws unless
 * all three children are found, so no field of a returned binding is ever null.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainGuidanceRootFraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivSlogan;

  private MainGuidanceRootFraBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivSlogan) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivSlogan = ivSlogan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceRootFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceRootFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attach is
    // always false here; the next lines attach the view when asked. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.main_guidance_root_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceRootFraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id of the view
      // that could not be found.
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      AppCompatImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a NestedScrollView,
      // so bind only accepts roots of this layout.
      return new MainGuidanceRootFraBinding((NestedScrollView) rootView, flContent, ivBg,
          ivSlogan);
    }
    // Example: if ivBg is absent, id is R.id.ivBg and the message ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
