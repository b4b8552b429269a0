/*
 * Binds the main_guidance_brand_item layout, a BLLinearLayout root containing one
 * AppCompatImageView, to typed fields. inflate builds the tree and bind finds ivLogo. bind returns
 * the binding, or throws a NullPointerException naming ivLogo when it is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainGuidanceBrandItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  private MainGuidanceBrandItemBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, the branch below adds
    // the root to parent, which then must not be null.
    View root = inflater.inflate(R.layout.main_guidance_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceBrandItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root that is not a BLLinearLayout throws
      // ClassCastException only once ivLogo has been found.
      return new MainGuidanceBrandItemBinding((BLLinearLayout) rootView, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
