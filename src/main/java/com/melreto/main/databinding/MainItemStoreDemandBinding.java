/*
 * Wraps the store-demand layout: a BLConstraintLayout root holding an avatar image plus content,
 * nickname and price text views. inflate builds R.layout.main_item_store_demand and hands it to
 * bind. bind resolves the four children in order and throws on the first one it cannot find, so
 * every field of a returned binding is non-null.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainItemStoreDemandBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private MainItemStoreDemandBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStoreDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStoreDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately with addView, so it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_store_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStoreDemandBinding bind(@NonNull View rootView) {
    // Lookup order is ivUserAvatar, tvContent, tvNickName, tvPrice. If tvNickName is missing, the
    // break leaves id at R.id.tvNickName and tvPrice is never tried.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a BLConstraintLayout.
      return new MainItemStoreDemandBinding((BLConstraintLayout) rootView, ivUserAvatar, tvContent,
          tvNickName, tvPrice);
    }
    // Reached only through a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
