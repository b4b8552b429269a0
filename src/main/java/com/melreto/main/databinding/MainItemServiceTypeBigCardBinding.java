/*
 * Wraps the large service-type card layout: a ConstraintLayout holding a plain divider View, an
 * image, a BHMediumTextView title and a subtitle text view. inflate builds
 * R.layout.main_item_service_type_big_card and passes the result to bind. bind resolves the four
 * children in order and stops at the first one that is missing.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;

public final class MainItemServiceTypeBigCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView serviceImg;

  @NonNull
  public final BHMediumTextView serviceName;

  @NonNull
  public final AppCompatTextView serviceSubName;

  private MainItemServiceTypeBigCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull AppCompatImageView serviceImg,
      @NonNull BHMediumTextView serviceName, @NonNull AppCompatTextView serviceSubName) {
    this.rootView = rootView;
    this.line = line;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
    this.serviceSubName = serviceSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemServiceTypeBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceTypeBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params. A true attachToParent adds the root with
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_service_type_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceTypeBigCardBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. After a break it names the first child that was not found; for
    // example, a missing service_img is reported even if service_sub_name is also missing.
    int id;
    missingId: {
      id = R.id.line;
      // The declared type of each local sets the cast. Any View class is accepted for line, while
      // service_name must be a BHMediumTextView or a ClassCastException follows.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.service_img;
      AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      BHMediumTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_sub_name;
      AppCompatTextView serviceSubName = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainItemServiceTypeBigCardBinding((ConstraintLayout) rootView, line, serviceImg,
          serviceName, serviceSubName);
    }
    // Runs only after a break, converting the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
