/*
 * Binds a slogan input block. Its BLConstraintLayout root holds a submit text, a plain View named
 * clickView, an edit text, an arrow image, an inner BLConstraintLayout input area, a RecyclerView,
 * four anchor texts and a slogan text. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind checks eleven
 * ids in a fixed order and builds the holder only when all of them are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public final class MainLayoutRecommendSloganBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btSubmit;

  /**
   * The field is typed as plain View, so a view of any class carrying the clickView id satisfies
   * the lookup.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final AppCompatImageView ivArrowAnchor;

  /**
   * It shares the BLConstraintLayout type with the root but is a separate child, found under id
   * llInputArea.
   */
  @NonNull
  public final BLConstraintLayout llInputArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHNormalTextView tvAnchor1;

  @NonNull
  public final BHNormalTextView tvAnchor2;

  @NonNull
  public final BHNormalTextView tvAnchor3;

  @NonNull
  public final BHNormalTextView tvAnchor4;

  @NonNull
  public final BHMediumTextView tvSlogan;

  private MainLayoutRecommendSloganBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BHMediumTextView btSubmit, @NonNull View clickView, @NonNull BLEditText etInput,
      @NonNull AppCompatImageView ivArrowAnchor, @NonNull BLConstraintLayout llInputArea,
      @NonNull RecyclerView recyclerView, @NonNull BHNormalTextView tvAnchor1,
      @NonNull BHNormalTextView tvAnchor2, @NonNull BHNormalTextView tvAnchor3,
      @NonNull BHNormalTextView tvAnchor4, @NonNull BHMediumTextView tvSlogan) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clickView = clickView;
    this.etInput = etInput;
    this.ivArrowAnchor = ivArrowAnchor;
    this.llInputArea = llInputArea;
    this.recyclerView = recyclerView;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvAnchor4 = tvAnchor4;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutRecommendSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not resolved, so the caller
    // provides layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutRecommendSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view this layout's BLConstraintLayout, which bind casts. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_layout_recommend_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutRecommendSloganBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btSubmit is checked first, so a layout missing it fails before any other lookup runs.
      id = R.id.btSubmit;
      BHMediumTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.etInput;
      BLEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivArrowAnchor;
      AppCompatImageView ivArrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor == null) {
        break missingId;
      }

      id = R.id.llInputArea;
      // The search goes beneath rootView, so this finds the inner area rather than matching the
      // root, even though both are BLConstraintLayout.
      BLConstraintLayout llInputArea = ViewBindings.findChildViewById(rootView, id);
      if (llInputArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The four anchor texts are checked in numeric order, so if tvAnchor2 and tvAnchor4 are both
      // missing, the error names tvAnchor2.
      id = R.id.tvAnchor1;
      BHNormalTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      BHNormalTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvAnchor3;
      BHNormalTextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvAnchor4;
      BHNormalTextView tvAnchor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor4 == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      BHMediumTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, or this cast throws ClassCastException even though
      // all eleven children were found.
      return new MainLayoutRecommendSloganBinding((BLConstraintLayout) rootView, btSubmit, clickView,
          etInput, ivArrowAnchor, llInputArea, recyclerView, tvAnchor1, tvAnchor2, tvAnchor3,
          tvAnchor4, tvSlogan);
    }
    // If only tvSlogan is missing, the ten earlier lookups succeed and id ends as R.id.tvSlogan,
    // so the message ends in id/tvSlogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
