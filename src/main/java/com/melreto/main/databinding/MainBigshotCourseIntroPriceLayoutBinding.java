/*
 * Binds the five text views of main_bigshot_course_intro_price_layout to final fields under a
 * ShadowLayout root from an imported library. Instances come only from bind, which is reached
 * directly or through inflate. bind checks tvLocation, tvOpenTime, tvPrice, tvSurplusQuota and
 * tvTitle in that order before it calls the private constructor. The screen binding calls bind on
 * the view it finds under R.id.layoutPrice, so a missing child here surfaces as an exception from
 * that outer bind.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.lihang.ShadowLayout;

public final class MainBigshotCourseIntroPriceLayoutBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout because bind casts the root to it; a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSurplusQuota;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MainBigshotCourseIntroPriceLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvOpenTime,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSurplusQuota,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvOpenTime = tvOpenTime;
    this.tvPrice = tvPrice;
    this.tvSurplusQuota = tvSurplusQuota;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigshotCourseIntroPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigshotCourseIntroPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only supplies LayoutParams unless attachToParent
    // later adds the root, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_bigshot_course_intro_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigshotCourseIntroPriceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // The order matters only for the error message: if tvPrice and tvTitle are both absent,
      // tvPrice is checked first and is the one named.
      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvSurplusQuota;
      AppCompatTextView tvSurplusQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusQuota == null) {
        break missingId;
      }

      // R.id.tvTitle is also looked up in the teacher section, but each bind searches only below
      // its own root, so the two fields refer to different views.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null, so every field of the new instance is
      // set.
      return new MainBigshotCourseIntroPriceLayoutBinding((ShadowLayout) rootView, tvLocation,
          tvOpenTime, tvPrice, tvSurplusQuota, tvTitle);
    }
    // getResourceName turns the failing integer id into a readable package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
