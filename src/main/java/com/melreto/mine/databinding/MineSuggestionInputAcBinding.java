/*
 * Gives typed access to the views of the mine_suggestion_input_ac layout: an edit text, a
 * RecyclerView, two children typed only as View, a toolbar and several text views. inflate builds
 * the tree and passes it to bind. bind looks up each child in declaration order and either returns
 * a fully filled binding or throws, naming the first id it could not find. The toolbar is held as
 * a BaseToolbarBinding that wraps the included view.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.mine.R;

public final class MineSuggestionInputAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btNext;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMaxSize;

  @NonNull
  public final BHMediumTextView tvTip;

  @NonNull
  public final BHMediumTextView tvTitle;

  private MineSuggestionInputAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btNext, @NonNull AppCompatEditText etInput, @NonNull View line,
      @NonNull View lineAnchor, @NonNull RecyclerView rvPics, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvMaxSize, @NonNull BHMediumTextView tvTip,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etInput = etInput;
    this.line = line;
    this.lineAnchor = lineAnchor;
    this.rvPics = rvPics;
    this.toolbar = toolbar;
    this.tvMaxSize = tvMaxSize;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSuggestionInputAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSuggestionInputAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_suggestion_input_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSuggestionInputAcBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reports after a break.
    int id;
    missingId: {
      id = R.id.btNext;
      BHMediumTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by BaseToolbarBinding.bind, so callers reach the
      // toolbar's contents through that nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvMaxSize;
      AppCompatTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = R.id.tvTip;
      BHMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MineSuggestionInputAcBinding((ConstraintLayout) rootView, btNext, etInput, line,
          lineAnchor, rvPics, binding_toolbar, tvMaxSize, tvTip, tvTitle);
    }
    // For example, a layout that has btNext but lacks etInput fails on the second lookup and
    // reports "Missing required view with ID: <package>:id/etInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
