/*
 * Wraps one user-result row rooted at a ConstraintLayout and holds its image view, its BLTextView
 * and its nickname text view as final fields. Callers either inflate the layout or bind an
 * existing root. Both paths end in bind, which requires all three children and throws naming the
 * first one that is missing.
 */
package com.melreto.main.databinding;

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

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainSearchUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconUserLogo;

  @NonNull
  public final BLTextView textFocus;

  @NonNull
  public final AppCompatTextView textNickName;

  /**
   * Private, so bind is the only entry point and all three references are non-null once
   * constructed.
   */
  private MainSearchUserItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row that is not yet in any hierarchy; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row by itself; the parent argument only shapes LayoutParams,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.main_search_user_item, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchUserItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // For example, a root that contains text_focus and text_nick_name but not icon_user_logo
      // stops here, and the exception names icon_user_logo.
      id = R.id.icon_user_logo;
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

      // ClassCastException results if the root is any type other than ConstraintLayout.
      return new MainSearchUserItemBinding((ConstraintLayout) rootView, iconUserLogo, textFocus,
          textNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
