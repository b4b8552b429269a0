/*
 * Binds the views of layout main_study_chapter_root_ac to typed final fields, so callers reach
 * them without their own id lookups. Both inflate methods end in bind, and bind can also be given
 * a root that was inflated elsewhere. bind fetches eight child views by id in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainStudyChapterRootAcBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCatalog;

  @NonNull
  public final BLTextView btComplete;

  @NonNull
  public final AppCompatTextView btNextChapter;

  @NonNull
  public final AppCompatTextView btPrevChapter;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final LinearLayoutCompat llAnchor;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * Private, so bind is the only caller, and bind passes each view only after a null check; every
   * field is therefore set once and never null.
   */
  private MainStudyChapterRootAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCatalog, @NonNull BLTextView btComplete,
      @NonNull AppCompatTextView btNextChapter, @NonNull AppCompatTextView btPrevChapter,
      @NonNull FrameLayout flContent, @NonNull View lineAnchor,
      @NonNull LinearLayoutCompat llAnchor, @NonNull ConstraintLayout llBottom) {
    this.rootView = rootView;
    this.btCatalog = btCatalog;
    this.btComplete = btComplete;
    this.btNextChapter = btNextChapter;
    this.btPrevChapter = btPrevChapter;
    this.flContent = flContent;
    this.lineAnchor = lineAnchor;
    this.llAnchor = llAnchor;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyChapterRootAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyChapterRootAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, and a given parent
    // only supplies layout params. Attaching is done by hand below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.main_study_chapter_root_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyChapterRootAcBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported by name if that view is missing.
    int id;
    // Children are checked in this order, so when several are missing only the first, starting
    // with btCatalog, is reported.
    missingId: {
      id = R.id.btCatalog;
      AppCompatTextView btCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btCatalog == null) {
        break missingId;
      }

      id = R.id.btComplete;
      BLTextView btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.btNextChapter;
      AppCompatTextView btNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (btNextChapter == null) {
        break missingId;
      }

      id = R.id.btPrevChapter;
      AppCompatTextView btPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (btPrevChapter == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.llAnchor;
      LinearLayoutCompat llAnchor = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      return new MainStudyChapterRootAcBinding((ConstraintLayout) rootView, btCatalog, btComplete,
          btNextChapter, btPrevChapter, flContent, lineAnchor, llAnchor, llBottom);
    }
    // Example: if btCatalog and btComplete are found but btNextChapter is absent, id equals
    // R.id.btNextChapter here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
