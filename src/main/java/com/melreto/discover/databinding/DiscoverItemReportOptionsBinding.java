/*
 * Holds the views of a report option row: the root BLConstraintLayout, which getRoot returns and
 * llContent also exposes, and the tvName text view. Both inflate overloads hand the new view to
 * bind, which either builds the holder or throws naming tvName when that child is absent.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DiscoverItemReportOptionsBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private DiscoverItemReportOptionsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llContent, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemReportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params come only from the layout file until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemReportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // while a parent with false only shapes layout params.
    View root = inflater.inflate(R.layout.discover_item_report_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemReportOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before tvName is checked.
      BLConstraintLayout llContent = (BLConstraintLayout) rootView;

      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DiscoverItemReportOptionsBinding((BLConstraintLayout) rootView, llContent, tvName);
    }
    // Only tvName can set id, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
