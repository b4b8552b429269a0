/*
 * Binds the title layout: a ConstraintLayout root with a nickname text view and a setting image.
 * inflate creates the view and hands it to bind, which maps the two children by id. bind returns
 * the holder, or throws on the first child that is missing.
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

import com.melreto.mine.R;

public final class MineLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatImageView setting;

  private MineLayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull AppCompatTextView nickName,
      @NonNull AppCompatImageView setting) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.nickName = nickName;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is unattached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; attachToParent true then adds the root via
    // addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutBg is the root itself rather than a child found by id, so layoutBg and getRoot() are
      // the same view. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.nick_name;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      return new MineLayoutTitleBinding((ConstraintLayout) rootView, layoutBg, nickName, setting);
    }
    // id holds nick_name or setting, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
