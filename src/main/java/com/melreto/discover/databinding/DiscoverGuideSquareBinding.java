/*
 * Inflates or wraps the discover_guide_square layout and keeps final references to its root, a
 * TriangleView arrow and two text views. bind checks the three ids in order and throws with the
 * resource name of the first one that is absent.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.melreto.widget.view.TriangleView;

public final class DiscoverGuideSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under R.id.arrow_top, not an id spelled like the field, so renaming the layout id
   * means changing that reference in bind.
   */
  @NonNull
  public final TriangleView arrowTop;

  @NonNull
  public final AppCompatTextView btDone;

  @NonNull
  public final AppCompatTextView tvTip;

  private DiscoverGuideSquareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TriangleView arrowTop, @NonNull AppCompatTextView btDone,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.btDone = btDone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGuideSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverGuideSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root. When attachToParent is true, the root is added
    // with addView, so the parent must be non-null.
    View root = inflater.inflate(R.layout.discover_guide_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverGuideSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // An absent arrow_top is reported before btDone and tvTip are checked, so the message names
      // arrow_top.
      id = R.id.arrow_top;
      TriangleView arrowTop = ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.btDone;
      AppCompatTextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a layout with another root type throws
      // ClassCastException here.
      return new DiscoverGuideSquareBinding((LinearLayoutCompat) rootView, arrowTop, btDone, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
