/*
 * Wraps the co_store_item_evaluate_tag layout, exposing its one BLTextView under a RelativeLayout
 * root. Either inflate overload builds the view and defers to bind, which fails with a
 * NullPointerException naming the id if the text view is missing.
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

public final class CoStoreItemEvaluateTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvTag;

  private CoStoreItemEvaluateTagBinding(@NonNull RelativeLayout rootView,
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
  public static CoStoreItemEvaluateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoStoreItemEvaluateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; passing true would hand
    // parent to bind instead.
    View root = inflater.inflate(R.layout.co_store_item_evaluate_tag, parent, false);
    // Callers that request attachment must supply a parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoStoreItemEvaluateTagBinding bind(@NonNull View rootView) {
    int id = R.id.tvTag;
    BLTextView tvTag = ViewBindings.findChildViewById(rootView, id);
    // The message carries the resource name of tvTag, turned from the integer id by
    // getResourceName.
    if (tvTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new CoStoreItemEvaluateTagBinding((RelativeLayout) rootView, tvTag);
  }
}
