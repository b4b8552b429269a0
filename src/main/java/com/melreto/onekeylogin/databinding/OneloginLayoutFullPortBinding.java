/*
 * Binds the onelogin_layout_full_port layout, a ConstraintLayout root with an image button and a
 * text view, to typed fields. FullPortConfig also passes this layout id to the auth SDK and looks
 * up btn_back and tv_other_login itself, so both uses depend on these ids.
 */
package com.melreto.onekeylogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.onekeylogin.R;

public final class OneloginLayoutFullPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView tvOtherLogin;

  private OneloginLayoutFullPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView tvOtherLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneloginLayoutFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneloginLayoutFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned directly. With attachToParent true it is then
    // added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.onelogin_layout_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneloginLayoutFullPortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btn_back is found but tv_other_login is not, id holds R.id.tv_other_login when the block
    // breaks, so the exception names that view.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      AppCompatTextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // Unchecked cast: the layout's root must be a ConstraintLayout.
      return new OneloginLayoutFullPortBinding((ConstraintLayout) rootView, btnBack, tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
