/*
 * Wraps a popup layout with a ConstraintLayout root and exposes a TriangleView, an inner
 * ConstraintLayout and a text view as final fields. Every path to an instance goes through bind.
 * bind resolves the three children in order and either returns a complete binding or throws with
 * the name of the first absent id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.melreto.widget.view.TriangleView;

public final class OdPopFlowActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TriangleView arrowTop;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvText;

  private OdPopFlowActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriangleView arrowTop, @NonNull ConstraintLayout llContent,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.llContent = llContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdPopFlowActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPopFlowActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to the parent at most once, below.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.od_pop_flow_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPopFlowActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so the break reports the view that actually failed. For
      // example, if arrow_top exists but llContent does not, id holds llContent when the message
      // is built.
      id = R.id.arrow_top;
      TriangleView arrowTop = ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field is non-null.
      return new OdPopFlowActionBinding((ConstraintLayout) rootView, arrowTop, llContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
