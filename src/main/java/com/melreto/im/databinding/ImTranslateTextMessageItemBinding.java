/*
 * Binds R.layout.im_translate_text_message_item to a ConstraintLayout root with three required
 * children: a ProgressBar and two AppCompatTextViews. inflate produces the view tree and delegates
 * to bind. bind looks each child up by id and throws a NullPointerException naming the first one
 * that is absent. The binding holds these references and nothing else.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImTranslateTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar rcPbTranslating;

  @NonNull
  public final AppCompatTextView rcText;

  @NonNull
  public final AppCompatTextView rcTranslatedText;

  /**
   * Private, so the only way to obtain a binding is through inflate or bind.
   */
  private ImTranslateTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar rcPbTranslating, @NonNull AppCompatTextView rcText,
      @NonNull AppCompatTextView rcTranslatedText) {
    this.rootView = rootView;
    this.rcPbTranslating = rcPbTranslating;
    this.rcText = rcText;
    this.rcTranslatedText = rcTranslatedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTranslateTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTranslateTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so a null parent is
    // acceptable only when it is false.
    final View root = inflater.inflate(R.layout.im_translate_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTranslateTextMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rc_pb_translating, rc_text, rc_translated_text, and id is set just
    // before each one, so after a break it names the first child that was not found.
    missingId: {
      id = R.id.rc_pb_translating;
      ProgressBar rcPbTranslating = ViewBindings.findChildViewById(rootView, id);
      if (rcPbTranslating == null) {
        break missingId;
      }

      id = R.id.rc_text;
      AppCompatTextView rcText = ViewBindings.findChildViewById(rootView, id);
      if (rcText == null) {
        break missingId;
      }

      id = R.id.rc_translated_text;
      AppCompatTextView rcTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (rcTranslatedText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException, and only
      // after all three lookups have passed.
      return new ImTranslateTextMessageItemBinding((ConstraintLayout) rootView, rcPbTranslating,
          rcText, rcTranslatedText);
    }
    // Resolves the failing numeric id to its package:id/entry name so the exception reports which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
