/*
 * Typed holder for the five child views of the base_adapter_enclosures layout and its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up each
 * child by ID and either returns a holder with all five or throws, naming the first one it could
 * not find.
 */
package com.melreto.base.databinding;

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

import com.melreto.base.R;

public final class BaseAdapterEnclosuresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconFile;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView textFileName;

  @NonNull
  public final AppCompatTextView textSize;

  private BaseAdapterEnclosuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconFile, @NonNull AppCompatImageView iconMore,
      @NonNull View line, @NonNull AppCompatTextView textFileName,
      @NonNull AppCompatTextView textSize) {
    this.rootView = rootView;
    this.iconFile = iconFile;
    this.iconMore = iconMore;
    this.line = line;
    this.textFileName = textFileName;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAdapterEnclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params until a parent is
    // assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAdapterEnclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout's
    // own root rather than the parent that LayoutInflater returns when attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_adapter_enclosures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAdapterEnclosuresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID searched last, so breaking out leaves it on the first missing view.
    // For example, if icon_file is found but icon_more is absent, the search stops at icon_more
    // and the later views are never looked up.
    missingId: {
      id = R.id.icon_file;
      AppCompatImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
        break missingId;
      }

      id = R.id.icon_more;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      AppCompatTextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_size;
      AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      return new BaseAdapterEnclosuresBinding((ConstraintLayout) rootView, iconFile, iconMore,
          line, textFileName, textSize);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/icon_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
