/*
 * Binds the mine_course_signup_item layout, whose BLConstraintLayout root holds a
 * SingleColorButton, a cover image, an inner BLConstraintLayout and seven text views. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up the ten ids in a
 * fixed order and passes them to the private constructor only when every one resolves. It throws a
 * NullPointerException naming the first missing id, so later ids are not checked once one fails.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineCourseSignupItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Declared as SingleColorButton, so the view under R.id.btNext must be of that class.
   */
  @NonNull
  public final SingleColorButton btNext;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Same class as the root, but a separate descendant found by its own id, not the root itself.
   */
  @NonNull
  public final BLConstraintLayout llSignupInfo;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvLocations;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvPeopleNums;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind, after checking all ten lookups, can build an instance.
   */
  private MineCourseSignupItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull SingleColorButton btNext, @NonNull AppCompatImageView ivCover,
      @NonNull BLConstraintLayout llSignupInfo, @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatTextView tvLocations, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvOpenTime, @NonNull AppCompatTextView tvPeopleNums,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivCover = ivCover;
    this.llSignupInfo = llSignupInfo;
    this.tvBrief = tvBrief;
    this.tvLocations = tvLocations;
    this.tvNickName = tvNickName;
    this.tvOpenTime = tvOpenTime;
    this.tvPeopleNums = tvPeopleNums;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCourseSignupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCourseSignupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_course_signup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCourseSignupItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.btNext;
      // findChildViewById searches the root's descendants, not the root, so btNext must be a child
      // somewhere below it.
      SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llSignupInfo;
      // llSignupInfo is resolved before the text views, so if both it and tvBrief are missing, the
      // error names llSignupInfo.
      BLConstraintLayout llSignupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSignupInfo == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvLocations;
      AppCompatTextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPeopleNums;
      AppCompatTextView tvPeopleNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNums == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the inflated root to be a
      // BLConstraintLayout.
      return new MineCourseSignupItemBinding((BLConstraintLayout) rootView, btNext, ivCover,
          llSignupInfo, tvBrief, tvLocations, tvNickName, tvOpenTime, tvPeopleNums, tvPrice,
          tvTitle);
    }
    // With the first six ids found but tvOpenTime missing, id equals R.id.tvOpenTime and the
    // message ends with a name of the form package:id/tvOpenTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
