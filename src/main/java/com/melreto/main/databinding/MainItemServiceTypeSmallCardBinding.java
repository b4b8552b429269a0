/*
 * Wraps the small service-type card layout: a ConstraintLayout holding an ivHotTip image, the
 * service image and a BHNormalTextView name. inflate builds
 * R.layout.main_item_service_type_small_card and then calls bind. bind finds the three children in
 * order and throws on the first one that is absent, so a returned binding holds no null views.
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

import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;

public final class MainItemServiceTypeSmallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotTip;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final BHNormalTextView serviceName;

  private MainItemServiceTypeSmallCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHotTip, @NonNull AppCompatImageView serviceImg,
      @NonNull BHNormalTextView serviceName) {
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
  public static MainItemServiceTypeSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceTypeSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_service_type_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceTypeSmallCardBinding bind(@NonNull View rootView) {
    // The three lookups run in order: ivHotTip, service_img, service_name. id keeps the value of
    // the lookup that failed, so the message names that child.
    int id;
    missingId: {
      id = R.id.ivHotTip;
      AppCompatImageView ivHotTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTip == null) {
        break missingId;
      }

      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      // The assignment casts to BHNormalTextView, so a service_name view of another class throws
      // ClassCastException rather than returning null.
      BHNormalTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainItemServiceTypeSmallCardBinding((ConstraintLayout) rootView, ivHotTip,
          serviceImg, serviceName);
    }
    // Reached only through a break, so id is always one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
