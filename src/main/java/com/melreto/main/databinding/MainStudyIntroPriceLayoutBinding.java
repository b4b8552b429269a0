/*
 * Binds the price card layout, whose root is a ShadowLayout holding a price, a tip and a
 * total-chapter count. inflate creates the view tree and always ends in bind. bind finds the three
 * text views in order and throws naming the first one absent. The binding returns views but sets
 * no text; formatting is left to the caller.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;

public final class MainStudyIntroPriceLayoutBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so the layout's top element must be that class for bind's cast to
   * succeed.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final BLTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTotalChapter;

  private MainStudyIntroPriceLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView tvPrice, @NonNull BLTextView tvTip,
      @NonNull AppCompatTextView tvTotalChapter) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTotalChapter = tvTotalChapter;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyIntroPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, producing a free-standing card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyIntroPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the card is
    // then added as the parent's last child.
    View root = inflater.inflate(R.layout.main_study_intro_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyIntroPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is tvPrice, tvTip, tvTotalChapter. With only tvTip absent, the break happens with id
    // equal to R.id.tvTip and tvTotalChapter is never searched.
    missingId: {
      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // tvTip is a BLTextView while the other two are AppCompatTextView. A mismatch with the
      // declared type throws ClassCastException at this assignment.
      BLTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotalChapter;
      AppCompatTextView tvTotalChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChapter == null) {
        break missingId;
      }

      return new MainStudyIntroPriceLayoutBinding((ShadowLayout) rootView, tvPrice, tvTip,
          tvTotalChapter);
    }
    // Resolves the recorded id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
