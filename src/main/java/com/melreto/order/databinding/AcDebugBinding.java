/*
 * Gives typed access to the views of the ac_debug layout. inflate builds the view tree and passes
 * its root to bind. bind looks up two buttons and a recycler view by id and hands them, together
 * with the root, to the private constructor. The lookups run in a fixed order, and the first one
 * that finds nothing stops the rest and is reported by resource name in a NullPointerException.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;

public final class AcDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button changeDec;

  @NonNull
  public final Button changeName;

  @NonNull
  public final RecyclerView recyclerView;

  private AcDebugBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button changeDec,
      @NonNull Button changeName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.changeDec = changeDec;
    this.changeName = changeName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while inflate still
    // returns the layout's own root, which is what bind expects. Attaching is then done by hand,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeDec;
      Button changeDec = ViewBindings.findChildViewById(rootView, id);
      if (changeDec == null) {
        break missingId;
      }

      id = R.id.changeName;
      Button changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new AcDebugBinding((LinearLayoutCompat) rootView, changeDec, changeName, recyclerView);
    }
    // This point is reached only through a break, so id is the first id in lookup order that found
    // nothing. If changeName and recyclerView are both absent, the message names changeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
