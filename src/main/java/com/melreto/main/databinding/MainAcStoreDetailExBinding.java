/*
 * Holds direct references to the views of the main_ac_store_detail_ex layout, so callers reach
 * each one through a field instead of looking it up. A caller either uses one of the two inflate
 * methods, which create the view tree and pass it to bind, or hands an existing tree straight to
 * bind. bind looks up 26 required ids in a fixed order and wraps the included title bar in its own
 * binding. It calls the private constructor only when every id is present; otherwise it throws,
 * naming the first id that was missing.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.noober.background.view.BLTextView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the view
 * tree it was built from for its whole life.
 */
public final class MainAcStoreDetailExBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as FrameLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btExpand;

  @NonNull
  public final BLTextView btFollowed;

  @NonNull
  public final AppCompatImageView btSheet;

  @NonNull
  public final CommonButton btnCommunication;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatImageView storeImg;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Holds a nested binding rather than a view: the included title_bar view is wrapped so that its
   * own children are reached through this object.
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
  public final ViewPager viewPager;

  private MainAcStoreDetailExBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btExpand, @NonNull BLTextView btFollowed,
      @NonNull AppCompatImageView btSheet, @NonNull CommonButton btnCommunication,
      @NonNull CoordinatorLayout contentLayout, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvTags,
      @NonNull AppCompatImageView storeImg, @NonNull AppCompatTextView storeName,
      @NonNull MagicIndicator tabLayout, @NonNull MainLayoutLeftTitleBarBinding titleBar,
      @NonNull AppCompatTextView tvAcceptRate, @NonNull AppCompatTextView tvAcceptRateAnchor,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvConsultaVol,
      @NonNull AppCompatTextView tvConsultaVolAnchor, @NonNull BLTextView tvStoreCertification,
      @NonNull BLTextView tvStoreDeposit, @NonNull AppCompatTextView tvStoreDescribe,
      @NonNull AppCompatTextView tvStoreFans, @NonNull AppCompatTextView tvStoreFansAnchor,
      @NonNull AppCompatTextView tvStoreScore, @NonNull AppCompatTextView tvTurnover,
      @NonNull AppCompatTextView tvTurnoverAnchor, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.btFollowed = btFollowed;
    this.btSheet = btSheet;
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
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcStoreDetailExBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must attach
    // or set it as content afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcStoreDetailExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind always gets that root, while a non-null parent still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.main_ac_store_detail_ex, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates unchanged, so a failed inflate returns no binding even if
    // the view was already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one made by inflate; the root must be a
   * FrameLayout, since the cast before the constructor call otherwise throws ClassCastException.
   */
  @NonNull
  public static MainAcStoreDetailExBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The only way out of this block besides the return is a break, so the code after it runs only
    // for a missing view, with id still holding the id just tried: if btExpand is found but
    // btFollowed is not, id is R.id.btFollowed at the break.
    missingId: {
      // The order of these lookups decides which id is reported: if tvCity and viewPager are both
      // missing, tvCity is checked first and the exception names only it.
      id = R.id.btExpand;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so each id must sit below the root.
      AppCompatTextView btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.btFollowed;
      BLTextView btFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btFollowed == null) {
        break missingId;
      }

      id = R.id.bt_sheet;
      AppCompatImageView btSheet = ViewBindings.findChildViewById(rootView, id);
      if (btSheet == null) {
        break missingId;
      }

      id = R.id.btnCommunication;
      CommonButton btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.content_layout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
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
      // Fetched as a plain View because it is the root of an included layout; it is checked for
      // null before being wrapped, so the nested bind never receives null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so a failure inside it
      // happens before any later id is checked.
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the constructor receives binding_titleBar in
      // the titleBar slot, not the raw included view.
      return new MainAcStoreDetailExBinding((FrameLayout) rootView, btExpand, btFollowed, btSheet,
          btnCommunication, contentLayout, llBottom, llContent, rvTags, storeImg, storeName,
          tabLayout, binding_titleBar, tvAcceptRate, tvAcceptRateAnchor, tvCity, tvConsultaVol,
          tvConsultaVolAnchor, tvStoreCertification, tvStoreDeposit, tvStoreDescribe, tvStoreFans,
          tvStoreFansAnchor, tvStoreScore, tvTurnover, tvTurnoverAnchor, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field; bind either returns
    // a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
