/*
 * Binds the mine_ac_approval_service_provider_fail layout to typed references under a
 * ConstraintLayout root. These cover a commit button, an icon, reason and title text views, and a
 * nested toolbar binding. inflate builds the tree and passes it to bind, which finds the five
 * children in order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.mine.R;

public final class MineAcApprovalServiceProviderFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnCommit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textReason;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcApprovalServiceProviderFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnCommit, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView textReason, @NonNull AppCompatTextView textTitle,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.icon = icon;
    this.textReason = textReason;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcApprovalServiceProviderFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcApprovalServiceProviderFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only if asked. attachToParent true needs
    // a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.mine_ac_approval_service_provider_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcApprovalServiceProviderFailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break out of this block leaves id pointing at the
    // missing view. If only text_reason is absent, id is R.id.text_reason.
    missingId: {
      id = R.id.btn_commit;
      CommonButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_reason;
      AppCompatTextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through BaseToolbarBinding, and the constructor receives
      // that binding rather than the View.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // Casting the root means a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is present.
      return new MineAcApprovalServiceProviderFailBinding((ConstraintLayout) rootView, btnCommit,
          icon, textReason, textTitle, binding_toolbar);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
