/*
 * Holds references to the root ConstraintLayout and seven child views of the
 * main_study_header_course_hot layout. Both inflate methods end in bind, which looks up each child
 * by ID and builds the object only when every child is present, so a layout change that drops or
 * retypes a child breaks binding at runtime. After construction the fields are fixed references
 * and no further lookups happen.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainStudyHeaderCourseHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btLookGuideMore;

  @NonNull
  public final BLTextView btRefresh;

  @NonNull
  public final ConstraintLayout guideHolder;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGuideTag;

  @NonNull
  public final AppCompatTextView tvTag;

  private MainStudyHeaderCourseHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btLookGuideMore, @NonNull BLTextView btRefresh,
      @NonNull ConstraintLayout guideHolder, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvGuideTag,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.btLookGuideMore = btLookGuideMore;
    this.btRefresh = btRefresh;
    this.guideHolder = guideHolder;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvGuideTag = tvGuideTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderCourseHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderCourseHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent,
    // while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.main_study_header_course_hot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderCourseHotBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view: if
    // btLookGuideMore and btRefresh exist but guideHolder does not, the block exits with id equal
    // to R.id.guideHolder and the last four lookups are skipped.
    missingId: {
      id = R.id.btLookGuideMore;
      AppCompatTextView btLookGuideMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookGuideMore == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      BLTextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.guideHolder;
      ConstraintLayout guideHolder = ViewBindings.findChildViewById(rootView, id);
      if (guideHolder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGuideTag;
      AppCompatTextView tvGuideTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root of another type
      // fails here with a ClassCastException.
      return new MainStudyHeaderCourseHotBinding((ConstraintLayout) rootView, btLookGuideMore,
          btRefresh, guideHolder, line, recyclerView, tvGuideTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
