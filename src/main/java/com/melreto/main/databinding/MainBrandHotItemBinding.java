/*
 * Gives typed access to the main_brand_hot_item layout: one image and three text views under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which can also be called directly on an existing view. bind looks the four children up in order
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.melreto.main.databinding;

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

import com.melreto.main.R;

public final class MainBrandHotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvPriceTag;

  @NonNull
  public final AppCompatTextView tvType;

  private MainBrandHotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvBrandName,
      @NonNull AppCompatTextView tvPriceTag, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBrandName = tvBrandName;
    this.tvPriceTag = tvPriceTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBrandHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBrandHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following lines, so the inflater returns the layout root that bind
    // expects. parent is dereferenced only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.main_brand_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBrandHotItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A null lookup leaves this block with id set to the failed ID. Success returns from inside,
    // so the code after the block is reached only on failure.
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      AppCompatTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new MainBrandHotItemBinding((ConstraintLayout) rootView, ivPic, tvBrandName,
          tvPriceTag, tvType);
    }
    // If ivPic and tvBrandName are found but tvPriceTag is not, id is R.id.tvPriceTag at this
    // point, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
