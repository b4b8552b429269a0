/*
 * Binds the demand-square dialog layout, whose root is a BLConstraintLayout, to four text views.
 * The resource ids use underscores (text_content, text_date, text_nick_name, text_tip) while the
 * fields use camelCase, so renaming an id must match the R.id name, not the field name. bind
 * resolves the ids in that order and throws naming the first one absent, and inflate hands the
 * view tree to bind after the optional attach.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.noober.background.view.BLConstraintLayout;

public final class DiscoverDemandSquareDialogBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout so that getRoot can return it without a further cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textTip;

  private DiscoverDemandSquareDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textNickName, @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textNickName = textNickName;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverDemandSquareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDemandSquareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so that the returned view is
    // the BLConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.discover_demand_square_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverDemandSquareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // If text_content and text_date exist but this view is missing, the message ends with
      // ":id/text_nick_name", the underscore resource name rather than the field name
      // textNickName.
      id = R.id.text_nick_name;
      AppCompatTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other class.
      return new DiscoverDemandSquareDialogBinding((BLConstraintLayout) rootView, textContent,
          textDate, textNickName, textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
