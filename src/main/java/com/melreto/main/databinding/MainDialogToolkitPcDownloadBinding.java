/*
 * Wraps the toolkit PC download dialog layout, whose root is a BLConstraintLayout, in typed
 * references to its two images and three text views. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves each child by id in field order and constructs the
 * binding only after all five are found. The first id that cannot be found is reported through a
 * NullPointerException carrying its resource name.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainDialogToolkitPcDownloadBinding implements ViewBinding {
  /**
   * The root keeps its concrete BLConstraintLayout type, and getRoot returns it with that type
   * rather than as a plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvUrl is a BLTextView, while the other two text fields are AppCompatTextView; bind looks each
   * one up with its own declared type.
   */
  @NonNull
  public final BLTextView tvUrl;

  private MainDialogToolkitPcDownloadBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvTitle,
      @NonNull BLTextView tvUrl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvAnchor1 = tvAnchor1;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogToolkitPcDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogToolkitPcDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflate returns the dialog's own root, which is what bind searches; the
    // parent, when given, still informs the root's layout parameters.
    View root = inflater.inflate(R.layout.main_dialog_toolkit_pc_download, parent, false);
    // Adding to the parent happens only on request, after inflation, so a true flag requires a
    // parent to be given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogToolkitPcDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Checks go ivClose, ivLogo, tvAnchor1, tvTitle, tvUrl; a missing ivLogo, for example, ends
    // the block with id set to R.id.ivLogo even if later views are also absent.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      BLTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The BLConstraintLayout cast is reached only after every child lookup succeeds.
      return new MainDialogToolkitPcDownloadBinding((BLConstraintLayout) rootView, ivClose, ivLogo,
          tvAnchor1, tvTitle, tvUrl);
    }
    // The stored id is turned into its full resource name so the error shows which view entry was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
