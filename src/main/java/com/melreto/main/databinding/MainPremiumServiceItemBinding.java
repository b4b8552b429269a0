/*
 * Holds typed references to the views of the main_premium_service_item layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which resolves each required
 * child by id once and passes them to the private constructor; every field is final, so the holder
 * does not change after that. A missing child or a root that is not a ConstraintLayout makes bind
 * throw, so a returned instance has every field set.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainPremiumServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BHMediumTextView tvCombPrice;

  @NonNull
  public final BLTextView tvCombTag;

  @NonNull
  public final BHMediumTextView tvCostPrice;

  @NonNull
  public final BHMediumTextView tvServiceName;

  @NonNull
  public final View viewClick;

  /**
   * Only reachable through bind, which has already checked every argument for null.
   */
  private MainPremiumServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView ivLogo,
      @NonNull BHMediumTextView tvCombPrice, @NonNull BLTextView tvCombTag,
      @NonNull BHMediumTextView tvCostPrice, @NonNull BHMediumTextView tvServiceName,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivLogo = ivLogo;
    this.tvCombPrice = tvCombPrice;
    this.tvCombTag = tvCombTag;
    this.tvCostPrice = tvCostPrice;
    this.tvServiceName = tvServiceName;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPremiumServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing the parent still lets it build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.main_premium_service_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the resource that was being searched for.
    missingId: {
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

      id = R.id.tvCombPrice;
      BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPrice == null) {
        break missingId;
      }

      id = R.id.tvCombTag;
      BLTextView tvCombTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCombTag == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      BHMediumTextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new MainPremiumServiceItemBinding((ConstraintLayout) rootView, checkbox, ivLogo,
          tvCombPrice, tvCombTag, tvCostPrice, tvServiceName, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
