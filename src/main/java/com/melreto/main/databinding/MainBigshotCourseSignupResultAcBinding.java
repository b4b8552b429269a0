/*
 * Gives typed access to the views of the main_bigshot_course_signup_result_ac layout. An inflate
 * overload inflates that layout and passes its root to bind; bind can also be called directly on
 * an existing view tree. bind resolves seven required children, wraps the toolbar in a
 * BaseToolbarBinding, and either builds the binding or throws a NullPointerException naming the
 * first absent ID.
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

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainBigshotCourseSignupResultAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btBack;

  @NonNull
  public final BLTextView btLook;

  /**
   * Typed only as View, so through this field only the View API is available on the guideline.
   */
  @NonNull
  public final View guideline;

  /**
   * A nested binding for the included toolbar; its children are reached through its own fields.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvAnchor2;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private MainBigshotCourseSignupResultAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btBack, @NonNull BLTextView btLook, @NonNull View guideline,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvAnchor1,
      @NonNull AppCompatTextView tvAnchor2, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btLook = btLook;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigshotCourseSignupResultAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigshotCourseSignupResultAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attachment happens on the next lines, and only when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.main_bigshot_course_signup_result_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigshotCourseSignupResultAcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each null lookup breaks out of this block with id still holding the failed ID. Success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.btBack;
      BLTextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btLook;
      BLTextView btLook = ViewBindings.findChildViewById(rootView, id);
      if (btLook == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and converted here, so the toolbar field stores a
      // binding and not the View itself.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      AppCompatTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; any other root type throws
      // ClassCastException after the lookups.
      return new MainBigshotCourseSignupResultAcBinding((ConstraintLayout) rootView, btBack, btLook,
          guideline, binding_toolbar, tvAnchor1, tvAnchor2, tvTotalPrice);
    }
    // If btBack and btLook are found but guideline is not, id is R.id.guideline here, and the
    // message ends with its resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
