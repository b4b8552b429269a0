/*
 * Binds the ac_debug layout to typed references for its root LinearLayoutCompat and its two Button
 * children. Both inflate overloads end in bind, which looks up each required child by id and
 * throws an exception naming the first one it cannot find.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;

public final class AcDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button tz;

  @NonNull
  public final Button tzsz;

  private AcDebugBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button tz,
      @NonNull Button tzsz) {
    this.rootView = rootView;
    this.tz = tz;
    this.tzsz = tzsz;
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
    // Inflating unattached and then adding by hand keeps the returned root the inflated view
    // itself. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. If tz is
    // found but tzsz is not, the message names tzsz.
    missingId: {
      id = R.id.tz;
      Button tz = ViewBindings.findChildViewById(rootView, id);
      if (tz == null) {
        break missingId;
      }

      id = R.id.tzsz;
      Button tzsz = ViewBindings.findChildViewById(rootView, id);
      if (tzsz == null) {
        break missingId;
      }

      return new AcDebugBinding((LinearLayoutCompat) rootView, tz, tzsz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
