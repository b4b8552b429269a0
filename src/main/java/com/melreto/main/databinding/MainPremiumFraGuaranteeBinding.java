/*
 * Wraps the main_premium_fra_guarantee layout and exposes its BLLinearLayout and image view as
 * final fields under a LinearLayoutCompat root. inflate creates the views, optionally adds the
 * root to a parent, and then delegates to bind. bind can also be used on a tree that was inflated
 * elsewhere.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainPremiumFraGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLLinearLayout graphicLayout;

  @NonNull
  public final AppCompatImageView ivPic;

  private MainPremiumFraGuaranteeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLLinearLayout graphicLayout, @NonNull AppCompatImageView ivPic) {
    this.rootView = rootView;
    this.graphicLayout = graphicLayout;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPremiumFraGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumFraGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type. The root stays detached until the check below.
    View root = inflater.inflate(R.layout.main_premium_fra_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumFraGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with graphic_layout first. If both ids are absent, the exception
    // names graphic_layout.
    missingId: {
      id = R.id.graphic_layout;
      BLLinearLayout graphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicLayout == null) {
        break missingId;
      }

      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new MainPremiumFraGuaranteeBinding((LinearLayoutCompat) rootView, graphicLayout,
          ivPic);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
