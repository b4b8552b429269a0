/*
 * Binds the main_premium_fra_service layout, whose root is a HeaderScrollView. The root holds a
 * banner, a slogan image, ranking and top-area containers, a ranking RecyclerView, a
 * MagicIndicator tab strip and a ViewPager2. inflate builds and optionally attaches the tree, then
 * bind resolves each child by id in declaration order and passes them with the root to the private
 * constructor. The root is stored twice, as rootView for getRoot and as the public scrollView
 * field, so both refer to the same object.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.melreto.widget.scrollview.HeaderScrollView;
import com.youth.banner.Banner;

public final class MainPremiumFraServiceBinding implements ViewBinding {
  @NonNull
  private final HeaderScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivTxtSlogan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llRank;

  @NonNull
  public final ConstraintLayout llTopArea;

  @NonNull
  public final RecyclerView recyclerViewRank;

  /**
   * Same instance as rootView, so scrolling or scroll listeners can go through either reference.
   */
  @NonNull
  public final HeaderScrollView scrollView;

  @NonNull
  public final MagicIndicator tabCategoryPremium;

  @NonNull
  public final ViewPager2 viewPagerPremium;

  /**
   * Takes the root and scrollView as separate parameters, even though bind passes the same view
   * for both.
   */
  private MainPremiumFraServiceBinding(@NonNull HeaderScrollView rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView ivTxtSlogan, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llRank, @NonNull ConstraintLayout llTopArea,
      @NonNull RecyclerView recyclerViewRank, @NonNull HeaderScrollView scrollView,
      @NonNull MagicIndicator tabCategoryPremium, @NonNull ViewPager2 viewPagerPremium) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTxtSlogan = ivTxtSlogan;
    this.llContent = llContent;
    this.llRank = llRank;
    this.llTopArea = llTopArea;
    this.recyclerViewRank = recyclerViewRank;
    this.scrollView = scrollView;
    this.tabCategoryPremium = tabCategoryPremium;
    this.viewPagerPremium = viewPagerPremium;
  }

  @Override
  @NonNull
  public HeaderScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPremiumFraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumFraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, because the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.main_premium_fra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumFraServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing view. That
    // skips the remaining lookups and the return, so control falls through to the exception.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivTxtSlogan;
      AppCompatImageView ivTxtSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtSlogan == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRank;
      ConstraintLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.llTopArea;
      ConstraintLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.recyclerViewRank;
      RecyclerView recyclerViewRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRank == null) {
        break missingId;
      }

      // The root view itself is the scroll view
      HeaderScrollView scrollView = (HeaderScrollView) rootView;

      // findChildViewById searches only the views below rootView and never matches rootView
      // itself, which is why the scroll view is cast directly from the root rather than looked up
      // by id.
      id = R.id.tabCategoryPremium;
      MagicIndicator tabCategoryPremium = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryPremium == null) {
        break missingId;
      }

      id = R.id.viewPagerPremium;
      ViewPager2 viewPagerPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPremium == null) {
        break missingId;
      }

      return new MainPremiumFraServiceBinding((HeaderScrollView) rootView, banner, ivTxtSlogan,
          llContent, llRank, llTopArea, recyclerViewRank, scrollView, tabCategoryPremium,
          viewPagerPremium);
    }
    // getResourceName turns, for example, the id of tabCategoryPremium into its
    // package:id/tabCategoryPremium form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
