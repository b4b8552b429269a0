/*
 * Binds the views of the main_guidance_scheme_item layout, whose root is a BLConstraintLayout
 * holding a checkbox, a logo image and two text views. Both inflate overloads build the tree from
 * the layout and then call bind. bind finds each child by id, in the order checkbox, ivLogo,
 * tvSynopsis, tvTitle, and passes them all to the private constructor. If any child is absent it
 * throws instead, so a returned binding never holds a null field and getRoot returns the same root
 * it was built from.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainGuidanceSchemeItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BHNormalTextView tvSynopsis;

  @NonNull
  public final BHMediumTextView tvTitle;

  private MainGuidanceSchemeItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView ivLogo,
      @NonNull BHNormalTextView tvSynopsis, @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivLogo = ivLogo;
    this.tvSynopsis = tvSynopsis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceSchemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceSchemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params; attaching
    // happens below only when attachToParent is true, and in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.main_guidance_scheme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceSchemeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id holding exactly the view that was not
      // found.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvSynopsis;
      BHNormalTextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a BLConstraintLayout, which
      // keeps getRoot's declared type correct.
      return new MainGuidanceSchemeItemBinding((BLConstraintLayout) rootView, checkbox, ivLogo,
          tvSynopsis, tvTitle);
    }
    // Lookups stop at the first absent view. If both ivLogo and tvTitle are absent, only ivLogo is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
