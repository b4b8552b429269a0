/*
 * Binds the mine_ac_fans_list layout's SmartRefreshLayout, RecyclerView and toolbar to non-null
 * fields under a LinearLayoutCompat root. The inflate overloads pass the new root to bind, which
 * looks up layout_smart, rv and toolbar in that order and builds the instance only if all three
 * exist.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineAcFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView rv;

  /**
   * Wraps the toolbar view in BaseToolbarBinding, so callers work through that binding rather than
   * the raw view.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcFansListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout layoutSmart, @NonNull RecyclerView rv,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutSmart = layoutSmart;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_ac_fans_list, parent, false);
    // Requires a non-null parent when true; the inflate call above never attaches, which leaves
    // this as the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcFansListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks here with id still set to it; with layout_smart present and rv
    // absent, the message names rv and toolbar is not checked.
    missingId: {
      id = R.id.layout_smart;
      SmartRefreshLayout layoutSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmart == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The root must be a LinearLayoutCompat or this cast throws, even though all three lookups
      // succeeded.
      return new MineAcFansListBinding((LinearLayoutCompat) rootView, layoutSmart, rv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
