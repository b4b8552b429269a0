/*
 * Binds the pub_demand_footer_tobe_confirm layout. inflate builds the view tree and passes it to
 * bind, which resolves btAdvisory, btMore and line in that order. It returns them together with
 * the ConstraintLayout root. A missing child stops the chain at that id and throws, so no partly
 * filled binding is returned.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.publish.R;

public final class PubDemandFooterTobeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btAdvisory;

  @NonNull
  public final AppCompatImageView btMore;

  @NonNull
  public final View line;

  private PubDemandFooterTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btAdvisory, @NonNull AppCompatImageView btMore, @NonNull View line) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.btMore = btMore;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDemandFooterTobeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDemandFooterTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_demand_footer_tobe_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDemandFooterTobeConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btAdvisory;
      // findChildViewById is generic, so its result is cast to CommonButton on assignment. A view
      // with this id but a different type throws ClassCastException instead of returning null.
      CommonButton btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btMore;
      AppCompatImageView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new PubDemandFooterTobeConfirmBinding((ConstraintLayout) rootView, btAdvisory, btMore,
          line);
    }
    // getResourceName turns the failing integer id into its readable name. For example, if
    // btAdvisory was found but btMore was not, the message names id/btMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
