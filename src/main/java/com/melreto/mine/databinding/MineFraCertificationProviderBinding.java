/*
 * Gives typed access to the views of the mine_fra_certification_provider layout, rooted in a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves twenty-five ids in a fixed order and hands the views it finds to the private
 * constructor, the only place the fields are assigned. Any missing id stops the lookups and raises
 * a NullPointerException carrying that id's resource name, so a returned binding has all
 * twenty-five fields set. Several fields share a type, such as the eleven AppCompatTextView fields
 * and the six AppCompatImageView fields.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineFraCertificationProviderBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind. ViewBindings.findChildViewById searches through its
   * children, so none of the twenty-five ids is matched against the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBusinese;

  @NonNull
  public final AppCompatImageView bgCardBack;

  @NonNull
  public final AppCompatImageView bgCardFront;

  /**
   * btnBackCard, btnBusinese and btnFrontCard are typed AppCompatTextView, not a button class;
   * only btnNext uses CommonButton.
   */
  @NonNull
  public final AppCompatTextView btnBackCard;

  @NonNull
  public final AppCompatTextView btnBusinese;

  @NonNull
  public final AppCompatTextView btnFrontCard;

  /**
   * findChildViewById returns a generic type that is cast to CommonButton on assignment, so a view
   * of another type under R.id.btn_next fails with ClassCastException inside bind.
   */
  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final View centerLine;

  /**
   * The three remove icons share the AppCompatImageView type with the three bg fields, and bind
   * checks each of the six separately by its own id.
   */
  @NonNull
  public final AppCompatImageView iconRemoveBackCard;

  @NonNull
  public final AppCompatImageView iconRemoveBusinses;

  @NonNull
  public final AppCompatImageView iconRemoveFrontCard;

  @NonNull
  public final ConstraintLayout layoutBtn;

  /**
   * layoutBusinese, layoutCard and layoutCardInfo are the three BLConstraintLayout fields;
   * layoutBtn alone is a plain ConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout layoutBusinese;

  @NonNull
  public final BLConstraintLayout layoutCard;

  @NonNull
  public final BLConstraintLayout layoutCardInfo;

  @NonNull
  public final View line;

  /**
   * Found like any other child, so the NestedScrollView must sit somewhere below the root rather
   * than be the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textBusineseTitle;

  @NonNull
  public final AppCompatTextView textCard;

  @NonNull
  public final AppCompatTextView textCardTip;

  @NonNull
  public final AppCompatTextView textCardTitle;

  @NonNull
  public final AppCompatTextView textIdCard;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked for null in the
   * same order as the fields.
   */
  private MineFraCertificationProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBusinese, @NonNull AppCompatImageView bgCardBack,
      @NonNull AppCompatImageView bgCardFront, @NonNull AppCompatTextView btnBackCard,
      @NonNull AppCompatTextView btnBusinese, @NonNull AppCompatTextView btnFrontCard,
      @NonNull CommonButton btnNext, @NonNull View centerLine,
      @NonNull AppCompatImageView iconRemoveBackCard,
      @NonNull AppCompatImageView iconRemoveBusinses,
      @NonNull AppCompatImageView iconRemoveFrontCard, @NonNull ConstraintLayout layoutBtn,
      @NonNull BLConstraintLayout layoutBusinese, @NonNull BLConstraintLayout layoutCard,
      @NonNull BLConstraintLayout layoutCardInfo, @NonNull View line,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textBusineseTitle,
      @NonNull AppCompatTextView textCard, @NonNull AppCompatTextView textCardTip,
      @NonNull AppCompatTextView textCardTitle, @NonNull AppCompatTextView textIdCard,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgBusinese = bgBusinese;
    this.bgCardBack = bgCardBack;
    this.bgCardFront = bgCardFront;
    this.btnBackCard = btnBackCard;
    this.btnBusinese = btnBusinese;
    this.btnFrontCard = btnFrontCard;
    this.btnNext = btnNext;
    this.centerLine = centerLine;
    this.iconRemoveBackCard = iconRemoveBackCard;
    this.iconRemoveBusinses = iconRemoveBusinses;
    this.iconRemoveFrontCard = iconRemoveFrontCard;
    this.layoutBtn = layoutBtn;
    this.layoutBusinese = layoutBusinese;
    this.layoutCard = layoutCard;
    this.layoutCardInfo = layoutCardInfo;
    this.line = line;
    this.scrollView = scrollView;
    this.textBusineseTitle = textBusineseTitle;
    this.textCard = textCard;
    this.textCardTip = textCardTip;
    this.textCardTitle = textCardTitle;
    this.textIdCard = textIdCard;
    this.textName = textName;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFraCertificationProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so no layout params come from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFraCertificationProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind then
    // casts to ConstraintLayout. With true it would return parent instead, and that cast or the
    // lookups could fail.
    View root = inflater.inflate(R.layout.mine_fra_certification_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFraCertificationProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The ids are tried in field order. id is reassigned before each search, so at any break it
    // names the view that was just not found.
    missingId: {
      // Each step has the same shape: set id, search, break on null. Adding a view means adding a
      // field, a constructor parameter, a step here and the argument in the return below.
      id = R.id.bg_businese;
      AppCompatImageView bgBusinese = ViewBindings.findChildViewById(rootView, id);
      if (bgBusinese == null) {
        break missingId;
      }

      id = R.id.bg_card_back;
      AppCompatImageView bgCardBack = ViewBindings.findChildViewById(rootView, id);
      if (bgCardBack == null) {
        break missingId;
      }

      id = R.id.bg_card_front;
      AppCompatImageView bgCardFront = ViewBindings.findChildViewById(rootView, id);
      if (bgCardFront == null) {
        break missingId;
      }

      id = R.id.btn_back_card;
      AppCompatTextView btnBackCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCard == null) {
        break missingId;
      }

      id = R.id.btn_businese;
      AppCompatTextView btnBusinese = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinese == null) {
        break missingId;
      }

      id = R.id.btn_front_card;
      AppCompatTextView btnFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontCard == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CommonButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // centerLine and line are plain View fields, so only their presence under the root is
      // checked, not their type.
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.icon_remove_back_card;
      AppCompatImageView iconRemoveBackCard = ViewBindings.findChildViewById(rootView, id);
      if (iconRemoveBackCard == null) {
        break missingId;
      }

      id = R.id.icon_remove_businses;
      AppCompatImageView iconRemoveBusinses = ViewBindings.findChildViewById(rootView, id);
      if (iconRemoveBusinses == null) {
        break missingId;
      }

      id = R.id.icon_remove_front_card;
      AppCompatImageView iconRemoveFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (iconRemoveFrontCard == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_businese;
      BLConstraintLayout layoutBusinese = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinese == null) {
        break missingId;
      }

      id = R.id.layout_card;
      BLConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_card_info;
      BLConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_businese_title;
      AppCompatTextView textBusineseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBusineseTitle == null) {
        break missingId;
      }

      id = R.id.text_card;
      AppCompatTextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_card_tip;
      AppCompatTextView textCardTip = ViewBindings.findChildViewById(rootView, id);
      if (textCardTip == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      AppCompatTextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      id = R.id.text_id_card;
      AppCompatTextView textIdCard = ViewBindings.findChildViewById(rootView, id);
      if (textIdCard == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // Last lookup. If only text_title is missing, the twenty-four views found before it are
      // dropped when the exception is thrown.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when none of the twenty-five searches broke out. The argument order must
      // match the constructor's parameter order, because many arguments share a type and a swap
      // would still compile.
      return new MineFraCertificationProviderBinding((ConstraintLayout) rootView, bgBusinese,
          bgCardBack, bgCardFront, btnBackCard, btnBusinese, btnFrontCard, btnNext, centerLine,
          iconRemoveBackCard, iconRemoveBusinses, iconRemoveFrontCard, layoutBtn, layoutBusinese,
          layoutCard, layoutCardInfo, line, scrollView, textBusineseTitle, textCard, textCardTip,
          textCardTitle, textIdCard, textName, textTip, textTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
