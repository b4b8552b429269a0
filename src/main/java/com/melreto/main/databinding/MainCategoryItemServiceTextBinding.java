/*
 * Binds main_category_item_service_text, a ConstraintLayout holding the image view ivHotTip and
 * the text view tvServiceName. inflate builds the tree, and bind finds ivHotTip and then
 * tvServiceName. It builds the holder only when both exist and otherwise throws with the name of
 * the first missing one.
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

public final class MainCategoryItemServiceTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotTip;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so bind is the only path to an instance and both views are known to be non-null.
   */
  private MainCategoryItemServiceTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHotTip, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.ivHotTip = ivHotTip;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryItemServiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryItemServiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params without attaching. Attaching happens below only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.main_category_item_service_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryItemServiceTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivHotTip;
      AppCompatImageView ivHotTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTip == null) {
        break missingId;
      }

      // This reassignment runs only after ivHotTip was found; on an earlier break, id still holds
      // R.id.ivHotTip.
      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new MainCategoryItemServiceTextBinding((ConstraintLayout) rootView, ivHotTip,
          tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
