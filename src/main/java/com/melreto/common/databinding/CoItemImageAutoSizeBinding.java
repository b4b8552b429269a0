/*
 * Holds typed references to the ivImage and tvPicNums views of co_item_image_auto_size, under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds each child
 * by ID in field order and returns a binding, or throws a NullPointerException that names the
 * first ID it could not find.
 */
package com.melreto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melreto.common.R;

/**
 * Typed view references for co_item_image_auto_size.
 */
public final class CoItemImageAutoSizeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvPicNums;

  private CoItemImageAutoSizeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvPicNums) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPicNums = tvPicNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemImageAutoSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemImageAutoSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_item_image_auto_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemImageAutoSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvPicNums;
      AppCompatTextView tvPicNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNums == null) {
        break missingId;
      }

      return new CoItemImageAutoSizeBinding((ConstraintLayout) rootView, ivImage, tvPicNums);
    }
    // getResourceName turns the int ID into its package:type/name form, for example a name ending
    // in id/tvPicNums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
