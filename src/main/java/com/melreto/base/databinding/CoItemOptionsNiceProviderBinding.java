/*
 * Binds an option item layout whose BLConstraintLayout root is reused as llContent and whose only
 * required child is tvName. inflate creates the view tree and passes it to bind. bind either
 * returns a populated binding or throws naming the missing tvName.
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

public final class CoItemOptionsNiceProviderBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemOptionsNiceProviderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llContent, @NonNull BLTextView tvName) {
    // A binding built by bind has rootView and llContent pointing at one view.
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
  public static CoItemOptionsNiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemOptionsNiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item's own root as the returned view while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.co_item_options_nice_provider, parent, false);
    // parent must not be null when attachment is requested, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemOptionsNiceProviderBinding bind(@NonNull View rootView) {
    // The root doubles as llContent, so this cast happens before any lookup. It throws
    // ClassCastException if the root is not a BLConstraintLayout.
    BLConstraintLayout llContent = (BLConstraintLayout) rootView;

    int id;
    // A missing tvName jumps past the return with id still equal to R.id.tvName.
    missingId: {
      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemOptionsNiceProviderBinding((BLConstraintLayout) rootView, llContent, tvName);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
