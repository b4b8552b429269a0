/*
 * Gives typed access to the brand list layout: three filter text views, a divider, a list, a
 * refresh container and an included search header. Callers inflate the layout through an inflate
 * overload or pass an existing root to bind. bind finds each required child by ID and builds a
 * holder whose fields are set once in the private constructor. If any child is absent, bind throws
 * a NullPointerException naming that resource instead of returning a partial holder.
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

import com.melreto.base.databinding.CoLayoutHeaderSearchBinding;
import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so a returned object has all of its public fields filled.
 */
public final class MainAcBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btAllAmount;

  @NonNull
  public final AppCompatTextView btAllArea;

  @NonNull
  public final AppCompatTextView btAllType;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding for the included header rather than the raw view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final CoLayoutHeaderSearchBinding searchHeader;

  private MainAcBrandListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btAllAmount, @NonNull AppCompatTextView btAllArea,
      @NonNull AppCompatTextView btAllType, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoLayoutHeaderSearchBinding searchHeader) {
    this.rootView = rootView;
    this.btAllAmount = btAllAmount;
    this.btAllArea = btAllArea;
    this.btAllType = btAllType;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand lets the parent supply layout params while
    // attachment follows the caller's flag; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.main_ac_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcBrandListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. For example, if
    // btAllArea is absent, id holds R.id.btAllArea and only that name is reported, even if later
    // views are also missing.
    missingId: {
      id = R.id.btAllAmount;
      AppCompatTextView btAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (btAllAmount == null) {
        break missingId;
      }

      id = R.id.btAllArea;
      AppCompatTextView btAllArea = ViewBindings.findChildViewById(rootView, id);
      if (btAllArea == null) {
        break missingId;
      }

      id = R.id.btAllType;
      AppCompatTextView btAllType = ViewBindings.findChildViewById(rootView, id);
      if (btAllType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_header;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the holder is built.
      CoLayoutHeaderSearchBinding binding_searchHeader = CoLayoutHeaderSearchBinding.bind(searchHeader);

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new MainAcBrandListBinding((LinearLayoutCompat) rootView, btAllAmount, btAllArea,
          btAllType, line, recyclerView, refreshLayout, binding_searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
