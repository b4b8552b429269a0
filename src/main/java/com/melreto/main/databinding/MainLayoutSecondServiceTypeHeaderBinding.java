/*
 * Binds the main_layout_second_service_type_header layout, a ConstraintLayout root holding five
 * required children. They are a Banner named advert, a RecyclerView named secondTypeList, a
 * RecyclerViewIndicator named indicator, and two ShadowLayout views. inflate passes the inflated
 * root to bind, which finds the five views by id in a fixed order and passes them to the private
 * constructor. The binding stores only these references, so it stays tied to the tree it was built
 * from.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.main.ui.view.RecyclerViewIndicator;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public final class MainLayoutSecondServiceTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner advert;

  @NonNull
  public final ShadowLayout advertShadow;

  @NonNull
  public final RecyclerViewIndicator indicator;

  /**
   * secondTypeList and indicator are separate fields, so any link between the list and the
   * indicator has to be made by the caller.
   */
  @NonNull
  public final RecyclerView secondTypeList;

  /**
   * advertShadow and typeListShadow share a class and differ only by the id bind used to find
   * them, so swapping the ids in the layout would swap the two fields without any error.
   */
  @NonNull
  public final ShadowLayout typeListShadow;

  private MainLayoutSecondServiceTypeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner advert, @NonNull ShadowLayout advertShadow,
      @NonNull RecyclerViewIndicator indicator, @NonNull RecyclerView secondTypeList,
      @NonNull ShadowLayout typeListShadow) {
    this.rootView = rootView;
    this.advert = advert;
    this.advertShadow = advertShadow;
    this.indicator = indicator;
    this.secondTypeList = secondTypeList;
    this.typeListShadow = typeListShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutSecondServiceTypeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutSecondServiceTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the header's own root is returned; a non-null parent only sets
    // its LayoutParams, and attachToParent true needs that parent for addView.
    View root = inflater.inflate(R.layout.main_layout_second_service_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutSecondServiceTypeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so the error names the first
      // missing view. For example, with both shadows absent it reports advert_shadow, and
      // typeListShadow is never searched.
      id = R.id.advert;
      Banner advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.advert_shadow;
      ShadowLayout advertShadow = ViewBindings.findChildViewById(rootView, id);
      if (advertShadow == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The type is inferred from the assignment, so a view under R.id.indicator that is not a
      // RecyclerViewIndicator fails with ClassCastException rather than a missing-view error.
      RecyclerViewIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.second_type_list;
      RecyclerView secondTypeList = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeList == null) {
        break missingId;
      }

      id = R.id.type_list_shadow;
      ShadowLayout typeListShadow = ViewBindings.findChildViewById(rootView, id);
      if (typeListShadow == null) {
        break missingId;
      }

      // All five children were found when this runs; a root that is not a ConstraintLayout still
      // fails at this cast with ClassCastException.
      return new MainLayoutSecondServiceTypeHeaderBinding((ConstraintLayout) rootView, advert,
          advertShadow, indicator, secondTypeList, typeListShadow);
    }
    // Only breaks reach here; the NullPointerException carries the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
