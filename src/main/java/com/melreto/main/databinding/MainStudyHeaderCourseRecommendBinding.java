/*
 * Binds the main_study_header_course_recommend layout to its ConstraintLayout root, a
 * HorizontalRecyclerView and a BHMediumTextView. The two inflate methods create the tree and
 * delegate to bind, which checks both children and either returns the binding or throws for the
 * first one absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.melreto.widget.recyclerview.HorizontalRecyclerView;

public final class MainStudyHeaderCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this type, so an element of another class under this ID fails
   * with a ClassCastException in bind.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final BHMediumTextView tvTag;

  private MainStudyHeaderCourseRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRecyclerView recyclerView, @NonNull BHMediumTextView tvTag) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_study_header_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderCourseRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With only two lookups, a missing recyclerView is reported even when tvTag is missing too,
    // because the break comes before tvTag is looked up.
    missingId: {
      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BHMediumTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new MainStudyHeaderCourseRecommendBinding((ConstraintLayout) rootView, recyclerView,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
