/*
 * Binds an industry item layout whose root doubles as llContent and whose only looked-up child is
 * tvName. inflate builds the tree and calls bind. bind either returns the binding or throws naming
 * the missing child.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class CoItemIndustryBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemIndustryBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llContent, @NonNull BLTextView tvName) {
    // rootView and llContent refer to the same view object when built through bind.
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
  public static CoItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item's own root as the result; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.co_item_industry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemIndustryBinding bind(@NonNull View rootView) {
    // llContent is the root itself rather than a child lookup. A root of another type therefore
    // fails with ClassCastException before tvName is ever searched.
    BLConstraintLayout llContent = (BLConstraintLayout) rootView;

    int id;
    // A missing tvName breaks out with id still set to R.id.tvName for the message below.
    missingId: {
      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemIndustryBinding((BLConstraintLayout) rootView, llContent, tvName);
    }
    // Only reachable through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
