/*
 * Binds the od_layout_evaluate_star layout, whose root is a BLConstraintLayout, to a HalfStarBar,
 * a RecyclerView and a BHMediumTextView held in final fields. The inflate overloads produce the
 * root and pass it to bind. bind searches below the root for ratingBar, rvTags and text_evaluate
 * in that order. It then either builds the instance through the private constructor or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.order.R;
import com.melreto.widget.ratingbar.HalfStarBar;
import com.noober.background.view.BLConstraintLayout;

public final class OdLayoutEvaluateStarBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final HalfStarBar ratingBar;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Looked up under the id text_evaluate; the field name is that id in camelCase.
   */
  @NonNull
  public final BHMediumTextView textEvaluate;

  private OdLayoutEvaluateStarBinding(@NonNull BLConstraintLayout rootView,
      @NonNull HalfStarBar ratingBar, @NonNull RecyclerView rvTags,
      @NonNull BHMediumTextView textEvaluate) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.rvTags = rvTags;
    this.textEvaluate = textEvaluate;
  }

  /**
   * Returns the root typed as BLConstraintLayout rather than the plain View of the interface.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutEvaluateStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutEvaluateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, when asked for, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.od_layout_evaluate_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutEvaluateStarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ratingBar;
      // If ratingBar exists but rvTags does not, id is R.id.rvTags when the break runs,
      // text_evaluate is never searched, and the message names rvTags.
      HalfStarBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.text_evaluate;
      BHMediumTextView textEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textEvaluate == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, the type getRoot returns; any other root type
      // throws ClassCastException.
      return new OdLayoutEvaluateStarBinding((BLConstraintLayout) rootView, ratingBar, rvTags,
          textEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
