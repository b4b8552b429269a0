/*
 * Holds typed references to three views of the ac_vertical_images layout, which has a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also take a root that is
 * already inflated. bind either returns an instance with every view found or throws, so a built
 * instance never holds a null view.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class AcVerticalImagesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCommunication;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPics;

  private AcVerticalImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCommunication, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvPics) {
    this.rootView = rootView;
    this.btnCommunication = btnCommunication;
    this.ivBack = ivBack;
    this.rvPics = rvPics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVerticalImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVerticalImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, but parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_vertical_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVerticalImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still set, so the first missing view in this order
    // is the one reported; if ivBack is absent, the message names the ivBack resource and rvPics
    // is never searched.
    missingId: {
      id = R.id.btnCommunication;
      AppCompatImageView btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AcVerticalImagesBinding((ConstraintLayout) rootView, btnCommunication, ivBack,
          rvPics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
