/*
 * Holds typed references to the views of the mine_suggestion_ac layout, so callers avoid repeated
 * id lookups. Either inflate method builds the view tree and hands it to bind, which finds every
 * required child by id in a fixed order and passes them to the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. The toolbar child is wrapped in its own binding
 * rather than stored as a plain view. A missing child, or a root that is not a ConstraintLayout,
 * makes bind throw rather than return a partly filled binding.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class MineSuggestionAcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btGo1;

  @NonNull
  public final BHMediumTextView btGo2;

  @NonNull
  public final BHMediumTextView btNext;

  @NonNull
  public final BLConstraintLayout cardview1;

  @NonNull
  public final ConstraintLayout cardview2;

  @NonNull
  public final BLLinearLayout llAnchor1;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not a View: the included toolbar subtree is held as its own binding, built in bind from the
   * view found under R.id.toolbar, so its children are reached through this field.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final BHMediumTextView tvTipAnchor;

  @NonNull
  public final BHMediumTextView tvTipAnchor2;

  @NonNull
  public final BHMediumTextView tvTipAnchor3;

  @NonNull
  public final BHNormalTextView tvTipAnchor4;

  @NonNull
  public final BHMediumTextView tvTipAnchor5;

  @NonNull
  public final BHMediumTextView tvTipAnchor6;

  @NonNull
  public final BHMediumTextView tvTitleAnchor;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private MineSuggestionAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btGo1, @NonNull BHMediumTextView btGo2,
      @NonNull BHMediumTextView btNext, @NonNull BLConstraintLayout cardview1,
      @NonNull ConstraintLayout cardview2, @NonNull BLLinearLayout llAnchor1,
      @NonNull ConstraintLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull BaseToolbarTransparentBinding toolbar,
      @NonNull BHMediumTextView tvTipAnchor, @NonNull BHMediumTextView tvTipAnchor2,
      @NonNull BHMediumTextView tvTipAnchor3, @NonNull BHNormalTextView tvTipAnchor4,
      @NonNull BHMediumTextView tvTipAnchor5, @NonNull BHMediumTextView tvTipAnchor6,
      @NonNull BHMediumTextView tvTitleAnchor) {
    this.rootView = rootView;
    this.btGo1 = btGo1;
    this.btGo2 = btGo2;
    this.btNext = btNext;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.llAnchor1 = llAnchor1;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTipAnchor = tvTipAnchor;
    this.tvTipAnchor2 = tvTipAnchor2;
    this.tvTipAnchor3 = tvTipAnchor3;
    this.tvTipAnchor4 = tvTipAnchor4;
    this.tvTipAnchor5 = tvTipAnchor5;
    this.tvTipAnchor6 = tvTipAnchor6;
    this.tvTitleAnchor = tvTitleAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSuggestionAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSuggestionAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the inflater returns the layout's own
    // root rather than the parent, and bind needs that root. A given parent still supplies layout
    // params. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_suggestion_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSuggestionAcBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds that id, so the code
    // after the block can name the first missing view.
    int id;
    // A lookup that fails breaks out of this block. The block otherwise ends in a return, so
    // reaching the lines after it always means a lookup failed.
    missingId: {
      id = R.id.btGo1;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of giving null.
      BHMediumTextView btGo1 = ViewBindings.findChildViewById(rootView, id);
      if (btGo1 == null) {
        break missingId;
      }

      id = R.id.btGo2;
      BHMediumTextView btGo2 = ViewBindings.findChildViewById(rootView, id);
      if (btGo2 == null) {
        break missingId;
      }

      id = R.id.btNext;
      BHMediumTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cardview1;
      BLConstraintLayout cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      ConstraintLayout cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.llAnchor1;
      BLLinearLayout llAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; BaseToolbarTransparentBinding.bind then resolves the toolbar's
      // own children from this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarTransparentBinding binding_toolbar = BaseToolbarTransparentBinding.bind(toolbar);

      id = R.id.tvTipAnchor;
      BHMediumTextView tvTipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAnchor == null) {
        break missingId;
      }

      id = R.id.tvTipAnchor2;
      BHMediumTextView tvTipAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvTipAnchor3;
      BHMediumTextView tvTipAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvTipAnchor4;
      BHNormalTextView tvTipAnchor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAnchor4 == null) {
        break missingId;
      }

      id = R.id.tvTipAnchor5;
      BHMediumTextView tvTipAnchor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAnchor5 == null) {
        break missingId;
      }

      id = R.id.tvTipAnchor6;
      BHMediumTextView tvTipAnchor6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAnchor6 == null) {
        break missingId;
      }

      id = R.id.tvTitleAnchor;
      BHMediumTextView tvTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnchor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all child lookups have succeeded.
      return new MineSuggestionAcBinding((ConstraintLayout) rootView, btGo1, btGo2, btNext,
          cardview1, cardview2, llAnchor1, llBottom, recyclerView, scrollView, binding_toolbar,
          tvTipAnchor, tvTipAnchor2, tvTipAnchor3, tvTipAnchor4, tvTipAnchor5, tvTipAnchor6,
          tvTitleAnchor);
    }
    // Example: if btGo1 and btGo2 are found but btNext is not, id still holds R.id.btNext and the
    // message reads "Missing required view with ID: <package>:id/btNext". Only the first missing
    // view is reported, even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
