/*
 * Binds the main_study_header_course_recommend_item layout: a BLConstraintLayout root holding two
 * BHMediumTextViews, an image view and two AppCompatTextViews. Its IDs overlap with the course-hot
 * item binding only in tvPeople and tvPrice; it uses ivCover and tvTitle where that one uses image
 * and title, and it adds btProgress. Each inflate path ends in bind, which requires all five
 * children.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainStudyHeaderCourseRecommendItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btProgress;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after five null checks, so callers of this class never see a null view
   * field.
   */
  private MainStudyHeaderCourseRecommendItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BHMediumTextView btProgress, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvPeople, @NonNull BHMediumTextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btProgress = btProgress;
    this.ivCover = ivCover;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the root, which bind needs.
    View root = inflater.inflate(R.layout.main_study_header_course_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderCourseRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The five lookups run in the order btProgress, ivCover, tvPeople, tvPrice, tvTitle; for
    // example, a layout missing only tvTitle passes the first four checks and then exits with id
    // set to R.id.tvTitle.
    missingId: {
      id = R.id.btProgress;
      BHMediumTextView btProgress = ViewBindings.findChildViewById(rootView, id);
      if (btProgress == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainStudyHeaderCourseRecommendItemBinding((BLConstraintLayout) rootView, btProgress,
          ivCover, tvPeople, tvPrice, tvTitle);
    }
    // Turns that numeric id into its package:type/entry name for the message, so the failure
    // points at the ID as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
