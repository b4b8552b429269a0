/*
 * Binds the mine_fra_approve_businese layout, rooted in a BLConstraintLayout, to one image view
 * and two text views. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the three ids in order and either returns a new instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineFraApproveBusineseBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to BLConstraintLayout, so binding a view of
   * another type throws ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconApproval;

  @NonNull
  public final AppCompatTextView textApprovalTitle;

  @NonNull
  public final AppCompatTextView textTitleTip;

  private MineFraApproveBusineseBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView iconApproval, @NonNull AppCompatTextView textApprovalTitle,
      @NonNull AppCompatTextView textTitleTip) {
    this.rootView = rootView;
    this.iconApproval = iconApproval;
    this.textApprovalTitle = textApprovalTitle;
    this.textTitleTip = textTitleTip;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFraApproveBusineseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to take layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFraApproveBusineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fra_approve_businese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFraApproveBusineseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. With iconApproval present but textApprovalTitle absent,
    // id ends as R.id.text_approval_title and textTitleTip is never searched.
    missingId: {
      id = R.id.icon_approval;
      AppCompatImageView iconApproval = ViewBindings.findChildViewById(rootView, id);
      if (iconApproval == null) {
        break missingId;
      }

      id = R.id.text_approval_title;
      AppCompatTextView textApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textApprovalTitle == null) {
        break missingId;
      }

      id = R.id.text_title_tip;
      AppCompatTextView textTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTip == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so the @NonNull fields hold
      // real views.
      return new MineFraApproveBusineseBinding((BLConstraintLayout) rootView, iconApproval,
          textApprovalTitle, textTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
