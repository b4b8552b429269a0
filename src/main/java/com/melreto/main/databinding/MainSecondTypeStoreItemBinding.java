/*
 * Gives typed access to eleven child views of the main_second_type_store_item layout, rooted at a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each child in a fixed order and
 * stops at the first missing one, throwing with that view's resource name. A returned instance
 * therefore always has all eleven references set.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainSecondTypeStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCertification;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llAnchor1;

  /**
   * rvList and rvTags are separate lists. Each needs its own adapter, and this class sets neither.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvAcceptRate;

  @NonNull
  public final AppCompatTextView tvConsultaVol;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvStoreFans;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreScore;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private MainSecondTypeStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCertification, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayoutCompat llAnchor1, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvAcceptRate,
      @NonNull AppCompatTextView tvConsultaVol, @NonNull AppCompatTextView tvSaleNum,
      @NonNull AppCompatTextView tvStoreFans, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvStoreScore) {
    this.rootView = rootView;
    this.ivCertification = ivCertification;
    this.ivLogo = ivLogo;
    this.llAnchor1 = llAnchor1;
    this.rvList = rvList;
    this.rvTags = rvTags;
    this.tvAcceptRate = tvAcceptRate;
    this.tvConsultaVol = tvConsultaVol;
    this.tvSaleNum = tvSaleNum;
    this.tvStoreFans = tvStoreFans;
    this.tvStoreName = tvStoreName;
    this.tvStoreScore = tvStoreScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root each time, for use as the item view or to add to a parent.
    return rootView;
  }

  @NonNull
  public static MainSecondTypeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSecondTypeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attaching happens below, and
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_second_type_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSecondTypeStoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break leaves this block with id set to the failing ID. Success returns inside it, so the
    // lines after the block are only the failure path.
    missingId: {
      // The order of these checks decides which ID the error reports when several views are
      // missing. A view of the wrong class under an ID fails with ClassCastException at its
      // assignment.
      id = R.id.ivCertification;
      AppCompatImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAnchor1;
      LinearLayoutCompat llAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor1 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvAcceptRate;
      AppCompatTextView tvAcceptRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptRate == null) {
        break missingId;
      }

      id = R.id.tvConsultaVol;
      AppCompatTextView tvConsultaVol = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultaVol == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MainSecondTypeStoreItemBinding((ConstraintLayout) rootView, ivCertification, ivLogo,
          llAnchor1, rvList, rvTags, tvAcceptRate, tvConsultaVol, tvSaleNum, tvStoreFans,
          tvStoreName, tvStoreScore);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
