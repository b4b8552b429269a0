/*
 * Binds the main_study_header_course_hot_item layout, whose root is a BLConstraintLayout, to an
 * image view, two AppCompatTextViews and a BHMediumTextView. The inflate methods create the view
 * tree and hand it to bind, which fills the four public fields or fails on the first child it
 * cannot find.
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

public final class MainStudyHeaderCourseHotItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final BHMediumTextView tvPrice;

  private MainStudyHeaderCourseHotItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvPeople, @NonNull BHMediumTextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderCourseHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout_ attributes produce no params here, and the
    // view gets the default params of whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderCourseHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to the next step, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.main_study_header_course_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderCourseHotItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order image, title, tvPeople, tvPrice, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new MainStudyHeaderCourseHotItemBinding((BLConstraintLayout) rootView, image, title,
          tvPeople, tvPrice);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking tvPrice produces a
    // message ending in id/tvPrice, which names the entry to restore in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
