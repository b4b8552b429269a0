/*
 * Binds the recommend-header item. Its root is a ShadowLayout that also serves as the llContent
 * field, and the layout holds an image view and two text views found by id. bind looks up ivImage,
 * tvPeoples and tvTag in that order and throws naming the first one missing. llContent needs no
 * lookup, so it can never be the id reported in that error.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.lihang.ShadowLayout;

public final class DiscoverArticlesRecommendHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ShadowLayout llContent;

  @NonNull
  public final AppCompatTextView tvPeoples;

  @NonNull
  public final AppCompatTextView tvTag;

  private DiscoverArticlesRecommendHeaderItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ShadowLayout llContent,
      @NonNull AppCompatTextView tvPeoples, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvPeoples = tvPeoples;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverArticlesRecommendHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverArticlesRecommendHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ShadowLayout root that bind casts. A true
    // value would return the parent instead and break that cast.
    View root = inflater.inflate(R.layout.discover_articles_recommend_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverArticlesRecommendHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself is used for llContent, so this step cannot fail and leaves id unchanged.
      ShadowLayout llContent = (ShadowLayout) rootView;

      id = R.id.tvPeoples;
      AppCompatTextView tvPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new DiscoverArticlesRecommendHeaderItemBinding((ShadowLayout) rootView, ivImage,
          llContent, tvPeoples, tvTag);
    }
    // For example, a layout that has ivImage and tvPeoples but lacks tvTag leaves id at
    // R.id.tvTag, and the message ends with ":id/tvTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
