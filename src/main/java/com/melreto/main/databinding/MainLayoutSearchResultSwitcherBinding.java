/*
 * Binds the main_layout_search_result_switcher layout: a LinearLayoutCompat root holding two
 * required BLTextView children, sales and synthesis. inflate hands the inflated root to bind,
 * which looks each one up and builds the binding only when both are found.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainLayoutSearchResultSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView sales;

  @NonNull
  public final BLTextView synthesis;

  private MainLayoutSearchResultSwitcherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView sales, @NonNull BLTextView synthesis) {
    this.rootView = rootView;
    this.sales = sales;
    this.synthesis = synthesis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutSearchResultSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutSearchResultSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the switcher root itself is returned; attaching afterwards with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_search_result_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutSearchResultSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sales is checked first, so when both views are missing the error names sales, and
      // synthesis is never searched.
      id = R.id.sales;
      BLTextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.synthesis;
      BLTextView synthesis = ViewBindings.findChildViewById(rootView, id);
      if (synthesis == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root throws ClassCastException here after
      // both children were found.
      return new MainLayoutSearchResultSwitcherBinding((LinearLayoutCompat) rootView, sales,
          synthesis);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
