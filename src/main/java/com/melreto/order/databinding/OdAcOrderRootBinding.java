/*
 * Binds a second order layout that has the same three children as the plain order binding but a
 * LinearLayoutCompat root. Callers inflate through either overload, or bind an existing view, and
 * bind checks the tab indicator, toolbar and ViewPager2 in that order. The first child that is
 * absent stops the search, and its resource name goes into a NullPointerException. The toolbar
 * view is further bound through BaseToolbarBinding before the pager is looked up.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.order.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class OdAcOrderRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpContent2;

  private OdAcOrderRootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull BaseToolbarBinding toolbar,
      @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root itself, not a copy, so layout changes through it affect
    // the shown screen.
    return rootView;
  }

  @NonNull
  public static OdAcOrderRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcOrderRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout for this binding with attaching disabled; attaching, if requested,
    // happens in the next step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.od_ac_order_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcOrderRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order; for example, if both the toolbar and pager were missing,
      // only the toolbar id would be reported.
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar's own bind throws, the pager is never looked up.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException here.
      return new OdAcOrderRootBinding((LinearLayoutCompat) rootView, tabIndicator, binding_toolbar,
          vpContent2);
    }
    // Reached only by a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
