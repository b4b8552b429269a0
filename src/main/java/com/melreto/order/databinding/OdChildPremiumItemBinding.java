/*
 * Binds the od_child_premium_item layout, whose ConstraintLayout root holds a logo image and four
 * text views, to one object with final fields. inflate builds the view tree and hands it to bind.
 * bind resolves the children in the order ivLogo, tvPrice, tvSpec, tvSpecNums, tvTitle, and
 * constructs the binding only after every lookup returns a view.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdChildPremiumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final BHNormalTextView tvSpec;

  @NonNull
  public final BHNormalTextView tvSpecNums;

  @NonNull
  public final BHMediumTextView tvTitle;

  private OdChildPremiumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull BHMediumTextView tvPrice,
      @NonNull BHNormalTextView tvSpec, @NonNull BHNormalTextView tvSpecNums,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvSpecNums = tvSpecNums;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdChildPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters, so the root's own layout
    // attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdChildPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false here and done by addView only when attachToParent is true,
    // so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.od_child_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdChildPremiumItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A null result at any step jumps past the constructor call to the throw at the end, with id
    // left on the view that failed.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      BHNormalTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSpecNums;
      BHNormalTextView tvSpecNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecNums == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OdChildPremiumItemBinding((ConstraintLayout) rootView, ivLogo, tvPrice, tvSpec,
          tvSpecNums, tvTitle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
