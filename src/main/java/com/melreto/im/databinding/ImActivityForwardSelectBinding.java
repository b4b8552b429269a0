/*
 * Wraps the im_activity_forward_select layout, whose root is a LinearLayout, holding a ListView, a
 * BHRongSwipeRefreshLayout and an included toolbar exposed as its own BaseToolbarBinding. inflate
 * inflates the layout, optionally attaches it and delegates to bind. bind resolves the three
 * children in order and throws on the first missing one. The toolbar's own children are then
 * resolved by BaseToolbarBinding.bind.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHRongSwipeRefreshLayout;

public final class ImActivityForwardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final BHRongSwipeRefreshLayout rcRefresh;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private ImActivityForwardSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView rcList,
      @NonNull BHRongSwipeRefreshLayout rcRefresh, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the view is inflated unattached and then added by hand, so
    // the caller always gets this layout's root back.
    View root = inflater.inflate(R.layout.im_activity_forward_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityForwardSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // The list id comes from io.rong.sight.R rather than this module's R. The layout must
      // therefore use that library's rc_list id, or the lookup fails here.
      id = io.rong.sight.R.id.rc_list;
      ListView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      BHRongSwipeRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is an included layout whose typed children
      // live in a separate binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // BaseToolbarBinding.bind looks up the toolbar's inner views and can itself throw if one of
      // them is missing.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout.
      return new ImActivityForwardSelectBinding((LinearLayout) rootView, rcList, rcRefresh,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
