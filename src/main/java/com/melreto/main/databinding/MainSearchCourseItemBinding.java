/*
 * Binds the main_search_course_item layout, rooted in a BLConstraintLayout, to fields for an image
 * and three text views. Control runs from inflate to bind to the private constructor; bind also
 * works on its own for a view tree built elsewhere, as long as that tree carries the same ids and
 * root type.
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

public final class MainSearchCourseItemBinding implements ViewBinding {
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

  /**
   * Stores the references as given; all checking is done in bind before this runs.
   */
  private MainSearchCourseItemBinding(@NonNull BLConstraintLayout rootView,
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
  public static MainSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_search_course_item, parent, false);
    // Attaching here, rather than through the inflater, keeps root pointing at the inflated
    // layout; an attaching inflate call would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchCourseItemBinding bind(@NonNull View rootView) {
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

      // Reached only when all four lookups returned non-null views.
      return new MainSearchCourseItemBinding((BLConstraintLayout) rootView, image, title, tvPeople,
          tvPrice);
    }
    // id here is whichever lookup failed: with image and title present but tvPeople absent, it
    // equals R.id.tvPeople.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
