/*
 * Binds the service-flow layout's BLConstraintLayout root, a plain View, an image view, a
 * RecyclerView and four text views to final fields. inflate inflates the layout resource and
 * passes its root to bind. bind resolves the seven children by id in order and returns a binding
 * only when all succeed. On the first miss it throws with that id's resource name. The
 * RecyclerView is returned exactly as found; no adapter or layout manager is set here.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdOrderDetailLayoutServiceFlowInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View clickFlow;

  @NonNull
  public final AppCompatImageView ivFlowArrow;

  /**
   * Same object as rootView, assigned from the cast root rather than looked up.
   */
  @NonNull
  public final BLConstraintLayout llServiceFlow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHMediumTextView tvFlowTip1;

  @NonNull
  public final BHNormalTextView tvFlowTip2;

  @NonNull
  public final BHNormalTextView tvFlowTxt;

  @NonNull
  public final BHNormalTextView tvTime;

  private OdOrderDetailLayoutServiceFlowInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull View clickFlow, @NonNull AppCompatImageView ivFlowArrow,
      @NonNull BLConstraintLayout llServiceFlow, @NonNull RecyclerView recyclerView,
      @NonNull BHMediumTextView tvFlowTip1, @NonNull BHNormalTextView tvFlowTip2,
      @NonNull BHNormalTextView tvFlowTxt, @NonNull BHNormalTextView tvTime) {
    this.rootView = rootView;
    this.clickFlow = clickFlow;
    this.ivFlowArrow = ivFlowArrow;
    this.llServiceFlow = llServiceFlow;
    this.recyclerView = recyclerView;
    this.tvFlowTip1 = tvFlowTip1;
    this.tvFlowTip2 = tvFlowTip2;
    this.tvFlowTxt = tvFlowTxt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderDetailLayoutServiceFlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied to the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderDetailLayoutServiceFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root gets parent-based layout
    // parameters and is added only by the step below.
    View root = inflater.inflate(R.layout.od_order_detail_layout_service_flow_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderDetailLayoutServiceFlowInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The root cast sits after the clickFlow and ivFlowArrow lookups. A missing one of those two
    // is therefore reported by id even when the root also has the wrong type.
    missingId: {
      id = R.id.clickFlow;
      View clickFlow = ViewBindings.findChildViewById(rootView, id);
      if (clickFlow == null) {
        break missingId;
      }

      id = R.id.ivFlowArrow;
      AppCompatImageView ivFlowArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowArrow == null) {
        break missingId;
      }

      // If clickFlow and ivFlowArrow exist but the root is not a BLConstraintLayout, this line
      // throws ClassCastException instead of the missing-id exception.
      BLConstraintLayout llServiceFlow = (BLConstraintLayout) rootView;

      id = R.id.recyclerView;
      // The typed assignment checks the found view's class, so a view under this id that is not a
      // RecyclerView fails here with ClassCastException rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvFlowTip1;
      BHMediumTextView tvFlowTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTip1 == null) {
        break missingId;
      }

      id = R.id.tvFlowTip2;
      BHNormalTextView tvFlowTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTip2 == null) {
        break missingId;
      }

      id = R.id.tvFlowTxt;
      BHNormalTextView tvFlowTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTxt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      BHNormalTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven child lookups are non-null; the first argument and
      // llServiceFlow are the same root object.
      return new OdOrderDetailLayoutServiceFlowInfoBinding((BLConstraintLayout) rootView, clickFlow,
          ivFlowArrow, llServiceFlow, recyclerView, tvFlowTip1, tvFlowTip2, tvFlowTxt, tvTime);
    }
    // Turns the id held at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
