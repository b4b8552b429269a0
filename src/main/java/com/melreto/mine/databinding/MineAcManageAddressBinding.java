/*
 * Binds the mine_ac_manage_address layout under a ConstraintLayout root. The inflate methods build
 * its views, and bind collects a CommonButton, a RecyclerView and the toolbar, in that order. The
 * toolbar is stored as a BaseToolbarBinding built from the found view, so its inner views are
 * reached through that object. The first ID not found ends bind with a NullPointerException that
 * names it.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.mine.R;

public final class MineAcManageAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnCreate;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not a view: bind wraps the found toolbar view in its own binding before storing it here.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcManageAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnCreate, @NonNull RecyclerView rv, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attachment happens manually below, only when requested, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_ac_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcManageAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run btn_create, rv, toolbar. If btn_create is present and rv is absent, id equals
    // R.id.rv at the break and the toolbar is never searched for.
    missingId: {
      id = R.id.btn_create;
      CommonButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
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

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException after all lookups have passed.
      return new MineAcManageAddressBinding((ConstraintLayout) rootView, btnCreate, rv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
