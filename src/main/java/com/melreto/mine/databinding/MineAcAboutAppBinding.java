/*
 * Binds the mine_ac_about_app layout to typed references for a root ConstraintLayout, an image,
 * text views, three BLConstraintLayout rows, a top container, and a nested binding for an included
 * toolbar. inflate creates the view tree and hands it to bind, which checks the children in a
 * fixed order. bind then either builds the binding or throws, naming the first id it could not
 * find. The instance only holds references and adds no behavior of its own.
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
import com.noober.background.view.BLConstraintLayout;

public final class MineAcAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconApp;

  @NonNull
  public final BLConstraintLayout layoutPrivice;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final BLConstraintLayout layoutUserPrivice;

  @NonNull
  public final BLConstraintLayout llRegistrationId;

  @NonNull
  public final AppCompatTextView textAppName;

  @NonNull
  public final AppCompatTextView textVersion;

  /**
   * Holds a binding for the included toolbar layout rather than the view itself, so the toolbar's
   * children are reached through this field.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvRegId;

  private MineAcAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconApp, @NonNull BLConstraintLayout layoutPrivice,
      @NonNull ConstraintLayout layoutTop, @NonNull BLConstraintLayout layoutUserPrivice,
      @NonNull BLConstraintLayout llRegistrationId, @NonNull AppCompatTextView textAppName,
      @NonNull AppCompatTextView textVersion, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvRegId) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.layoutPrivice = layoutPrivice;
    this.layoutTop = layoutTop;
    this.layoutUserPrivice = layoutUserPrivice;
    this.llRegistrationId = llRegistrationId;
    this.textAppName = textAppName;
    this.textVersion = textVersion;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvRegId = tvRegId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is always the
    // inflated view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_ac_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block every lookup assigns id first. Breaking out therefore leaves id at the
    // view that was not found, and the code after the block turns it into a readable resource
    // name.
    missingId: {
      id = R.id.icon_app;
      AppCompatImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.layout_privice;
      BLConstraintLayout layoutPrivice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivice == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_user_privice;
      BLConstraintLayout layoutUserPrivice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPrivice == null) {
        break missingId;
      }

      id = R.id.llRegistrationId;
      BLConstraintLayout llRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationId == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      AppCompatTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View, then wrapped by BaseToolbarBinding.bind, and that
      // result is stored instead of the View.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvRegId;
      AppCompatTextView tvRegId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a view tree whose root is another type
      // throws ClassCastException after all children were found.
      return new MineAcAboutAppBinding((ConstraintLayout) rootView, iconApp, layoutPrivice,
          layoutTop, layoutUserPrivice, llRegistrationId, textAppName, textVersion, binding_toolbar,
          tvAnchor1, tvRegId);
    }
    // This is reached only through a break. If every view up to text_version exists but toolbar
    // does not, id is R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
