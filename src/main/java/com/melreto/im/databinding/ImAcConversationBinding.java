/*
 * Gives typed access to the im_ac_conversation layout under a FrameLayout root: a card view, a
 * frame container, a fragment container, a list and two included layouts. Inflating and binding
 * follow the same path as a plain view binding. For the two included views, however, bind hands
 * the found view to the nested binding's own bind. As a result, llSingleDemand and toolbar expose
 * the included layouts' views rather than a bare View.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.im.R;

public final class ImAcConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btCreateDemand;

  @NonNull
  public final FrameLayout llDemandParent;

  /**
   * A nested binding for the included item layout; reach its children through this object, and
   * reach its top view through its getRoot().
   */
  @NonNull
  public final ImItemSingleDemandBinding llSingleDemand;

  @NonNull
  public final FragmentContainerView rongContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private ImAcConversationBinding(@NonNull FrameLayout rootView, @NonNull CardView btCreateDemand,
      @NonNull FrameLayout llDemandParent, @NonNull ImItemSingleDemandBinding llSingleDemand,
      @NonNull FragmentContainerView rongContent, @NonNull RecyclerView rvList,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btCreateDemand = btCreateDemand;
    this.llDemandParent = llDemandParent;
    this.llSingleDemand = llSingleDemand;
    this.rongContent = rongContent;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_ac_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btCreateDemand;
      CardView btCreateDemand = ViewBindings.findChildViewById(rootView, id);
      if (btCreateDemand == null) {
        break missingId;
      }

      id = R.id.llDemandParent;
      FrameLayout llDemandParent = ViewBindings.findChildViewById(rootView, id);
      if (llDemandParent == null) {
        break missingId;
      }

      id = R.id.llSingleDemand;
      // Found as a plain View because only its id is known at this level; typed access comes from
      // the nested bind that follows.
      View llSingleDemand = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDemand == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method as thrown there,
      // and does not go through the missing-id path below.
      ImItemSingleDemandBinding binding_llSingleDemand = ImItemSingleDemandBinding.bind(llSingleDemand);

      id = R.id.rongContent;
      FragmentContainerView rongContent = ViewBindings.findChildViewById(rootView, id);
      if (rongContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is the same nested wrapping as for llSingleDemand. The toolbar is checked last, so a
      // missing toolbar is reported only after every earlier view was found.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a FrameLayout.
      return new ImAcConversationBinding((FrameLayout) rootView, btCreateDemand, llDemandParent,
          binding_llSingleDemand, rongContent, rvList, binding_toolbar);
    }
    // id holds the last of the six lookups attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
