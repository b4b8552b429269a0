/*
 * Binds the views of the main_fra_store_cases layout to typed fields; its root is a
 * SmartRefreshLayout that wraps a RecyclerView. Both inflate overloads end in bind, which looks up
 * the list, casts the root and builds the binding. The refreshView field and the private root are
 * one and the same object. A layout without case_list makes bind throw a NullPointerException
 * naming that id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraStoreCasesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView caseList;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private MainFraStoreCasesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView caseList, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.caseList = caseList;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraStoreCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraStoreCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens in the branch below, and with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.main_fra_store_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraStoreCasesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    missingId: {
      id = R.id.case_list;
      RecyclerView caseList = ViewBindings.findChildViewById(rootView, id);
      if (caseList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so it needs no lookup or null check. A
      // root of any other type throws ClassCastException here.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      return new MainFraStoreCasesBinding((SmartRefreshLayout) rootView, caseList, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
