/*
 * Binds the views of the main_layout_recommend_slogan_footer layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload reads the layout and hands
 * its root to bind. bind looks up twenty-five child views by id in a fixed order, then passes them
 * with the root to the private constructor. The binding holds nothing but these references, each
 * set once, so it is valid only for the view tree it was built from. bind stops at the first id it
 * cannot find and throws instead of returning a partly filled binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.melreto.widget.textview.MultiScrollNumber;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class MainLayoutRecommendSloganFooterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as BLConstraintLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Each public field is a direct reference into the inflated tree, final and assigned once in the
   * constructor; bind never builds a binding while any of them would be null.
   */
  @NonNull
  public final AppCompatImageView ivBao;

  @NonNull
  public final View lineBao1;

  @NonNull
  public final View lineBao2;

  @NonNull
  public final BLConstraintLayout llCenter;

  @NonNull
  public final BLConstraintLayout llLeft;

  @NonNull
  public final BLLinearLayout llNumsArea;

  @NonNull
  public final BLConstraintLayout llRight;

  /**
   * The BHMediumTextView and MultiScrollNumber fields carry their own classes, so callers can use
   * those classes' members without casting.
   */
  @NonNull
  public final BHMediumTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvAnchor2;

  @NonNull
  public final AppCompatTextView tvArticleAnchor;

  @NonNull
  public final MultiScrollNumber tvArticleNums;

  @NonNull
  public final BHMediumTextView tvArticlePlus;

  @NonNull
  public final AppCompatTextView tvBaoAnchor1;

  @NonNull
  public final AppCompatTextView tvBaoAnchor2;

  @NonNull
  public final AppCompatTextView tvBaoAnchor3;

  @NonNull
  public final AppCompatTextView tvBaoAnchorTip1;

  @NonNull
  public final AppCompatTextView tvBaoAnchorTip2;

  @NonNull
  public final AppCompatTextView tvBaoAnchorTip3;

  @NonNull
  public final BHMediumTextView tvBaoTxt1;

  @NonNull
  public final BHMediumTextView tvBaoTxt2;

  @NonNull
  public final AppCompatTextView tvProviderAnchor;

  @NonNull
  public final MultiScrollNumber tvProviderNums;

  @NonNull
  public final AppCompatTextView tvUserAnchor;

  @NonNull
  public final MultiScrollNumber tvUserNums;

  @NonNull
  public final BHMediumTextView tvUserPlus;

  /**
   * Private, so every instance comes through bind, which has checked each view first; arguments
   * are stored unchanged, one per field, in the same order.
   */
  private MainLayoutRecommendSloganFooterBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivBao, @NonNull View lineBao1, @NonNull View lineBao2,
      @NonNull BLConstraintLayout llCenter, @NonNull BLConstraintLayout llLeft,
      @NonNull BLLinearLayout llNumsArea, @NonNull BLConstraintLayout llRight,
      @NonNull BHMediumTextView tvAnchor1, @NonNull AppCompatTextView tvAnchor2,
      @NonNull AppCompatTextView tvArticleAnchor, @NonNull MultiScrollNumber tvArticleNums,
      @NonNull BHMediumTextView tvArticlePlus, @NonNull AppCompatTextView tvBaoAnchor1,
      @NonNull AppCompatTextView tvBaoAnchor2, @NonNull AppCompatTextView tvBaoAnchor3,
      @NonNull AppCompatTextView tvBaoAnchorTip1, @NonNull AppCompatTextView tvBaoAnchorTip2,
      @NonNull AppCompatTextView tvBaoAnchorTip3, @NonNull BHMediumTextView tvBaoTxt1,
      @NonNull BHMediumTextView tvBaoTxt2, @NonNull AppCompatTextView tvProviderAnchor,
      @NonNull MultiScrollNumber tvProviderNums, @NonNull AppCompatTextView tvUserAnchor,
      @NonNull MultiScrollNumber tvUserNums, @NonNull BHMediumTextView tvUserPlus) {
    this.rootView = rootView;
    this.ivBao = ivBao;
    this.lineBao1 = lineBao1;
    this.lineBao2 = lineBao2;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llNumsArea = llNumsArea;
    this.llRight = llRight;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvArticleAnchor = tvArticleAnchor;
    this.tvArticleNums = tvArticleNums;
    this.tvArticlePlus = tvArticlePlus;
    this.tvBaoAnchor1 = tvBaoAnchor1;
    this.tvBaoAnchor2 = tvBaoAnchor2;
    this.tvBaoAnchor3 = tvBaoAnchor3;
    this.tvBaoAnchorTip1 = tvBaoAnchorTip1;
    this.tvBaoAnchorTip2 = tvBaoAnchorTip2;
    this.tvBaoAnchorTip3 = tvBaoAnchorTip3;
    this.tvBaoTxt1 = tvBaoTxt1;
    this.tvBaoTxt2 = tvBaoTxt2;
    this.tvProviderAnchor = tvProviderAnchor;
    this.tvProviderNums = tvProviderNums;
    this.tvUserAnchor = tvUserAnchor;
    this.tvUserNums = tvUserNums;
    this.tvUserPlus = tvUserPlus;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // The same view bind received; when inflate was called with attachToParent false, this view is
    // not yet in any parent and the caller must add it.
    return rootView;
  }

  @NonNull
  public static MainLayoutRecommendSloganFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not resolved against a
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutRecommendSloganFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still decides which LayoutParams type the root gets.
    View root = inflater.inflate(R.layout.main_layout_recommend_slogan_footer, parent, false);
    // The view is attached by hand only after inflation, so attachToParent true needs a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutRecommendSloganFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the error message below.
    int id;
    // Any break here skips the return and lands on the error path, so reaching the return means
    // all twenty-five lookups found a view.
    missingId: {
      // Each step sets id before searching and leaves at the first null. For example, if llLeft is
      // absent, id equals R.id.llLeft at the break and the later views are never searched. The
      // view's type is inferred from the assignment, so a view of another class under that id
      // fails with ClassCastException rather than null.
      id = R.id.ivBao;
      AppCompatImageView ivBao = ViewBindings.findChildViewById(rootView, id);
      if (ivBao == null) {
        break missingId;
      }

      id = R.id.lineBao1;
      View lineBao1 = ViewBindings.findChildViewById(rootView, id);
      if (lineBao1 == null) {
        break missingId;
      }

      id = R.id.lineBao2;
      View lineBao2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBao2 == null) {
        break missingId;
      }

      id = R.id.llCenter;
      BLConstraintLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llLeft;
      BLConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llNumsArea;
      BLLinearLayout llNumsArea = ViewBindings.findChildViewById(rootView, id);
      if (llNumsArea == null) {
        break missingId;
      }

      id = R.id.llRight;
      BLConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      BHMediumTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      AppCompatTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvArticleAnchor;
      AppCompatTextView tvArticleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleAnchor == null) {
        break missingId;
      }

      id = R.id.tvArticleNums;
      MultiScrollNumber tvArticleNums = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNums == null) {
        break missingId;
      }

      id = R.id.tvArticlePlus;
      BHMediumTextView tvArticlePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvArticlePlus == null) {
        break missingId;
      }

      id = R.id.tvBaoAnchor1;
      AppCompatTextView tvBaoAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvBaoAnchor2;
      AppCompatTextView tvBaoAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvBaoAnchor3;
      AppCompatTextView tvBaoAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvBaoAnchorTip1;
      AppCompatTextView tvBaoAnchorTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoAnchorTip1 == null) {
        break missingId;
      }

      id = R.id.tvBaoAnchorTip2;
      AppCompatTextView tvBaoAnchorTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoAnchorTip2 == null) {
        break missingId;
      }

      id = R.id.tvBaoAnchorTip3;
      AppCompatTextView tvBaoAnchorTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoAnchorTip3 == null) {
        break missingId;
      }

      id = R.id.tvBaoTxt1;
      BHMediumTextView tvBaoTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoTxt1 == null) {
        break missingId;
      }

      id = R.id.tvBaoTxt2;
      BHMediumTextView tvBaoTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoTxt2 == null) {
        break missingId;
      }

      id = R.id.tvProviderAnchor;
      AppCompatTextView tvProviderAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderAnchor == null) {
        break missingId;
      }

      id = R.id.tvProviderNums;
      MultiScrollNumber tvProviderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderNums == null) {
        break missingId;
      }

      id = R.id.tvUserAnchor;
      AppCompatTextView tvUserAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnchor == null) {
        break missingId;
      }

      id = R.id.tvUserNums;
      MultiScrollNumber tvUserNums = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNums == null) {
        break missingId;
      }

      // Last lookup; id can equal R.id.tvUserPlus in the message only if all twenty-four earlier
      // views were found.
      id = R.id.tvUserPlus;
      BHMediumTextView tvUserPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BLConstraintLayout; any other root fails here with
      // ClassCastException, even after every child was found.
      return new MainLayoutRecommendSloganFooterBinding((BLConstraintLayout) rootView, ivBao,
          lineBao1, lineBao2, llCenter, llLeft, llNumsArea, llRight, tvAnchor1, tvAnchor2,
          tvArticleAnchor, tvArticleNums, tvArticlePlus, tvBaoAnchor1, tvBaoAnchor2, tvBaoAnchor3,
          tvBaoAnchorTip1, tvBaoAnchorTip2, tvBaoAnchorTip3, tvBaoTxt1, tvBaoTxt2, tvProviderAnchor,
          tvProviderNums, tvUserAnchor, tvUserNums, tvUserPlus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
