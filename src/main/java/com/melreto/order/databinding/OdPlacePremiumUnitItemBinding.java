/*
 * Keeps typed, non-null references to four views of an inflated layout whose root is a
 * ConstraintLayout, with one of them wrapped in its own nested binding instead of exposed as a raw
 * view. Both inflate overloads end in bind. bind looks up each view by id in a fixed order and
 * builds the instance through the private constructor, so an instance exists only once every
 * required view has been found. A failed lookup stops at the first missing id and throws with that
 * id's resource name.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdPlacePremiumUnitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineAnchor1;

  @NonNull
  public final OdLayoutSubOrAddBinding llSession;

  @NonNull
  public final AppCompatTextView tvSubUnitRemark;

  @NonNull
  public final BHNormalTextView tvSubUnitTip;

  private OdPlacePremiumUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineAnchor1, @NonNull OdLayoutSubOrAddBinding llSession,
      @NonNull AppCompatTextView tvSubUnitRemark, @NonNull BHNormalTextView tvSubUnitTip) {
    this.rootView = rootView;
    this.lineAnchor1 = lineAnchor1;
    this.llSession = llSession;
    this.tvSubUnitRemark = tvSubUnitRemark;
    this.tvSubUnitTip = tvSubUnitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdPlacePremiumUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPlacePremiumUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.od_place_premium_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPlacePremiumUnitItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lineAnchor1;
      View lineAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor1 == null) {
        break missingId;
      }

      id = R.id.llSession;
      View llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }
      // Runs only after the include root has been found, so the nested bind is never given null.
      OdLayoutSubOrAddBinding binding_llSession = OdLayoutSubOrAddBinding.bind(llSession);

      id = R.id.tvSubUnitRemark;
      AppCompatTextView tvSubUnitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSubUnitRemark == null) {
        break missingId;
      }

      id = R.id.tvSubUnitTip;
      BHNormalTextView tvSubUnitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubUnitTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OdPlacePremiumUnitItemBinding((ConstraintLayout) rootView, lineAnchor1,
          binding_llSession, tvSubUnitRemark, tvSubUnitTip);
    }
    // Reached only through a break, so id still holds the first id that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
