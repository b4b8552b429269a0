/*
 * Binds the main_study_header_policy layout to its ConstraintLayout root, a Banner from the
 * com.youth.banner library, an AppCompatTextView and a BHMediumTextView. inflate and bind share
 * one path, and every route ends in bind's three required lookups.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.youth.banner.Banner;

public final class MainStudyHeaderPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to the library's Banner type, so the element under this ID must
   * be that class or a subclass.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btLookMore;

  @NonNull
  public final BHMediumTextView tvTag;

  private MainStudyHeaderPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatTextView btLookMore, @NonNull BHMediumTextView tvTag) {
    this.rootView = rootView;
    this.banner = banner;
    this.btLookMore = btLookMore;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_study_header_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // banner is checked first, so a layout that lacks it reports banner even if btLookMore or
    // tvTag are also missing.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btLookMore;
      AppCompatTextView btLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookMore == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BHMediumTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // three children have been found.
      return new MainStudyHeaderPolicyBinding((ConstraintLayout) rootView, banner, btLookMore,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
