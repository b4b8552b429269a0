/*
 * Binds the im_fra_full_input layout, whose root is a BLLinearLayout, to fields for two
 * AppCompatImageViews, a CommonButton, a BHRongEditText and a LinearLayout. inflate builds the
 * tree, attaches it to a parent only on request, and delegates to bind, which resolves each child
 * by id. The private constructor only stores what bind found, so an instance exists only when
 * every view is present.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHRongEditText;
import com.noober.background.view.BLLinearLayout;

public final class ImFraFullInputBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot(). It is typed BLLinearLayout because bind casts the
   * passed view to that class.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatImageView btEmoji;

  @NonNull
  public final CommonButton btSend;

  @NonNull
  public final BHRongEditText etInput;

  @NonNull
  public final LinearLayout imExtBoardContainer;

  private ImFraFullInputBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatImageView btEmoji,
      @NonNull CommonButton btSend, @NonNull BHRongEditText etInput,
      @NonNull LinearLayout imExtBoardContainer) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btEmoji = btEmoji;
    this.btSend = btSend;
    this.etInput = etInput;
    this.imExtBoardContainer = imExtBoardContainer;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFraFullInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFraFullInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added manually, so the parent still
    // supplies layout params. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.im_fra_full_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFraFullInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btClose, btEmoji, btSend, etInput, im_ext_board_container. The
    // first one that returns null ends the block with id still set to it, and the code after the
    // block turns that id into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.btClose;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btEmoji;
      AppCompatImageView btEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btEmoji == null) {
        break missingId;
      }

      id = R.id.btSend;
      CommonButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      // The result is assigned straight to BHRongEditText, so a view with this id but an unrelated
      // class fails with ClassCastException here rather than later.
      BHRongEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.im_ext_board_container;
      LinearLayout imExtBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (imExtBoardContainer == null) {
        break missingId;
      }

      return new ImFraFullInputBinding((BLLinearLayout) rootView, btClose, btEmoji, btSend, etInput,
          imExtBoardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
