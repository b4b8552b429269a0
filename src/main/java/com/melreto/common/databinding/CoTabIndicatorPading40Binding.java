/*
 * Binds co_tab_indicator_pading_40: a BLView named line and a BHNormalTextView named tvTab inside
 * a ConstraintLayout root. bind finds line first and then tvTab, and builds the binding only when
 * both exist. inflate builds the tree and passes it to bind.
 */
package com.melreto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.common.R;
import com.noober.background.view.BLView;

/**
 * Typed view references for co_tab_indicator_pading_40.
 */
public final class CoTabIndicatorPading40Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView line;

  /**
   * BHNormalTextView sets the app's regular typeface in its own init, so the font is applied
   * during inflation, before this field is assigned.
   */
  @NonNull
  public final BHNormalTextView tvTab;

  private CoTabIndicatorPading40Binding(@NonNull ConstraintLayout rootView, @NonNull BLView line, @NonNull BHNormalTextView tvTab) {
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
  public static CoTabIndicatorPading40Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoTabIndicatorPading40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_tab_indicator_pading_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoTabIndicatorPading40Binding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when both lookups succeeded, since every break skips it.
      return new CoTabIndicatorPading40Binding((ConstraintLayout) rootView, line, tvTab);
    }
    // The message holds the full resource name of the last ID tried, for example one ending in
    // id/tvTab if line was found but tvTab was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
