/*
 * Collects six typed views of the layout_tool_search_file layout, several of them custom view
 * classes, under a ConstraintLayout root. inflate creates the hierarchy and always delegates to
 * bind. bind searches for the views in field order and either returns them all or throws for the
 * first id it cannot find.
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
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.melreto.widget.recyclerview.RecyclerViewAtViewPager2;
import com.melreto.widget.textview.MultiScrollNumber;

public final class LayoutToolSearchFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * R.id.recyclerView is the same id used by other layouts; because each search covers only this
   * root's subtree, it resolves to this layout's view.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final BHMediumTextView tvAnchor1;

  @NonNull
  public final BHNormalTextView tvAnchor2;

  @NonNull
  public final AppCompatTextView tvAnchor3;

  @NonNull
  public final MultiScrollNumber tvDocNums;

  private LayoutToolSearchFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull BHMediumTextView tvAnchor1, @NonNull BHNormalTextView tvAnchor2,
      @NonNull AppCompatTextView tvAnchor3, @NonNull MultiScrollNumber tvDocNums) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvDocNums = tvDocNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without being attached to; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tool_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolSearchFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result exits with id naming that view, so with tvAnchor2 absent the exception
    // names tvAnchor2 and the last two views are not searched.
    missingId: {
      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      BHMediumTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      BHNormalTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvAnchor3;
      AppCompatTextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvDocNums;
      MultiScrollNumber tvDocNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNums == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutToolSearchFileBinding((ConstraintLayout) rootView, llTop, recyclerView,
          tvAnchor1, tvAnchor2, tvAnchor3, tvDocNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
