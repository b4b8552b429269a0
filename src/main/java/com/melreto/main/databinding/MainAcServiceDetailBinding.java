/*
 * Keeps typed references to the views of the main_ac_service_detail layout. inflate builds the
 * tree and passes its root to bind, which finds each required id in a fixed order. Three of those
 * ids lead to included layouts, and each is wrapped in its own binding class through that class's
 * bind. The first id not found ends construction with a NullPointerException that names it.
 * Otherwise the private constructor stores every reference, and the FrameLayout root is exposed
 * through getRoot.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainAcServiceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding built from the view under R.id.banner_layout, not the view itself.
   * contentDetail and titleBar follow the same pattern.
   */
  @NonNull
  public final MainLayoutSquareBannerBinding bannerLayout;

  @NonNull
  public final SingleColorButton btSingleContact;

  @NonNull
  public final BHMediumTextView buyImmediately;

  @NonNull
  public final BHMediumTextView contactStore;

  @NonNull
  public final MainLayoutServiceDetailContentBinding contentDetail;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as a plain View, so any view class placed under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout opeareBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView storeImg;

  @NonNull
  public final LinearLayoutCompat storeLayout;

  @NonNull
  public final BHNormalTextView storeName;

  @NonNull
  public final MainLayoutTablayoutToolbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvStoreRectify;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private MainAcServiceDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MainLayoutSquareBannerBinding bannerLayout,
      @NonNull SingleColorButton btSingleContact, @NonNull BHMediumTextView buyImmediately,
      @NonNull BHMediumTextView contactStore,
      @NonNull MainLayoutServiceDetailContentBinding contentDetail,
      @NonNull RelativeLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View line, @NonNull ConstraintLayout opeareBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView storeImg,
      @NonNull LinearLayoutCompat storeLayout, @NonNull BHNormalTextView storeName,
      @NonNull MainLayoutTablayoutToolbarBinding titleBar,
      @NonNull AppCompatTextView tvStoreRectify) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.btSingleContact = btSingleContact;
    this.buyImmediately = buyImmediately;
    this.contactStore = contactStore;
    this.contentDetail = contentDetail;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.line = line;
    this.opeareBar = opeareBar;
    this.refreshLayout = refreshLayout;
    this.storeImg = storeImg;
    this.storeLayout = storeLayout;
    this.storeName = storeName;
    this.titleBar = titleBar;
    this.tvStoreRectify = tvStoreRectify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create matching layout params. Attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.main_ac_service_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching. A null result jumps past the return, so
    // id then names the first missing view in this order, for example R.id.contact_store when the
    // views before it were all found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, so a view missing inside the
      // banner layout is reported before the content_detail or title_bar lookups.
      MainLayoutSquareBannerBinding binding_bannerLayout = MainLayoutSquareBannerBinding.bind(bannerLayout);

      id = R.id.btSingleContact;
      SingleColorButton btSingleContact = ViewBindings.findChildViewById(rootView, id);
      if (btSingleContact == null) {
        break missingId;
      }

      // Ids use the layout's snake_case while fields use camelCase, so R.id.buy_immediately is
      // stored as buyImmediately and R.id.opeare_bar as opeareBar.
      id = R.id.buy_immediately;
      BHMediumTextView buyImmediately = ViewBindings.findChildViewById(rootView, id);
      if (buyImmediately == null) {
        break missingId;
      }

      id = R.id.contact_store;
      BHMediumTextView contactStore = ViewBindings.findChildViewById(rootView, id);
      if (contactStore == null) {
        break missingId;
      }

      id = R.id.content_detail;
      View contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }
      MainLayoutServiceDetailContentBinding binding_contentDetail = MainLayoutServiceDetailContentBinding.bind(contentDetail);

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.opeare_bar;
      ConstraintLayout opeareBar = ViewBindings.findChildViewById(rootView, id);
      if (opeareBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.store_img;
      AppCompatImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayoutCompat storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      BHNormalTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The last of the three nested bindings. As with the others, its own bind throws if one of
      // its required views is absent.
      MainLayoutTablayoutToolbarBinding binding_titleBar = MainLayoutTablayoutToolbarBinding.bind(titleBar);

      id = R.id.tvStoreRectify;
      AppCompatTextView tvStoreRectify = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRectify == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not a FrameLayout.
      return new MainAcServiceDetailBinding((FrameLayout) rootView, appbar, binding_bannerLayout,
          btSingleContact, buyImmediately, contactStore, binding_contentDetail, contentLayout,
          coordinatorLayout, line, opeareBar, refreshLayout, storeImg, storeLayout, storeName,
          binding_titleBar, tvStoreRectify);
    }
    // The id resolves to its full resource name for the message. An id unknown to these resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
