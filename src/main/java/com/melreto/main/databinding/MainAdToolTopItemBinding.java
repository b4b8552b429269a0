/*
 * Binds the main_ad_tool_top_item layout, a ConstraintLayout root with five children: the btGo
 * image, a RoundImageView cover, two count labels and a BHMediumTextView name. Both inflate
 * overloads feed bind. bind looks the ids up in declaration order and either returns a complete
 * binding or throws on the first one missing.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.melreto.widget.image.RoundImageView;

public final class MainAdToolTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btGo;

  /**
   * R.id.ivCover is the same id used by MainAcToolkitDetailBinding, but here the view must be a
   * RoundImageView rather than an AppCompatImageView.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDownloadNums;

  @NonNull
  public final AppCompatTextView tvFileCount;

  /**
   * Declared as BHMediumTextView, while the same tvName id is an AppCompatTextView in the toolkit
   * detail binding. Each layout's XML must therefore use the class its binding expects.
   */
  @NonNull
  public final BHMediumTextView tvName;

  private MainAdToolTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btGo, @NonNull RoundImageView ivCover,
      @NonNull AppCompatTextView tvDownloadNums, @NonNull AppCompatTextView tvFileCount,
      @NonNull BHMediumTextView tvName) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.ivCover = ivCover;
    this.tvDownloadNums = tvDownloadNums;
    this.tvFileCount = tvFileCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdToolTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdToolTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this item's own root. Attachment, if asked
    // for, happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.main_ad_tool_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdToolTopItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btGo;
      AppCompatImageView btGo = ViewBindings.findChildViewById(rootView, id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvDownloadNums;
      AppCompatTextView tvDownloadNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNums == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      AppCompatTextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      // A view under tvName that is not a BHMediumTextView throws ClassCastException on this
      // assignment rather than the missing-view exception.
      BHMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MainAdToolTopItemBinding((ConstraintLayout) rootView, btGo, ivCover, tvDownloadNums,
          tvFileCount, tvName);
    }
    // id still holds the id that broke out of the block, for example R.id.tvFileCount when that is
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
