/*
 * Gives typed access to the four children of the pub_demand_footer_invalid layout. Both inflate
 * overloads end in bind, which looks up btDelete, line, tvDemandStatus and tvTip in that order. If
 * any of them is absent, bind throws at the first one missing, so it never returns a partly filled
 * binding. After construction the fields do not change, and getRoot returns the ConstraintLayout
 * the layout was inflated into.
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

public final class PubDemandFooterInvalidBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the view it receives to ConstraintLayout,
   * so a layout with any other root type fails with a ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btDelete;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDemandStatus;

  @NonNull
  public final AppCompatTextView tvTip;

  private PubDemandFooterInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btDelete, @NonNull View line, @NonNull AppCompatTextView tvDemandStatus,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.line = line;
    this.tvDemandStatus = tvDemandStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDemandFooterInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDemandFooterInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pub_demand_footer_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDemandFooterInvalidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btDelete;
      BLTextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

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

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null, so every NonNull field
      // really holds a view.
      return new PubDemandFooterInvalidBinding((ConstraintLayout) rootView, btDelete, line,
          tvDemandStatus, tvTip);
    }
    // id still holds the lookup that failed. For example, if tvDemandStatus is absent, btDelete
    // and line were found first, and the message ends with the resource name for
    // id/tvDemandStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
