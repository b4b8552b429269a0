/*
 * Binds the main_search_brand_item layout: one image view and three text views under a
 * ConstraintLayout root. Callers either inflate a fresh tree or call bind on an existing one, and
 * in both cases get back a holder whose four child references were each checked once.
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

public final class MainSearchBrandItemBinding implements ViewBinding {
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

  private MainSearchBrandItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the returned root must be attached by the caller if
    // it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching means the caller decides, through
    // attachToParent, whether the view joins the hierarchy now.
    View root = inflater.inflate(R.layout.main_search_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchBrandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivPic is checked first, so when several children are missing the error names only the
      // earliest one in this order.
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

      return new MainSearchBrandItemBinding((ConstraintLayout) rootView, ivPic, tvBrandName,
          tvPriceTag, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
