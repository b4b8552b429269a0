/*
 * Binds the base_toolbar_transparent layout, whose ConstraintLayout root holds a back icon, a
 * title and a right-hand image. inflate builds the tree and delegates to bind, which resolves the
 * three children by id and throws, naming the first one it cannot find. The returned object then
 * exposes those children as final fields.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHMediumTextView;

public final class BaseToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRight;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final BHMediumTextView textTitle;

  private BaseToolbarTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRight, @NonNull ConstraintLayout flRoot,
      @NonNull AppCompatImageView iconBack, @NonNull BHMediumTextView textTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.flRoot = flRoot;
    this.iconBack = iconBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand only when attachToParent is true,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.base_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarTransparentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order btn_right, icon_back, text_title, and only the first missing one
      // is reported.
      id = R.id.btn_right;
      AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      BHMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BaseToolbarTransparentBinding((ConstraintLayout) rootView, btnRight, flRoot,
          iconBack, textTitle);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
