/*
 * Holds typed references to the views of the main_fra_home_brand layout, whose root is a
 * SmartRefreshLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing tree to bind. Both paths end in bind, which finds every required child by ID
 * and hands them all to the private constructor. The object keeps only these final references and
 * does no work after construction, so a failed lookup can only surface during bind.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.recyclerview.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraHomeBrandBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llInvestment;

  @NonNull
  public final ConstraintLayout llJoin;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerViewRecommend;

  @NonNull
  public final RecyclerView recyclerViewType;

  /**
   * Not found by ID: it is the root view itself, so changing its type in the layout means changing
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvHotTip;

  @NonNull
  public final AppCompatTextView tvInvestmentTip;

  @NonNull
  public final AppCompatTextView tvJoinTip;

  @NonNull
  public final AppCompatTextView tvRecommendTip;

  /**
   * viewHolder and viewHolder2 are typed only as View, so any widget-specific call needs a cast by
   * the caller.
   */
  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewHolder2;

  private MainFraHomeBrandBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull ConstraintLayout llInvestment,
      @NonNull ConstraintLayout llJoin, @NonNull RecyclerView recyclerViewHot,
      @NonNull RecyclerViewAtViewPager2 recyclerViewRecommend,
      @NonNull RecyclerView recyclerViewType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvHotTip, @NonNull AppCompatTextView tvInvestmentTip,
      @NonNull AppCompatTextView tvJoinTip, @NonNull AppCompatTextView tvRecommendTip,
      @NonNull View viewHolder, @NonNull View viewHolder2) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llInvestment = llInvestment;
    this.llJoin = llJoin;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayout = refreshLayout;
    this.tvHotTip = tvHotTip;
    this.tvInvestmentTip = tvInvestmentTip;
    this.tvJoinTip = tvJoinTip;
    this.tvRecommendTip = tvRecommendTip;
    this.viewHolder = viewHolder;
    this.viewHolder2 = viewHolder2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root; the narrowed return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static MainFraHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it.
    // Attachment is kept false here and done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.main_fra_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws while the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static MainFraHomeBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed.
    // Reaching the return means all twelve child lookups succeeded, checked in the order written.
    missingId: {
      id = R.id.llContent;
      // findChildViewById searches the root's descendants rather than the root itself. A view
      // found under this ID but of another class fails with ClassCastException at the assignment.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llInvestment;
      ConstraintLayout llInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llInvestment == null) {
        break missingId;
      }

      id = R.id.llJoin;
      ConstraintLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.recyclerViewHot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommend;
      RecyclerViewAtViewPager2 recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // The root itself is reused here. A root of another class fails with ClassCastException,
      // which never reaches the missing-ID message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvHotTip;
      AppCompatTextView tvHotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTip == null) {
        break missingId;
      }

      id = R.id.tvInvestmentTip;
      AppCompatTextView tvInvestmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentTip == null) {
        break missingId;
      }

      id = R.id.tvJoinTip;
      AppCompatTextView tvJoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTip == null) {
        break missingId;
      }

      id = R.id.tvRecommendTip;
      AppCompatTextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTip == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.viewHolder2;
      View viewHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder2 == null) {
        break missingId;
      }

      return new MainFraHomeBrandBinding((SmartRefreshLayout) rootView, llContent, llInvestment,
          llJoin, recyclerViewHot, recyclerViewRecommend, recyclerViewType, refreshLayout, tvHotTip,
          tvInvestmentTip, tvJoinTip, tvRecommendTip, viewHolder, viewHolder2);
    }
    // Worked case: if tvJoinTip is absent, the first eight lookups pass and the ninth fails, so id
    // resolves to a name of the form package:id/tvJoinTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
