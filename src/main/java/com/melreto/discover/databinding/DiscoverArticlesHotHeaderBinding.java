/*
 * Wraps the hot-articles header layout and exposes its banner and two image views as typed fields,
 * either by inflating the layout or by binding a view tree that already exists. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and throws on
 * the first one it cannot find. The root is cast to ConstraintLayout, so a layout with a different
 * root type makes bind throw ClassCastException.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.youth.banner.Banner;

public final class DiscoverArticlesHotHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivHot;

  private DiscoverArticlesHotHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivHot) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBg = ivBg;
    this.ivHot = ivHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverArticlesHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverArticlesHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false, so inflate returns the layout's own root rather than the parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.discover_articles_hot_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverArticlesHotHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      return new DiscoverArticlesHotHeaderBinding((ConstraintLayout) rootView, banner, ivBg, ivHot);
    }
    // getResourceName returns the full "package:type/entry" name, so a layout missing ivBg
    // produces "Missing required view with ID: <package>:id/ivBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
