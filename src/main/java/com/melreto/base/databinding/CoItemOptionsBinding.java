/*
 * Binds an option item layout: its BLConstraintLayout root is stored as both rootView and
 * llContent, and tvName is its one required child. inflate builds the tree and calls bind. bind
 * returns an instance or throws naming tvName.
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

public final class CoItemOptionsBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemOptionsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llContent, @NonNull BLTextView tvName) {
    // When created by bind, rootView and llContent hold the same object.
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
  public static CoItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment is handled separately so bind gets
    // the item root.
    View root = inflater.inflate(R.layout.co_item_options, parent, false);
    // A true flag requires a non-null parent since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemOptionsBinding bind(@NonNull View rootView) {
    // No search is made for llContent, because the root is reused as that field. A mismatched root
    // type fails with ClassCastException before tvName is checked.
    BLConstraintLayout llContent = (BLConstraintLayout) rootView;

    int id;
    // A null result for tvName breaks to the error path with id left as R.id.tvName.
    missingId: {
      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemOptionsBinding((BLConstraintLayout) rootView, llContent, tvName);
    }
    // Only reached via the break, to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
