/*
 * Binds main_category_child_second_item, a ConstraintLayout whose only required child is an image
 * view with ID service_img. inflate creates the tree and passes it to bind. bind finds the image,
 * casts the root and builds the holder, or throws if the image is absent.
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

public final class MainCategoryChildSecondItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource ID service_img.
   */
  @NonNull
  public final AppCompatImageView serviceImg;

  private MainCategoryChildSecondItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceImg) {
    this.rootView = rootView;
    this.serviceImg = serviceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryChildSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryChildSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when not attaching; attachment is done separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_category_child_second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryChildSecondItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, a break here always reports service_img.
      if (serviceImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast.
      return new MainCategoryChildSecondItemBinding((ConstraintLayout) rootView, serviceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
