/*
 * Binds the co_store_item_tag layout, a RelativeLayout root with one required BLTextView, to a
 * typed field. inflate creates the views and calls bind, which finds the text view by id and
 * throws if it is absent.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class CoStoreItemTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvTag;

  private CoStoreItemTagBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoStoreItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoStoreItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root, the view that bind expects; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.co_store_item_tag, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoStoreItemTagBinding bind(@NonNull View rootView) {
    int id = R.id.tvTag;
    BLTextView tvTag = ViewBindings.findChildViewById(rootView, id);
    // The single lookup is checked at once, and the thrown message names tvTag's resource.
    if (tvTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast fails with ClassCastException unless the root is a RelativeLayout.
    return new CoStoreItemTagBinding((RelativeLayout) rootView, tvTag);
  }
}
