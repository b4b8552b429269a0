/*
 * Binds the main_service_small_type_item layout, a ConstraintLayout root with two images and a
 * text view. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * three children in order and throws with the first missing one's resource name, so a returned
 * binding has every field set.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainServiceSmallTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotTip;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final AppCompatTextView serviceName;

  private MainServiceSmallTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHotTip, @NonNull AppCompatImageView serviceImg,
      @NonNull AppCompatTextView serviceName) {
    this.rootView = rootView;
    this.ivHotTip = ivHotTip;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainServiceSmallTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainServiceSmallTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_service_small_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainServiceSmallTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break leaves the block with id holding the ID that failed. Success returns inside the
    // block.
    missingId: {
      id = R.id.ivHotTip;
      AppCompatImageView ivHotTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTip == null) {
        break missingId;
      }

      // The fields are camelCase forms of the snake_case IDs service_img and service_name. The
      // lookup goes by R.id, so an error message shows the snake_case name.
      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MainServiceSmallTypeItemBinding((ConstraintLayout) rootView, ivHotTip, serviceImg,
          serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
