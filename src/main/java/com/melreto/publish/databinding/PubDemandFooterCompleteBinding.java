/*
 * Binds the pub_demand_footer_complete layout: a ConstraintLayout root with a divider, a status
 * text view and a BLTextView. inflate creates and optionally attaches the layout, then bind finds
 * the three children below the given root in order and builds the binding only if all exist.
 * PubAcPushDemandBinding calls bind on its included complete footer, so a missing child here makes
 * the whole demand binding fail with this footer's missing id in the message.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.publish.R;
import com.noober.background.view.BLTextView;

public final class PubDemandFooterCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDemandStatus;

  /**
   * Typed as BLTextView from the background library, so the view with this id must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final BLTextView tvServerProvider;

  /**
   * Private constructor; bind is the only path in, and it supplies each view after a non-null
   * check.
   */
  private PubDemandFooterCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvDemandStatus, @NonNull BLTextView tvServerProvider) {
    this.rootView = rootView;
    this.line = line;
    this.tvDemandStatus = tvDemandStatus;
    this.tvServerProvider = tvServerProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDemandFooterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDemandFooterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_demand_footer_complete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDemandFooterCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDemandStatus;
      AppCompatTextView tvDemandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandStatus == null) {
        break missingId;
      }

      // Checked last, so if every child is missing the error still names line, the first id tried.
      id = R.id.tvServerProvider;
      BLTextView tvServerProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServerProvider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must itself be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new PubDemandFooterCompleteBinding((ConstraintLayout) rootView, line, tvDemandStatus,
          tvServerProvider);
    }
    // Turns the failing id into a package:id/entry string, e.g. ending in :id/tvServerProvider
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
