/*
 * Wraps the od_place_premium_item layout. It exposes sixteen descendant views plus the binding of
 * one included section, llSession, all as final public fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and then defers to bind. bind resolves
 * each id in a fixed order beneath the root. It binds the included section as soon as that
 * section's root view is found, and it builds the instance only when all seventeen lookups have
 * succeeded. The first id that cannot be found ends the lookup and is reported by name in a
 * NullPointerException.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdPlacePremiumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivServiceLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final View line;

  /**
   * This field holds a binding object rather than a view. bind builds it from whatever view
   * carries R.id.llSession, so the included section's own children are reached through it, for
   * example llSession.getRoot().
   */
  @NonNull
  public final OdLayoutSubOrAddBinding llSession;

  @NonNull
  public final BLConstraintLayout llUnitArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHNormalTextView tvAnchor;

  @NonNull
  public final BHMediumTextView tvCombPrice;

  @NonNull
  public final BHNormalTextView tvCombTag;

  @NonNull
  public final BHMediumTextView tvCostPrice;

  @NonNull
  public final BHNormalTextView tvCountAnchor;

  @NonNull
  public final BHMediumTextView tvCountPrice;

  @NonNull
  public final BHNormalTextView tvCpsTip;

  @NonNull
  public final AppCompatTextView tvMainUnitRemark;

  @NonNull
  public final BHNormalTextView tvMainUnitTip;

  @NonNull
  public final BHMediumTextView tvServiceName;

  @NonNull
  public final BHNormalTextView tvStoreName;

  /**
   * Private, so callers obtain instances only through bind. Each argument has already been checked
   * for null there.
   */
  private OdPlacePremiumItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivServiceLogo, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull View line, @NonNull OdLayoutSubOrAddBinding llSession,
      @NonNull BLConstraintLayout llUnitArea, @NonNull RecyclerView recyclerView,
      @NonNull BHNormalTextView tvAnchor, @NonNull BHMediumTextView tvCombPrice,
      @NonNull BHNormalTextView tvCombTag, @NonNull BHMediumTextView tvCostPrice,
      @NonNull BHNormalTextView tvCountAnchor, @NonNull BHMediumTextView tvCountPrice,
      @NonNull BHNormalTextView tvCpsTip, @NonNull AppCompatTextView tvMainUnitRemark,
      @NonNull BHNormalTextView tvMainUnitTip, @NonNull BHMediumTextView tvServiceName,
      @NonNull BHNormalTextView tvStoreName) {
    this.rootView = rootView;
    this.ivServiceLogo = ivServiceLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.line = line;
    this.llSession = llSession;
    this.llUnitArea = llUnitArea;
    this.recyclerView = recyclerView;
    this.tvAnchor = tvAnchor;
    this.tvCombPrice = tvCombPrice;
    this.tvCombTag = tvCombTag;
    this.tvCostPrice = tvCostPrice;
    this.tvCountAnchor = tvCountAnchor;
    this.tvCountPrice = tvCountPrice;
    this.tvCpsTip = tvCpsTip;
    this.tvMainUnitRemark = tvMainUnitRemark;
    this.tvMainUnitTip = tvMainUnitTip;
    this.tvServiceName = tvServiceName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Always returns the same root view passed to the constructor, never a copy.
    return rootView;
  }

  @NonNull
  public static OdPlacePremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from one, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPlacePremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the view itself. Attaching is done just
    // below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.od_place_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPlacePremiumItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // With seventeen lookups, suppose ivServiceLogo and ivStoreLogo are found but line is not. The
    // exception then names line, and nothing later is tried, including the nested binding for
    // llSession.
    missingId: {
      id = R.id.ivServiceLogo;
      // The lookup result is cast on assignment, so a view with this id but a different class
      // fails here with ClassCastException instead of reaching the null check.
      AppCompatImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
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

      id = R.id.llSession;
      // Looked up as a plain View, because only the binding built from it is kept.
      View llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }
      // Binding the included section here, before llUnitArea is looked up, means that whatever
      // OdLayoutSubOrAddBinding.bind does with that view runs ahead of the remaining lookups.
      OdLayoutSubOrAddBinding binding_llSession = OdLayoutSubOrAddBinding.bind(llSession);

      id = R.id.llUnitArea;
      BLConstraintLayout llUnitArea = ViewBindings.findChildViewById(rootView, id);
      if (llUnitArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The same R.id.recyclerView constant is used in other layouts of this module. This is
      // harmless because the search is confined to rootView's subtree.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      BHNormalTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvCombPrice;
      BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPrice == null) {
        break missingId;
      }

      id = R.id.tvCombTag;
      BHNormalTextView tvCombTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCombTag == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      BHMediumTextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCountAnchor;
      BHNormalTextView tvCountAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnchor == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      BHMediumTextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvCpsTip;
      BHNormalTextView tvCpsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCpsTip == null) {
        break missingId;
      }

      id = R.id.tvMainUnitRemark;
      AppCompatTextView tvMainUnitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUnitRemark == null) {
        break missingId;
      }

      id = R.id.tvMainUnitTip;
      BHNormalTextView tvMainUnitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUnitTip == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      BHNormalTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. The arguments must follow
      // the constructor's parameter order.
      return new OdPlacePremiumItemBinding((LinearLayoutCompat) rootView, ivServiceLogo,
          ivStoreLogo, line, binding_llSession, llUnitArea, recyclerView, tvAnchor, tvCombPrice,
          tvCombTag, tvCostPrice, tvCountAnchor, tvCountPrice, tvCpsTip, tvMainUnitRemark,
          tvMainUnitTip, tvServiceName, tvStoreName);
    }
    // Resolves the id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
