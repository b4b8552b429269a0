/*
 * Binds the main_study_header_course_hot_v15 layout: a LinearLayoutCompat root holding a text
 * view, a ConstraintLayout, a MagicIndicator, two BHMediumTextViews and a ViewPager2. Unlike the
 * course-hot binding above, it has no btRefresh, line or recyclerView field and adds tabIndicator
 * and vpContent2, so code moving between the two layouts must switch to this class's fields.
 * Creation goes through inflate or bind, and bind either returns an instance with all six children
 * or throws.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class MainStudyHeaderCourseHotV15Binding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to it, and getRoot returns that same
   * instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btLookGuideMore;

  @NonNull
  public final ConstraintLayout guideHolder;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final BHMediumTextView tvGuideTag;

  @NonNull
  public final BHMediumTextView tvTag;

  @NonNull
  public final ViewPager2 vpContent2;

  private MainStudyHeaderCourseHotV15Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btLookGuideMore, @NonNull ConstraintLayout guideHolder,
      @NonNull MagicIndicator tabIndicator, @NonNull BHMediumTextView tvGuideTag,
      @NonNull BHMediumTextView tvTag, @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.btLookGuideMore = btLookGuideMore;
    this.guideHolder = guideHolder;
    this.tabIndicator = tabIndicator;
    this.tvGuideTag = tvGuideTag;
    this.tvTag = tvTag;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderCourseHotV15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderCourseHotV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the root itself; adding it to the parent
    // happens afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_study_header_course_hot_v15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderCourseHotV15Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order matters only for the error: with both tabIndicator and vpContent2 absent, the block
    // exits at tabIndicator, the third lookup, and vpContent2 is never checked.
    missingId: {
      id = R.id.btLookGuideMore;
      AppCompatTextView btLookGuideMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookGuideMore == null) {
        break missingId;
      }

      id = R.id.guideHolder;
      ConstraintLayout guideHolder = ViewBindings.findChildViewById(rootView, id);
      if (guideHolder == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvGuideTag;
      BHMediumTextView tvGuideTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BHMediumTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type shows up as a
      // ClassCastException only once every child has been found.
      return new MainStudyHeaderCourseHotV15Binding((LinearLayoutCompat) rootView, btLookGuideMore,
          guideHolder, tabIndicator, tvGuideTag, tvTag, vpContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
