/*
 * Binds the views of the main_home_service_top_item_max layout: a ConstraintLayout root holding an
 * image and a text view. The inflate overloads create the tree and call bind, which finds ivPic
 * and tvName by id. The root also fills llContent, so llContent and getRoot refer to the same
 * view. bind throws if either child is absent, leaving no null fields in a returned binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;

public final class MainHomeServiceTopItemMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final BHNormalTextView tvName;

  private MainHomeServiceTopItemMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull ConstraintLayout llContent,
      @NonNull BHNormalTextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeServiceTopItemMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeServiceTopItemMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, since attach is false. Adding to the parent
    // happens below when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.main_home_service_top_item_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeServiceTopItemMaxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root view is llContent itself, so it is cast rather than looked up. findChildViewById
      // searches only beneath the root and could not return it. If the root is not a
      // ConstraintLayout, this cast throws before tvName is checked.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvName;
      BHNormalTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView goes in both as the root and, through llContent, as the content field. Both
      // fields therefore hold the same object.
      return new MainHomeServiceTopItemMaxBinding((ConstraintLayout) rootView, ivPic, llContent,
          tvName);
    }
    // Example: with ivPic present and tvName absent, id is R.id.tvName and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
