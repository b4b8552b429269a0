/*
 * Binds the pub_dialog_select_satisfy_provider layout, whose root is a BLConstraintLayout. getRoot
 * returns that narrower type, so callers need no cast. bind resolves ivClose and then rvList, and
 * throws at the first one missing. It only stores the references and configures nothing on them.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.publish.R;
import com.noober.background.view.BLConstraintLayout;

public final class PubDialogSelectSatisfyProviderBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a BLConstraintLayout; a plain
   * ConstraintLayout root would fail that cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  private PubDialogSelectSatisfyProviderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDialogSelectSatisfyProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDialogSelectSatisfyProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_dialog_select_satisfy_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDialogSelectSatisfyProviderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      // rvList is only fetched here. No adapter or other setup is applied by this class.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Both lookups succeeded to get here, and only then is the root cast to BLConstraintLayout.
      return new PubDialogSelectSatisfyProviderBinding((BLConstraintLayout) rootView, ivClose,
          rvList);
    }
    // If ivClose is present but rvList is not, id is R.id.rvList at this point, and the message
    // names id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
