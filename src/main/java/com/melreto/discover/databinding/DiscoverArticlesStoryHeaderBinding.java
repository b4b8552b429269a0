/*
 * Binds the story header, a ConstraintLayout that holds three image views and two BLTextView tags,
 * to typed fields. bind checks ivBig, ivFirst, ivSecond, tvFirstTag and tvSecondTag in that order
 * and throws naming the first one absent. The constructor is private, so every instance comes from
 * bind, and each public field always refers to a view that was found.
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
import com.noober.background.view.BLTextView;

public final class DiscoverArticlesStoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBig;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final BLTextView tvFirstTag;

  @NonNull
  public final BLTextView tvSecondTag;

  private DiscoverArticlesStoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBig, @NonNull AppCompatImageView ivFirst,
      @NonNull AppCompatImageView ivSecond, @NonNull BLTextView tvFirstTag,
      @NonNull BLTextView tvSecondTag) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirstTag = tvFirstTag;
    this.tvSecondTag = tvSecondTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverArticlesStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverArticlesStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attachToRoot is false, the returned
    // view is the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.discover_articles_story_header, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverArticlesStoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBig;
      AppCompatImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      // The result of the generic findChildViewById is assigned to BLTextView. A view with this id
      // but of another class therefore fails with ClassCastException at this assignment rather
      // than reaching the null check.
      id = R.id.tvFirstTag;
      BLTextView tvFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTag == null) {
        break missingId;
      }

      id = R.id.tvSecondTag;
      BLTextView tvSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTag == null) {
        break missingId;
      }

      return new DiscoverArticlesStoryHeaderBinding((ConstraintLayout) rootView, ivBig, ivFirst,
          ivSecond, tvFirstTag, tvSecondTag);
    }
    // For example, if ivBig is present but ivFirst is missing, id is R.id.ivFirst when the block
    // is left. The message names ivFirst, and the last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
