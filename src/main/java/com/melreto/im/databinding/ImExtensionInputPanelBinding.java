/*
 * Inflates the im_extension_input_panel layout and binds seven views under a ConstraintLayout
 * root: an edit field, several image buttons, a text send button and an inner ConstraintLayout.
 * bind tries the IDs in a fixed order and throws on the first miss, so the private constructor
 * runs only with every view present. All fields are final references to views inside the inflated
 * tree, and getRoot exposes its top view.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHRongEditText;
import com.noober.background.view.BLTextView;

public final class ImExtensionInputPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFullInput;

  @NonNull
  public final BHRongEditText editInput;

  @NonNull
  public final ImageView inputPanelAddBtn;

  /**
   * This is a child container of the same type as the root. getRoot returns the root, and this
   * field returns the inner layout found by ID.
   */
  @NonNull
  public final ConstraintLayout inputPanelAddOrSend;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  @NonNull
  public final BLTextView inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  private ImExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFullInput, @NonNull BHRongEditText editInput,
      @NonNull ImageView inputPanelAddBtn, @NonNull ConstraintLayout inputPanelAddOrSend,
      @NonNull ImageView inputPanelEmojiBtn, @NonNull BLTextView inputPanelSendBtn,
      @NonNull ImageView inputPanelVoiceToggle) {
    this.rootView = rootView;
    this.btnFullInput = btnFullInput;
    this.editInput = editInput;
    this.inputPanelAddBtn = inputPanelAddBtn;
    this.inputPanelAddOrSend = inputPanelAddOrSend;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_extension_input_panel, parent, false);
    // parent must be non-null here. The root is added after inflation, so bind still receives the
    // inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtensionInputPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnFullInput;
      AppCompatImageView btnFullInput = ViewBindings.findChildViewById(rootView, id);
      if (btnFullInput == null) {
        break missingId;
      }

      id = R.id.editInput;
      // The result is assigned to a BHRongEditText, so a view with this ID of any other class
      // throws ClassCastException rather than being reported as missing.
      BHRongEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.input_panel_add_btn;
      ImageView inputPanelAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelAddBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_or_send;
      // findChildViewById searches the whole subtree below the root, so views nested inside this
      // container are also found by the later lookups.
      ConstraintLayout inputPanelAddOrSend = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelAddOrSend == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji_btn;
      ImageView inputPanelEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelEmojiBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      BLTextView inputPanelSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast requires the root to be
      // a ConstraintLayout.
      return new ImExtensionInputPanelBinding((ConstraintLayout) rootView, btnFullInput, editInput,
          inputPanelAddBtn, inputPanelAddOrSend, inputPanelEmojiBtn, inputPanelSendBtn,
          inputPanelVoiceToggle);
    }
    // For example, if everything through input_panel_emoji_btn is found but input_panel_send_btn
    // is absent, id holds that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
