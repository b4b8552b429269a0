/*
 * Binds the main_layout_service_premium_detail_combination layout, whose root is a
 * BLConstraintLayout, to typed references for three child views: a RecyclerView and two text
 * views. inflate builds the tree and passes it to bind, and bind finds each child by id in order
 * and throws on the first absent one, naming it, so every field of a returned object is non-null.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainLayoutServicePremiumDetailCombinationBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHMediumTextView tvAnchor;

  @NonNull
  public final BHNormalTextView tvLookMore;

  private MainLayoutServicePremiumDetailCombinationBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BHMediumTextView tvAnchor,
      @NonNull BHNormalTextView tvLookMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAnchor = tvAnchor;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutServicePremiumDetailCombinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutServicePremiumDetailCombinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned view is always the inflated root; parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.main_layout_service_premium_detail_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutServicePremiumDetailCombinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw with id still set to that lookup's id, so if only
    // tvAnchor is missing the message ends in :id/tvAnchor; the return inside the block skips the
    // throw on success.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      BHMediumTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      BHNormalTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a BLConstraintLayout, even after all
      // three lookups have succeeded.
      return new MainLayoutServicePremiumDetailCombinationBinding((BLConstraintLayout) rootView,
          recyclerView, tvAnchor, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
