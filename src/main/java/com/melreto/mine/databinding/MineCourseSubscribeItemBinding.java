/*
 * Binds the mine_course_subscribe_item layout, whose BLConstraintLayout root holds a
 * SingleColorButton, a cover image and four text views. inflate creates the layout and passes the
 * root to bind, which resolves btNext, ivCover, tvBrief, tvOpenTime, tvPrice and tvTitle in that
 * order. It returns the binding, or throws a NullPointerException naming the first missing id.
 * Several of these ids also appear in MineCourseSignupItemBinding, and each bind searches only the
 * view it is given, so the same id resolves separately in each layout.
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

public final class MineCourseSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final SingleColorButton btNext;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that every instance comes from bind, after all six lookups returned non-null.
   */
  private MineCourseSubscribeItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull SingleColorButton btNext, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvBrief, @NonNull AppCompatTextView tvOpenTime,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivCover = ivCover;
    this.tvBrief = tvBrief;
    this.tvOpenTime = tvOpenTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCourseSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCourseSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_course_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCourseSubscribeItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.btNext;
      // findChildViewById searches below the root only, so a btNext id on the root itself would
      // not be found.
      SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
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

      // Reached only when all six lookups succeeded; the cast needs the inflated root to be a
      // BLConstraintLayout.
      return new MineCourseSubscribeItemBinding((BLConstraintLayout) rootView, btNext, ivCover,
          tvBrief, tvOpenTime, tvPrice, tvTitle);
    }
    // If btNext through tvOpenTime resolve but tvPrice does not, id equals R.id.tvPrice and the
    // message ends with package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
