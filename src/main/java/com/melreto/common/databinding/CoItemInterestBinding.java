/*
 * Binds co_item_interest, whose root is a BLConstraintLayout and whose one named child is the
 * BLTextView called name. bind fetches that child by ID and wraps it with the root. When the child
 * is absent, bind throws a NullPointerException naming the ID.
 */
package com.melreto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melreto.common.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Typed view references for co_item_interest.
 */
public final class CoItemInterestBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView name;

  private CoItemInterestBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  /**
   * Returns the root with its concrete BLConstraintLayout type, narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; nothing is attached until the check below.
    View root = inflater.inflate(R.layout.co_item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      BLTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout, so a layout whose root is another view class would
      // throw here.
      return new CoItemInterestBinding((BLConstraintLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
