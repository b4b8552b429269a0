/*
 * Binds the mine_ac_avatar layout to typed references under a ConstraintLayout root. These cover
 * the back and more images, the title RelativeLayout and a PhotoView. inflate creates the tree and
 * passes it to bind, which looks up the four children in order and builds the binding or throws
 * for the first one missing.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class MineAcAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final PhotoView photoView;

  private MineAcAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull RelativeLayout layoutTitle, @NonNull AppCompatImageView more,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTitle = layoutTitle;
    this.more = more;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the layout's own view.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_ac_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it at the absent view. If back and
    // layout_title exist but more does not, the message names more.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all four children
      // have been found.
      return new MineAcAvatarBinding((ConstraintLayout) rootView, back, layoutTitle, more,
          photoView);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
