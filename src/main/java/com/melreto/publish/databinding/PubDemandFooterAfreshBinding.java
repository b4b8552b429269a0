/*
 * Binds the pub_demand_footer_afresh layout: a ConstraintLayout root with a divider view and a
 * status text view. It is used standalone through inflate or, inside PubAcPushDemandBinding, by
 * calling bind on an included footer's root. A missing child raises a NullPointerException naming
 * its id, which then surfaces from the outer bind as well.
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

public final class PubDemandFooterAfreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so only generic View methods apply; the complete footer also declares a child with
   * this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDemandStatus;

  private PubDemandFooterAfreshBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvDemandStatus) {
    this.rootView = rootView;
    this.line = line;
    this.tvDemandStatus = tvDemandStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDemandFooterAfreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDemandFooterAfreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_demand_footer_afresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDemandFooterAfreshBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Lookups search only under this rootView, so when several footers share the ids line and
      // tvDemandStatus each binding resolves its own footer's children.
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

      // The cast requires the footer's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new PubDemandFooterAfreshBinding((ConstraintLayout) rootView, line, tvDemandStatus);
    }
    // id is the one whose lookup failed, so the message ends in :id/line or :id/tvDemandStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
