/*
 * Gives typed access to the main_brand_item_info layout: a Guideline and two text views under a
 * ConstraintLayout root. inflate hands the inflated root to bind, or bind is called on an existing
 * view. bind checks the three children in order and returns a binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainBrandItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ConstraintLayout Guideline class, so its Guideline-specific methods are reachable
   * directly through this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvContent;

  private MainBrandItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvAnchor,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvAnchor = tvAnchor;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBrandItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBrandItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the layout root reaches bind. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.main_brand_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBrandItemInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each null lookup breaks out with id left on the failed ID; the code after the block runs
    // only on that path.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      AppCompatTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all three
      // lookups succeed.
      return new MainBrandItemInfoBinding((ConstraintLayout) rootView, guideline, tvAnchor,
          tvContent);
    }
    // With guideline and tvAnchor found but tvContent absent, id is R.id.tvContent, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
