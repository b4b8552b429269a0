/*
 * Binds the co_tab_indicator_v2_9 layout: an underline BLView and a BHNormalTextView label under a
 * ConstraintLayout root. Its fields, ids and checks match the toolkit tab indicator binding; only
 * the layout resource differs. bind resolves line and then tvTab and throws on the first one it
 * cannot find.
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

public final class CoTabIndicatorV29Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView line;

  @NonNull
  public final BHNormalTextView tvTab;

  private CoTabIndicatorV29Binding(@NonNull ConstraintLayout rootView, @NonNull BLView line,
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
  public static CoTabIndicatorV29Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoTabIndicatorV29Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.co_tab_indicator_v2_9, parent, false);
    // This branch calls addView on parent with no null check, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoTabIndicatorV29Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the view that was not found.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CoTabIndicatorV29Binding((ConstraintLayout) rootView, line, tvTab);
    }
    // getResourceName maps the integer id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
