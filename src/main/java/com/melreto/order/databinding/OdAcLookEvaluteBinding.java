/*
 * Gives typed access to the views of the od_ac_look_evalute layout, which has a LinearLayoutCompat
 * root. inflate builds the tree and hands its root to bind. bind looks up eleven ids in order,
 * wraps the toolbar include in a BaseToolbarBinding, and only then calls the private constructor.
 * A missing id stops the sequence at that point and is reported by resource name. A view of the
 * wrong class fails with ClassCastException instead.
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

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.order.R;
import com.melreto.widget.ratingbar.RatingBarShowLayout;

public final class OdAcLookEvaluteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconUserLogo;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The id layout_star also appears in OdAcEvaluateBinding, where it must be an OrderStarLayout.
   * Each bind resolves ids only within its own root, so the two layouts can use different classes
   * under the same id.
   */
  @NonNull
  public final RatingBarShowLayout layoutStar;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textEvaluate;

  @NonNull
  public final AppCompatTextView textNickName;

  /**
   * This field holds a binding object, not a view. bind finds the toolbar include as a plain View
   * and passes it to BaseToolbarBinding.bind.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvSpec;

  private OdAcLookEvaluteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconUserLogo, @NonNull AppCompatImageView ivLogo,
      @NonNull RatingBarShowLayout layoutStar, @NonNull RecyclerView rvPics,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textEvaluate,
      @NonNull AppCompatTextView textNickName, @NonNull BaseToolbarBinding toolbar,
      @NonNull BHMediumTextView tvPrice, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvSpec) {
    this.rootView = rootView;
    this.iconUserLogo = iconUserLogo;
    this.ivLogo = ivLogo;
    this.layoutStar = layoutStar;
    this.rvPics = rvPics;
    this.textDate = textDate;
    this.textEvaluate = textEvaluate;
    this.textNickName = textNickName;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OdAcLookEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcLookEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, as bind needs. A true
    // attachToParent then adds it by hand and so requires a non-null parent.
    View root = inflater.inflate(R.layout.od_ac_look_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcLookEvaluteBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the code after the block can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.icon_user_logo;
      AppCompatImageView iconUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_star;
      // The generic lookup casts to RatingBarShowLayout on assignment, so a different view class
      // under layout_star throws ClassCastException rather than the missing-view error.
      RatingBarShowLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_evaluate;
      AppCompatTextView textEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textEvaluate == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      AppCompatTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The binding is created as soon as the include is found. If tvPrice, tvServiceName or
      // tvSpec turns out missing afterwards, this binding is discarded.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      AppCompatTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // This point is reached only after all eleven lookups succeed. Casting the root requires the
      // layout's top element to be a LinearLayoutCompat.
      return new OdAcLookEvaluteBinding((LinearLayoutCompat) rootView, iconUserLogo, ivLogo,
          layoutStar, rvPics, textDate, textEvaluate, textNickName, binding_toolbar, tvPrice,
          tvServiceName, tvSpec);
    }
    // Only the first missing id is reported. If text_date and tvSpec are both missing, text_date
    // is checked earlier, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
