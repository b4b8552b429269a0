/*
 * Wraps the store-case layout: a ConstraintLayout holding an image view and a caption text view.
 * inflate builds R.layout.main_item_store_case and passes the result to bind. bind resolves both
 * children, or throws a NullPointerException that names the first missing id.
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

public final class MainItemStoreCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView caseImg;

  @NonNull
  public final AppCompatTextView caseName;

  private MainItemStoreCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView caseImg, @NonNull AppCompatTextView caseName) {
    this.rootView = rootView;
    this.caseImg = caseImg;
    this.caseName = caseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStoreCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStoreCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the root with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_store_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStoreCaseBinding bind(@NonNull View rootView) {
    // If case_img is missing, the break happens before case_name is tried, so id still holds
    // R.id.case_img and the message reports that one.
    int id;
    missingId: {
      id = R.id.case_img;
      AppCompatImageView caseImg = ViewBindings.findChildViewById(rootView, id);
      if (caseImg == null) {
        break missingId;
      }

      id = R.id.case_name;
      AppCompatTextView caseName = ViewBindings.findChildViewById(rootView, id);
      if (caseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainItemStoreCaseBinding((ConstraintLayout) rootView, caseImg, caseName);
    }
    // Runs only after a break. It converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
