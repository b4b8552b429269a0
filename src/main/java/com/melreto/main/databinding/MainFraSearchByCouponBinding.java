/*
 * Binds the coupon search screen: a search header include, a coupon title, and a refreshable list
 * under a LinearLayoutCompat root. Callers get the holder from inflate, or from bind on an
 * existing view. bind checks recycler_view, refresh_view, search_header and tvCouponTitle in that
 * order. The first one absent aborts with a NullPointerException carrying its resource name, and
 * later views are not inspected.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.CoLayoutHeaderSearchInputBinding;
import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraSearchByCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Binding of the included header rather than the header view; its own input views are reached
   * through it.
   */
  @NonNull
  public final CoLayoutHeaderSearchInputBinding searchHeader;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  private MainFraSearchByCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull CoLayoutHeaderSearchInputBinding searchHeader,
      @NonNull AppCompatTextView tvCouponTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchHeader = searchHeader;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraSearchByCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraSearchByCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fra_search_by_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraSearchByCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several views are absent the error names whichever comes first in this sequence; for
      // example, with both refresh_view and tvCouponTitle gone, only refresh_view is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_header;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      CoLayoutHeaderSearchInputBinding binding_searchHeader = CoLayoutHeaderSearchInputBinding.bind(searchHeader);

      id = R.id.tvCouponTitle;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      return new MainFraSearchByCouponBinding((LinearLayoutCompat) rootView, recyclerView,
          refreshView, binding_searchHeader, tvCouponTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message;
    // this is reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
