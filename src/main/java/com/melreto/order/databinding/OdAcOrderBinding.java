/*
 * Wraps the order screen layout and resolves its tab indicator, toolbar and ViewPager2 into typed
 * public fields. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The toolbar
 * child is wrapped in its own BaseToolbarBinding. The constructor is private, so an instance
 * exists only after every lookup in bind has succeeded.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.order.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class OdAcOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpContent2;

  private OdAcOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull BaseToolbarBinding toolbar,
      @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdAcOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root whose layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // view is added explicitly below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.od_ac_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that was not found.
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
      // The nested bind runs only after the null check.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OdAcOrderBinding((ConstraintLayout) rootView, tabIndicator, binding_toolbar,
          vpContent2);
    }
    // Turns the failing id into its full resource name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
