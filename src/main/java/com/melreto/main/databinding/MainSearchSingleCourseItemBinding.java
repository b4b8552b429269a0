/*
 * Holds the image, title, people count and price views of the main_search_single_course_item
 * layout, under a BLConstraintLayout root. The inflate overloads inflate the tree and pass it to
 * bind. bind resolves the four children in a fixed order and creates the binding only when none is
 * missing.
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

public final class MainSearchSingleCourseItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPrice;

  private MainSearchSingleCourseItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvPeople, @NonNull AppCompatTextView tvPrice) {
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
  public static MainSearchSingleCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params without attaching; attachToParent then adds
    // the root explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_search_single_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleCourseItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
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
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a BLConstraintLayout.
      return new MainSearchSingleCourseItemBinding((BLConstraintLayout) rootView, image, title,
          tvPeople, tvPrice);
    }
    // If image and title are found but tvPeople is not, the break leaves id at R.id.tvPeople, and
    // that name is what the exception reports even if tvPrice is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
