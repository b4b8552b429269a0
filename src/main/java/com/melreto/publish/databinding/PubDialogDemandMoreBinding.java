/*
 * Binds the pub_dialog_demand_more layout, where btNoneProvider is the only child looked up under
 * the ConstraintLayout root. inflate builds the view, and bind throws naming that id if it is
 * absent.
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

public final class PubDialogDemandMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btNoneProvider;

  private PubDialogDemandMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btNoneProvider) {
    this.rootView = rootView;
    this.btNoneProvider = btNoneProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDialogDemandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDialogDemandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned instead of the parent. Attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.pub_dialog_demand_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDialogDemandMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so the block can be left only with id set to R.id.btNoneProvider.
    // That is therefore the only name the exception below can report.
    missingId: {
      id = R.id.btNoneProvider;
      AppCompatTextView btNoneProvider = ViewBindings.findChildViewById(rootView, id);
      if (btNoneProvider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup. A layout with a different root type
      // passes the lookup and then fails here with ClassCastException.
      return new PubDialogDemandMoreBinding((ConstraintLayout) rootView, btNoneProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
