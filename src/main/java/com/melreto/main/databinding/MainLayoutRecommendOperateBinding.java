/*
 * Binds a layout with a ConstraintLayout root that holds a Banner, two image views and two
 * BLTextView tags. Either inflate overload creates the tree and passes its root to bind. bind is
 * the single place where all five children are looked up in declaration order and the holder is
 * built. A holder exists only when every lookup succeeded, so its final public fields are non-null
 * for as long as the caller keeps it.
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

import com.melreto.main.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public final class MainLayoutRecommendOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the Banner class from com.youth.banner. The view with id banner must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final BLTextView tvFirstTag;

  @NonNull
  public final BLTextView tvSecondTag;

  private MainLayoutRecommendOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatImageView ivFirst,
      @NonNull AppCompatImageView ivSecond, @NonNull BLTextView tvFirstTag,
      @NonNull BLTextView tvSecondTag) {
    this.rootView = rootView;
    this.banner = banner;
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
  public static MainLayoutRecommendOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied, so the caller sets
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutRecommendOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's ConstraintLayout, and attaching happens
    // here instead. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_recommend_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutRecommendOperateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run banner, ivFirst, ivSecond, tvFirstTag, tvSecondTag, and the first null stops the
    // search. If ivFirst and tvSecondTag are both missing, only ivFirst is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new MainLayoutRecommendOperateBinding((ConstraintLayout) rootView, banner, ivFirst,
          ivSecond, tvFirstTag, tvSecondTag);
    }
    // If only tvFirstTag is missing, the three earlier lookups succeed and id ends as
    // R.id.tvFirstTag, so the message ends in id/tvFirstTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
