/*
 * Binds a tab item layout with a LinearLayoutCompat root, an image serving as the tab indicator
 * and a text view for the tab name. inflate creates the tree and passes it to bind. bind resolves
 * tabIndicator and then tabName by ID and throws with the name of the first one it cannot find.
 */
package com.melreto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.widget.R;

public final class WidgetMyTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView tabIndicator;

  @NonNull
  public final AppCompatTextView tabName;

  private WidgetMyTablayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView tabIndicator, @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the LinearLayoutCompat, with parent only
    // supplying layout params.
    View root = inflater.inflate(R.layout.widget_my_tablayout, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing tabName is reported even after tabIndicator
    // was found.
    missingId: {
      id = R.id.tabIndicator;
      AppCompatImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabName;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new WidgetMyTablayoutBinding((LinearLayoutCompat) rootView, tabIndicator, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Error carries the missing view's resource name, in the form package:id/tabName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
