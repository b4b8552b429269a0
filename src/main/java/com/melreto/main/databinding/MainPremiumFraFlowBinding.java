/*
 * Binds the main_premium_fra_flow layout. inflate builds the tree, and bind looks up the
 * BLLinearLayout and the AppCompatImageView by id beneath the LinearLayoutCompat root. The private
 * constructor then stores them in final fields. A binding can only be obtained through inflate or
 * bind, so both views are checked for null before a binding exists.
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

public final class MainPremiumFraFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLLinearLayout graphicLayout;

  @NonNull
  public final AppCompatImageView ivPic;

  private MainPremiumFraFlowBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MainPremiumFraFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumFraFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_premium_fra_flow, parent, false);
    // With attachToParent true and a null parent, addView would fail, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumFraFlowBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat,
      // for example when bind is given a child instead of the layout root.
      return new MainPremiumFraFlowBinding((LinearLayoutCompat) rootView, graphicLayout, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
