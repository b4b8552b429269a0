/*
 * Wraps one inflated store-result row whose root is a ConstraintLayout and exposes its seven
 * required children as final fields, so callers skip repeated ID lookups. Both inflate paths build
 * the view tree and hand the root to bind. bind resolves every child by ID and fails fast with the
 * resource name of the first one that is absent. An instance holds only these references and keeps
 * no other state, and it needs no call order beyond being created through inflate or bind.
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

public final class MainSearchStoreItemBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found in the layout.
   */
  private MainSearchStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btJump,
      @NonNull AppCompatImageView ivStoreLogo, @NonNull View line,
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
    // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static MainSearchStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the row is created detached and the
    // layout_* attributes on its root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the inflater can build matching
    // LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.main_search_store_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchStoreItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by ID.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new MainSearchStoreItemBinding((ConstraintLayout) rootView, btJump, ivStoreLogo, line,
          tvSaleNum, tvStoreFans, tvStoreName, tvStoreScore);
    }
    // For example, if btJump and ivStoreLogo resolve but line does not, id still holds R.id.line,
    // so line's full resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
