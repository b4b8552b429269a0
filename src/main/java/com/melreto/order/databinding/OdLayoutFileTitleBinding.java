/*
 * Gives typed access to the od_layout_file_title layout: an image view, a RecyclerView and two
 * text views under a ConstraintLayout root. inflate creates the view tree and hands its root to
 * bind. bind looks up icon_logo, rv, text_date and text_tip below that root, in that order, and
 * builds the instance through the private constructor only when all four are present. The first
 * one not found ends bind with a NullPointerException carrying that id's resource name.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;

public final class OdLayoutFileTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLogo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTip;

  /**
   * Private, so every instance comes from bind and every field has passed a null check.
   */
  private OdLayoutFileTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLogo, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.rv = rv;
    this.textDate = textDate;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutFileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutFileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so bind always gets the inflated root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.od_layout_file_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutFileTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Only views below rootView are searched; a root whose own id is icon_logo would not count
      // as a match.
      id = R.id.icon_logo;
      AppCompatImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // All four children were found; the cast still requires a ConstraintLayout root, or it
      // throws ClassCastException.
      return new OdLayoutFileTitleBinding((ConstraintLayout) rootView, iconLogo, rv, textDate,
          textTip);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
