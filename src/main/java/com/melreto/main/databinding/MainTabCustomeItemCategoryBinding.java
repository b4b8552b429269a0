/*
 * Binds a custom tab item whose BLConstraintLayout root holds a triangle marker and a tab label.
 * inflate creates the view tree and calls bind. bind takes the root as llContent and then finds
 * the two children in order. If either child is absent it throws with that child's resource name,
 * so no binding is built without both.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.view.TriangleView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainTabCustomeItemCategoryBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root rather than
   * searching for it.
   */
  @NonNull
  public final BLConstraintLayout llContent;

  /**
   * Typed as TriangleView from the widget package. The layout must use that class under this id.
   */
  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final BLTextView tvTab;

  private MainTabCustomeItemCategoryBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llContent, @NonNull TriangleView triangleView,
      @NonNull BLTextView tvTab) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.triangleView = triangleView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabCustomeItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tab view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabCustomeItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only shapes layout parameters until the
    // addView below.
    View root = inflater.inflate(R.layout.main_tab_custome_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabCustomeItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this view's id, and a child lookup would not see the root itself, so the
      // root is cast instead. Any other root type throws ClassCastException here, before either
      // lookup.
      BLConstraintLayout llContent = (BLConstraintLayout) rootView;

      // triangleView is checked before tvTab. If both are missing, only the triangle's name
      // appears in the exception.
      id = R.id.triangleView;
      TriangleView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvTab;
      BLTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and llContent return one and the same view.
      return new MainTabCustomeItemCategoryBinding((BLConstraintLayout) rootView, llContent,
          triangleView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
