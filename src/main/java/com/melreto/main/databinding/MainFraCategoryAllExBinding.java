/*
 * Binds the category page layout, whose root is a RelativeLayout, to a tab layout, two placeholder
 * views and a ViewPager2. Callers inflate it through either overload or pass an existing root to
 * bind. bind first casts the root, then finds the four children by id in field order. It builds
 * the binding only when all of them are found, and otherwise throws a NullPointerException that
 * names the first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.melreto.main.R;
import com.noober.background.view.BLView;

public final class MainFraCategoryAllExBinding implements ViewBinding {
  /**
   * rootLayout backs getRoot, while the public rootView field refers to the same object, as bind
   * passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final BLView viewHolderList;

  @NonNull
  public final BLView viewHolderTab;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainFraCategoryAllExBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull DslTabLayout tabLayout,
      @NonNull BLView viewHolderList, @NonNull BLView viewHolderTab, @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewHolderList = viewHolderList;
    this.viewHolderTab = viewHolderTab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFraCategoryAllExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraCategoryAllExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root, which bind then searches.
    View root = inflater.inflate(R.layout.main_fra_category_all_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraCategoryAllExBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The root is cast before any lookup here, so a root that is not a RelativeLayout fails with
      // a ClassCastException before any missing child can be reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The children are checked in the order tabLayout, viewHolderList, viewHolderTab,
      // viewPager2, and the first null one ends the block.
      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewHolderList;
      BLView viewHolderList = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderList == null) {
        break missingId;
      }

      id = R.id.viewHolderTab;
      BLView viewHolderTab = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderTab == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the getRoot field and the public rootView field
      // with the root.
      return new MainFraCategoryAllExBinding(rootLayout, rootLayout, tabLayout, viewHolderList,
          viewHolderTab, viewPager2);
    }
    // The id left by the failing lookup is expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
