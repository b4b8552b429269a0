/*
 * Inflates the im_ext_voice_input layout and binds six views under a ConstraintLayout root: a left
 * and a right wave view, a RecordAudioView and three AppCompatTextViews. Control runs from inflate
 * through bind to the private constructor. bind resolves the children in a fixed order and stops
 * at the first one that is missing, so a binding exists only when all six were found. The public
 * fields are final and keep referring to the views found at bind time.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.audio.LeftLineWaveVoiceView;
import com.melreto.im.rongcloud.widget.audio.RecordAudioView;
import com.melreto.im.rongcloud.widget.audio.RightLineWaveVoiceView;

public final class ImExtVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftLineWaveVoiceView leftWaveVoiceView;

  @NonNull
  public final RecordAudioView recordAudioView;

  @NonNull
  public final RightLineWaveVoiceView rightWaveVoiceView;

  @NonNull
  public final AppCompatTextView tvCancelHint;

  @NonNull
  public final AppCompatTextView tvPressPeek;

  @NonNull
  public final AppCompatTextView tvVoiceInputCountdown;

  private ImExtVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftLineWaveVoiceView leftWaveVoiceView, @NonNull RecordAudioView recordAudioView,
      @NonNull RightLineWaveVoiceView rightWaveVoiceView,
      @NonNull AppCompatTextView tvCancelHint, @NonNull AppCompatTextView tvPressPeek,
      @NonNull AppCompatTextView tvVoiceInputCountdown) {
    this.rootView = rootView;
    this.leftWaveVoiceView = leftWaveVoiceView;
    this.recordAudioView = recordAudioView;
    this.rightWaveVoiceView = rightWaveVoiceView;
    this.tvCancelHint = tvCancelHint;
    this.tvPressPeek = tvPressPeek;
    this.tvVoiceInputCountdown = tvVoiceInputCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_ext_voice_input, parent, false);
    if (attachToParent) {
      // parent must not be null here. addView runs after inflation so that root, not parent, is
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtVoiceInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw, with id already
    // set to the ID that was just tried.
    missingId: {
      id = R.id.leftWaveVoiceView;
      LeftLineWaveVoiceView leftWaveVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveVoiceView == null) {
        break missingId;
      }

      id = R.id.recordAudioView;
      // Each lookup is typed to its field's class; a view with this ID but of another class throws
      // ClassCastException at the assignment instead of reaching the missing-view path.
      RecordAudioView recordAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioView == null) {
        break missingId;
      }

      id = R.id.rightWaveVoiceView;
      RightLineWaveVoiceView rightWaveVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveVoiceView == null) {
        break missingId;
      }

      id = R.id.tvCancelHint;
      AppCompatTextView tvCancelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHint == null) {
        break missingId;
      }

      id = R.id.tvPressPeek;
      AppCompatTextView tvPressPeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPressPeek == null) {
        break missingId;
      }

      id = R.id.tvVoiceInputCountdown;
      AppCompatTextView tvVoiceInputCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInputCountdown == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast requires a
      // ConstraintLayout root.
      return new ImExtVoiceInputBinding((ConstraintLayout) rootView, leftWaveVoiceView,
          recordAudioView, rightWaveVoiceView, tvCancelHint, tvPressPeek, tvVoiceInputCountdown);
    }
    // For example, if recordAudioView and tvPressPeek are both absent, lookup stops at
    // recordAudioView. Only that name is reported, and tvPressPeek shows up only once the first is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
