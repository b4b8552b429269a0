/*
 * Holds direct references to the views of the mine_ac_sys_setting layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind, and bind can also be called alone on a view already inflated from that layout. bind
 * resolves eleven child ids in a fixed order, wraps the included toolbar in its own
 * BaseToolbarBinding, and builds one instance whose fields never change. The first id it cannot
 * find stops the process with a NullPointerException that names that id.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineAcSysSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayoutCompat, so a root of any other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLConstraintLayout layoutAbout;

  @NonNull
  public final BLConstraintLayout layoutClearMemory;

  @NonNull
  public final BLConstraintLayout layoutConnect;

  @NonNull
  public final BLConstraintLayout layoutNotificationSet;

  @NonNull
  public final BLConstraintLayout layoutSuggestion;

  @NonNull
  public final BLConstraintLayout layoutUnlogin;

  @NonNull
  public final BLConstraintLayout layoutUpdateVersion;

  @NonNull
  public final View lineAbout;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatTextView textVersionTip;

  /**
   * Holds the binding that BaseToolbarBinding.bind built from the view found under R.id.toolbar,
   * not that view itself, so the toolbar's children are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, which passes an argument here only after
   * checking that it is non-null.
   */
  private MineAcSysSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLConstraintLayout layoutAbout, @NonNull BLConstraintLayout layoutClearMemory,
      @NonNull BLConstraintLayout layoutConnect,
      @NonNull BLConstraintLayout layoutNotificationSet,
      @NonNull BLConstraintLayout layoutSuggestion, @NonNull BLConstraintLayout layoutUnlogin,
      @NonNull BLConstraintLayout layoutUpdateVersion, @NonNull View lineAbout,
      @NonNull AppCompatImageView right, @NonNull AppCompatTextView textVersionTip,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutAbout = layoutAbout;
    this.layoutClearMemory = layoutClearMemory;
    this.layoutConnect = layoutConnect;
    this.layoutNotificationSet = layoutNotificationSet;
    this.layoutSuggestion = layoutSuggestion;
    this.layoutUnlogin = layoutUnlogin;
    this.layoutUpdateVersion = layoutUpdateVersion;
    this.lineAbout = lineAbout;
    this.right = right;
    this.textVersionTip = textVersionTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcSysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcSysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // attachment waits for the next step; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.mine_ac_sys_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static MineAcSysSettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.layout_about;
      // findChildViewById searches below the given root, not the root itself; null here means the
      // layout has no view with this id.
      BLConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_clearMemory;
      BLConstraintLayout layoutClearMemory = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearMemory == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      BLConstraintLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layoutNotificationSet;
      BLConstraintLayout layoutNotificationSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationSet == null) {
        break missingId;
      }

      id = R.id.layoutSuggestion;
      BLConstraintLayout layoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }

      id = R.id.layout_unlogin;
      BLConstraintLayout layoutUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlogin == null) {
        break missingId;
      }

      id = R.id.layout_update_version;
      BLConstraintLayout layoutUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateVersion == null) {
        break missingId;
      }

      id = R.id.line_about;
      View lineAbout = ViewBindings.findChildViewById(rootView, id);
      if (lineAbout == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.text_version_tip;
      AppCompatTextView textVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (textVersionTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only BaseToolbarBinding.bind needs it, and it receives
      // the view as is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new MineAcSysSettingBinding((LinearLayoutCompat) rootView, layoutAbout,
          layoutClearMemory, layoutConnect, layoutNotificationSet, layoutSuggestion, layoutUnlogin,
          layoutUpdateVersion, lineAbout, right, textVersionTip, binding_toolbar);
    }
    // id still holds the first lookup that failed: if layout_about and layout_clearMemory resolve
    // but layout_connect does not, the message ends with a name of the form
    // package:id/layout_connect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
