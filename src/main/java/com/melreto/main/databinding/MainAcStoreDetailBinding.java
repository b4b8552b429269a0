/*
 * Holds typed references to the views of the store detail layout, whose root is a
 * CoordinatorLayout, so callers reach its text views, image, tag list, tab indicator, pager, title
 * bar and button without looking up ids. The two inflate overloads produce the root view and pass
 * it to bind. bind resolves each view by id in a fixed order and feeds them to the private
 * constructor, so a built instance has all twenty-five public fields set. A layout missing any
 * required id makes bind throw instead of returning a partial binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class MainAcStoreDetailBinding implements ViewBinding {
  /**
   * Holds the same object as contentLayout, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btExpand;

  @NonNull
  public final BLTextView btFollowed;

  @NonNull
  public final CommonButton btnCommunication;

  /**
   * This view is not looked up by id: bind casts the root itself into this field, so this field
   * and getRoot refer to one view.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatImageView storeImg;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Holds the binding of an included layout rather than a plain view;
   * MainLayoutLeftTitleBarBinding.bind resolves that layout's children from the view found under
   * title_bar.
   */
  @NonNull
  public final MainLayoutLeftTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvAcceptRate;

  @NonNull
  public final AppCompatTextView tvAcceptRateAnchor;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvConsultaVol;

  @NonNull
  public final AppCompatTextView tvConsultaVolAnchor;

  @NonNull
  public final BLTextView tvStoreCertification;

  @NonNull
  public final BLTextView tvStoreDeposit;

  @NonNull
  public final AppCompatTextView tvStoreDescribe;

  @NonNull
  public final AppCompatTextView tvStoreFans;

  @NonNull
  public final AppCompatTextView tvStoreFansAnchor;

  @NonNull
  public final AppCompatTextView tvStoreScore;

  @NonNull
  public final AppCompatTextView tvTurnover;

  @NonNull
  public final AppCompatTextView tvTurnoverAnchor;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, passing arguments in field order. Adding a view means extending the
   * parameters, the assignments and the call in bind together.
   */
  private MainAcStoreDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btExpand, @NonNull BLTextView btFollowed,
      @NonNull CommonButton btnCommunication, @NonNull CoordinatorLayout contentLayout,
      @NonNull RelativeLayout llBottom, @NonNull BLLinearLayout llContent,
      @NonNull RecyclerView rvTags, @NonNull AppCompatImageView storeImg,
      @NonNull AppCompatTextView storeName, @NonNull MagicIndicator tabLayout,
      @NonNull MainLayoutLeftTitleBarBinding titleBar, @NonNull AppCompatTextView tvAcceptRate,
      @NonNull AppCompatTextView tvAcceptRateAnchor, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvConsultaVol, @NonNull AppCompatTextView tvConsultaVolAnchor,
      @NonNull BLTextView tvStoreCertification, @NonNull BLTextView tvStoreDeposit,
      @NonNull AppCompatTextView tvStoreDescribe, @NonNull AppCompatTextView tvStoreFans,
      @NonNull AppCompatTextView tvStoreFansAnchor, @NonNull AppCompatTextView tvStoreScore,
      @NonNull AppCompatTextView tvTurnover, @NonNull AppCompatTextView tvTurnoverAnchor,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.btFollowed = btFollowed;
    this.btnCommunication = btnCommunication;
    this.contentLayout = contentLayout;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rvTags = rvTags;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAcceptRate = tvAcceptRate;
    this.tvAcceptRateAnchor = tvAcceptRateAnchor;
    this.tvCity = tvCity;
    this.tvConsultaVol = tvConsultaVol;
    this.tvConsultaVolAnchor = tvConsultaVolAnchor;
    this.tvStoreCertification = tvStoreCertification;
    this.tvStoreDeposit = tvStoreDeposit;
    this.tvStoreDescribe = tvStoreDescribe;
    this.tvStoreFans = tvStoreFans;
    this.tvStoreFansAnchor = tvStoreFansAnchor;
    this.tvStoreScore = tvStoreScore;
    this.tvTurnover = tvTurnover;
    this.tvTurnoverAnchor = tvTurnoverAnchor;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so inflate returns the layout root rather than the
    // parent, while a given parent still supplies layout params. A true flag needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.main_ac_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view inflated here goes through the same id checks in bind as one passed in from
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static MainAcStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btExpand;
      // The lookups run in this order, so when several ids are absent only the first one in this
      // sequence is reported.
      AppCompatTextView btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.btFollowed;
      BLTextView btFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btFollowed == null) {
        break missingId;
      }

      id = R.id.btnCommunication;
      CommonButton btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root type makes this cast throw
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      BLLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.store_img;
      AppCompatImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view is found as a plain View because only the included layout's root is needed here.
      // A missing include is reported under title_bar before the nested bind runs.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, ending this bind without reaching
      // the lookups below.
      MainLayoutLeftTitleBarBinding binding_titleBar = MainLayoutLeftTitleBarBinding.bind(titleBar);

      id = R.id.tvAcceptRate;
      AppCompatTextView tvAcceptRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptRate == null) {
        break missingId;
      }

      id = R.id.tvAcceptRateAnchor;
      AppCompatTextView tvAcceptRateAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptRateAnchor == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvConsultaVol;
      AppCompatTextView tvConsultaVol = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultaVol == null) {
        break missingId;
      }

      id = R.id.tvConsultaVolAnchor;
      AppCompatTextView tvConsultaVolAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultaVolAnchor == null) {
        break missingId;
      }

      id = R.id.tvStoreCertification;
      BLTextView tvStoreCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCertification == null) {
        break missingId;
      }

      id = R.id.tvStoreDeposit;
      BLTextView tvStoreDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeposit == null) {
        break missingId;
      }

      id = R.id.tvStoreDescribe;
      AppCompatTextView tvStoreDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDescribe == null) {
        break missingId;
      }

      id = R.id.tvStoreFans;
      AppCompatTextView tvStoreFans = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFans == null) {
        break missingId;
      }

      id = R.id.tvStoreFansAnchor;
      AppCompatTextView tvStoreFansAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFansAnchor == null) {
        break missingId;
      }

      id = R.id.tvStoreScore;
      AppCompatTextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      id = R.id.tvTurnover;
      AppCompatTextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tvTurnoverAnchor;
      AppCompatTextView tvTurnoverAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverAnchor == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // This is the last lookup; getting past it means every required id was found.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object that contentLayout
      // already holds.
      return new MainAcStoreDetailBinding((CoordinatorLayout) rootView, btExpand, btFollowed,
          btnCommunication, contentLayout, llBottom, llContent, rvTags, storeImg, storeName,
          tabLayout, binding_titleBar, tvAcceptRate, tvAcceptRateAnchor, tvCity, tvConsultaVol,
          tvConsultaVolAnchor, tvStoreCertification, tvStoreDeposit, tvStoreDescribe, tvStoreFans,
          tvStoreFansAnchor, tvStoreScore, tvTurnover, tvTurnoverAnchor, viewPager2);
    }
    // Reached only through a break. id still holds the id assigned just before the failed lookup,
    // for example R.id.tvCity when only that view is absent. getResourceName turns it into the
    // package:type/entry name ending in id/tvCity for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
