/*
 * Binds the mine_my_share_code_ac layout: copy and share buttons, a top background image, a bottom
 * ConstraintLayout, a NestedScrollView, content and code texts, and a toolbar that is itself an
 * included layout. inflate creates the tree and hands it to bind. bind checks eight children by id
 * in declaration order and throws, naming the first one absent. The toolbar is found as a plain
 * View and then wrapped by BaseToolbarTransparentBinding.bind, so that class checks its inner
 * views before this object is built.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.mine.R;

public final class MineMyShareCodeAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHNormalTextView btnCopy;

  @NonNull
  public final BHNormalTextView btnShare;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not a view but the binding object for the included toolbar layout; its root and children are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final BHNormalTextView tvContent;

  @NonNull
  public final BHMediumTextView tvSuperCode;

  private MineMyShareCodeAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHNormalTextView btnCopy, @NonNull BHNormalTextView btnShare,
      @NonNull AppCompatImageView ivTopBg, @NonNull ConstraintLayout llBottom,
      @NonNull NestedScrollView scrollView, @NonNull BaseToolbarTransparentBinding toolbar,
      @NonNull BHNormalTextView tvContent, @NonNull BHMediumTextView tvSuperCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.ivTopBg = ivTopBg;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvSuperCode = tvSuperCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyShareCodeAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyShareCodeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and root stays the inflated layout so bind can
    // search it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_my_share_code_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyShareCodeAcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCopy;
      BHNormalTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      BHNormalTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown inside this call propagates directly and skips the missingId handler
      // below, so its message comes from BaseToolbarTransparentBinding rather than naming
      // R.id.toolbar.
      BaseToolbarTransparentBinding binding_toolbar = BaseToolbarTransparentBinding.bind(toolbar);

      id = R.id.tvContent;
      BHNormalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSuperCode;
      BHMediumTextView tvSuperCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; llBottom
      // shares that type but is a child found by id.
      return new MineMyShareCodeAcBinding((ConstraintLayout) rootView, btnCopy, btnShare, ivTopBg,
          llBottom, scrollView, binding_toolbar, tvContent, tvSuperCode);
    }
    // id still holds the last lookup attempted, e.g. R.id.tvContent when the toolbar bound but
    // tvContent was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
