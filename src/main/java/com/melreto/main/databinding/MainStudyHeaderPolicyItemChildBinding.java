/*
 * Binds the main_study_header_policy_item_child layout: a ConstraintLayout root holding an
 * AppCompatImageView and a BHNormalTextView. Both inflate methods delegate to bind, which finds
 * the two children and either builds the binding or throws for the first one missing.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;

public final class MainStudyHeaderPolicyItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView holderIvTop;

  /**
   * Typed as BHNormalTextView, so the element with ID title in this layout must be that class,
   * even though the same ID holds an AppCompatTextView in the course-hot item layout.
   */
  @NonNull
  public final BHNormalTextView title;

  private MainStudyHeaderPolicyItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView holderIvTop, @NonNull BHNormalTextView title) {
    this.rootView = rootView;
    this.holderIvTop = holderIvTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderPolicyItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderPolicyItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_study_header_policy_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderPolicyItemChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // holderIvTop is looked up first, so when both children are missing the message names
    // holderIvTop and title is never looked up.
    missingId: {
      id = R.id.holderIvTop;
      AppCompatImageView holderIvTop = ViewBindings.findChildViewById(rootView, id);
      if (holderIvTop == null) {
        break missingId;
      }

      id = R.id.title;
      BHNormalTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MainStudyHeaderPolicyItemChildBinding((ConstraintLayout) rootView, holderIvTop,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
