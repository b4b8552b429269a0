/*
 * Binds the mine_ad_provider_type layout, whose root is a BLConstraintLayout holding a check image
 * and a name text view. inflate creates the layout, and bind resolves ivCheck and then name. It
 * returns the binding, or throws a NullPointerException naming the first missing id.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineAdProviderTypeBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout so getRoot hands callers that class without a cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView name;

  private MineAdProviderTypeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdProviderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdProviderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_ad_provider_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdProviderTypeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both lookups succeeded; since the root is never searched by id, this cast is the only
      // check on its class.
      return new MineAdProviderTypeBinding((BLConstraintLayout) rootView, ivCheck, name);
    }
    // If ivCheck is missing, name is never looked up and the message names ivCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
