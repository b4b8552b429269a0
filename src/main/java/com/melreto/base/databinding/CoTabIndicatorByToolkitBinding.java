/*
 * Holds typed references to the tab indicator layout co_tab_indicator_by_toolkit: an underline
 * BLView and a BHNormalTextView label under a ConstraintLayout root. inflate builds the views and
 * passes the root to bind. bind looks up the line first and then the label, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHNormalTextView;
import com.noober.background.view.BLView;

public final class CoTabIndicatorByToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView line;

  @NonNull
  public final BHNormalTextView tvTab;

  private CoTabIndicatorByToolkitBinding(@NonNull ConstraintLayout rootView, @NonNull BLView line,
      @NonNull BHNormalTextView tvTab) {
    this.rootView = rootView;
    this.line = line;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoTabIndicatorByToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoTabIndicatorByToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind casts the right view.
    View root = inflater.inflate(R.layout.co_tab_indicator_by_toolkit, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoTabIndicatorByToolkitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If both views are missing, only line is reported, because it is looked up first and the
    // block is left at once.
    missingId: {
      id = R.id.line;
      BLView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTab;
      BHNormalTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CoTabIndicatorByToolkitBinding((ConstraintLayout) rootView, line, tvTab);
    }
    // For example, with line present but tvTab absent, id is R.id.tvTab and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
