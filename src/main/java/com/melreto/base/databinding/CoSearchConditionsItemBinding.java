/*
 * Binds the co_search_conditions_item layout, a RelativeLayout root holding one BLTextView, to a
 * typed field. inflate creates the views and passes the root to bind, which requires that text
 * view and throws a NullPointerException naming its id if it is missing.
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

public final class CoSearchConditionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvTag;

  private CoSearchConditionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoSearchConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoSearchConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root rather than parent, which matters because
    // bind casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.co_search_conditions_item, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoSearchConditionsItemBinding bind(@NonNull View rootView) {
    int id = R.id.tvTag;
    BLTextView tvTag = ViewBindings.findChildViewById(rootView, id);
    // With a single child, a failed lookup throws straight away rather than breaking out of a
    // labeled block.
    if (tvTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new CoSearchConditionsItemBinding((RelativeLayout) rootView, tvTag);
  }
}
