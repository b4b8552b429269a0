/*
 * Binds the discussion tab layout: a button-like text view, the user's avatar, a content
 * container, the refreshable list and its refresh wrapper. inflate builds the tree, and bind
 * resolves the five children, returning them with the root or throwing on the first missing one.
 * The binding holds references only; click handling and list setup belong to whoever reads these
 * fields.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainStudyIntroDiscussFraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BLTextView even though the name suggests a button, so the layout must declare that
   * view type for bind to succeed.
   */
  @NonNull
  public final BLTextView btShowDialog;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Declared as RelativeLayout here, while the catalog layout's llContent is bound separately to
   * its own layout, so the two fields refer to different views.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MainStudyIntroDiscussFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btShowDialog, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btShowDialog = btShowDialog;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyIntroDiscussFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root whose layout parameters are not computed from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyIntroDiscussFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching, if requested, happens
    // afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_study_intro_discuss_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyIntroDiscussFraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btShowDialog, ivUserAvatar, llContent, recyclerView, refreshLayout. id is
    // reassigned before each one, so at any break it names the view that was just found missing.
    missingId: {
      id = R.id.btShowDialog;
      BLTextView btShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (btShowDialog == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only descendants of rootView are searched, so a list placed outside this layout's tree is
      // not picked up.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view message.
      return new MainStudyIntroDiscussFraBinding((ConstraintLayout) rootView, btShowDialog,
          ivUserAvatar, llContent, recyclerView, refreshLayout);
    }
    // The message ends with the resource name of the first absent view, for example the
    // recyclerView id if only the list were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
