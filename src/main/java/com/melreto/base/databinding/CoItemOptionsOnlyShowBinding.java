/*
 * Binds an option item layout with a ConstraintLayout root that is stored as both rootView and
 * llContent, plus one required child, tvName. inflate creates the tree and forwards it to bind.
 * bind either returns the binding or throws naming tvName when it is absent.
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
import com.noober.background.view.BLTextView;

public final class CoItemOptionsOnlyShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemOptionsOnlyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull BLTextView tvName) {
    // Built through bind, rootView and llContent refer to one object.
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemOptionsOnlyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemOptionsOnlyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the item's root the result; any attachment is done on the
    // next lines.
    View root = inflater.inflate(R.layout.co_item_options_only_show, parent, false);
    // A true flag with a null parent would fail on addView, so a parent is required here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemOptionsOnlyShowBinding bind(@NonNull View rootView) {
    // The root is cast to llContent directly rather than found by ID. A root of another type
    // throws ClassCastException before tvName is looked up.
    ConstraintLayout llContent = (ConstraintLayout) rootView;

    int id;
    // A missing tvName breaks out with id holding R.id.tvName for the message.
    missingId: {
      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemOptionsOnlyShowBinding((ConstraintLayout) rootView, llContent, tvName);
    }
    // The numeric ID is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
