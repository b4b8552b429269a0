/*
 * Binds the views of the mine_ac_connect_app layout to typed, non-null fields, including a
 * ConstraintLayout under layout_top and a toolbar wrapped as BaseToolbarBinding. The inflate
 * overloads create the tree and pass its root to bind. bind checks six child ids in alphabetical
 * order and constructs the binding only if all are found; otherwise it throws, naming the first
 * missing id.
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
import com.melreto.mine.R;

public final class MineAcConnectAppBinding implements ViewBinding {
  /**
   * Returned by getRoot and never null, since bind only builds an instance from a root it could
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconApp;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView textAppName;

  @NonNull
  public final AppCompatTextView textMobile;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcConnectAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconApp, @NonNull ConstraintLayout layoutTop,
      @NonNull AppCompatTextView textAppName, @NonNull AppCompatTextView textMobile,
      @NonNull AppCompatTextView textTime, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.layoutTop = layoutTop;
    this.textAppName = textAppName;
    this.textMobile = textMobile;
    this.textTime = textTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcConnectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcConnectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_ac_connect_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcConnectAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing child and breaks to the code after this block; for
    // example, with icon_app, layout_top and text_app_name present but text_mobile absent, the
    // message reports text_mobile.
    missingId: {
      id = R.id.icon_app;
      AppCompatImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Typed as ConstraintLayout, so a view of another class under layout_top fails the cast at
      // this assignment.
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      AppCompatTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      AppCompatTextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is exposed as a nested binding; the raw View found above is not kept.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      return new MineAcConnectAppBinding((ConstraintLayout) rootView, iconApp, layoutTop,
          textAppName, textMobile, textTime, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
