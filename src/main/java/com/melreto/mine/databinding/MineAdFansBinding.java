/*
 * Binds the mine_ad_fans layout: an image view, a BLTextView and a nickname text view under a
 * ConstraintLayout root. Either inflate overload inflates the layout and forwards the root to
 * bind. bind resolves icon_user_logo, text_focus and text_nick_name in that order, then either
 * returns the binding or throws on the first id it cannot find; no nested binding is built.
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
import com.noober.background.view.BLTextView;

public final class MineAdFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconUserLogo;

  @NonNull
  public final BLTextView textFocus;

  @NonNull
  public final AppCompatTextView textNickName;

  private MineAdFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconUserLogo, @NonNull BLTextView textFocus,
      @NonNull AppCompatTextView textNickName) {
    this.rootView = rootView;
    this.iconUserLogo = iconUserLogo;
    this.textFocus = textFocus;
    this.textNickName = textNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached separately below and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_ad_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdFansBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.icon_user_logo;
      // findChildViewById looks only below rootView, so a matching id on the root itself would not
      // count.
      AppCompatImageView iconUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogo == null) {
        break missingId;
      }

      id = R.id.text_focus;
      BLTextView textFocus = ViewBindings.findChildViewById(rootView, id);
      if (textFocus == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      AppCompatTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root class fails here even
      // after all three lookups succeed.
      return new MineAdFansBinding((ConstraintLayout) rootView, iconUserLogo, textFocus,
          textNickName);
    }
    // With only icon_user_logo present, id equals R.id.text_focus and the exception names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
