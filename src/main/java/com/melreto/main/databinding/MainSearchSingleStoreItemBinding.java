/*
 * Maps the seven children of the main_search_single_store_item layout, including the BLTextView
 * btJump and the plain View line, to public fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves every id in declaration order and builds the binding
 * only if all seven are found; otherwise it throws with the name of the first missing id. Nothing
 * changes after construction, and getRoot returns the ConstraintLayout root.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainSearchSingleStoreItemBinding implements ViewBinding {
  /**
   * Kept private; callers get the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btJump;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvStoreFans;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreScore;

  private MainSearchSingleStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btJump, @NonNull AppCompatImageView ivStoreLogo, @NonNull View line,
      @NonNull AppCompatTextView tvSaleNum, @NonNull AppCompatTextView tvStoreFans,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreScore) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.ivStoreLogo = ivStoreLogo;
    this.line = line;
    this.tvSaleNum = tvSaleNum;
    this.tvStoreFans = tvStoreFans;
    this.tvStoreName = tvStoreName;
    this.tvStoreScore = tvStoreScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchSingleStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in XML produce no LayoutParams, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams; attaching there would
    // make inflate return parent rather than the new root.
    View root = inflater.inflate(R.layout.main_search_single_store_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleStoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btJump;
      BLTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      AppCompatTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvStoreFans;
      AppCompatTextView tvStoreFans = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFans == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreScore;
      AppCompatTextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new MainSearchSingleStoreItemBinding((ConstraintLayout) rootView, btJump, ivStoreLogo,
          line, tvSaleNum, tvStoreFans, tvStoreName, tvStoreScore);
    }
    // A break leaves id at the failing lookup: with btJump, ivStoreLogo and line present but
    // tvSaleNum missing, id is R.id.tvSaleNum and the message ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
