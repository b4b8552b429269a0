/*
 * Gives typed access to the views of the salon groups setting layout, rooted at a
 * LinearLayoutCompat. Both inflate overloads build R.layout.im_ac_salon_groups_seting and pass its
 * root to bind. bind resolves the fourteen required children by ID in the order written and then
 * calls the private constructor. The first child that cannot be found ends binding with a
 * NullPointerException naming its ID, so every field of a returned instance refers to a real view.
 * Apart from these final references the binding keeps no state.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.widget.button.SwitchButton;
import com.noober.background.view.BLTextView;

public final class ImAcSalonGroupsSetingBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared only as View, so any view class carrying this ID satisfies the lookup; the same holds
   * for lineName and lineTop.
   */
  @NonNull
  public final View lineBerif;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvBerif;

  @NonNull
  public final AppCompatTextView tvBerifAnchor;

  @NonNull
  public final AppCompatTextView tvComplaints;

  @NonNull
  public final AppCompatTextView tvLookMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameAnchor;

  @NonNull
  public final BLTextView tvQuit;

  @NonNull
  public final AppCompatTextView tvTopAnchor;

  /**
   * Private, so bind is the only caller, and it calls this only after its null checks.
   */
  private ImAcSalonGroupsSetingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View lineBerif, @NonNull View lineName, @NonNull View lineTop,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton swTop,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvBerif,
      @NonNull AppCompatTextView tvBerifAnchor, @NonNull AppCompatTextView tvComplaints,
      @NonNull AppCompatTextView tvLookMore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameAnchor, @NonNull BLTextView tvQuit,
      @NonNull AppCompatTextView tvTopAnchor) {
    this.rootView = rootView;
    this.lineBerif = lineBerif;
    this.lineName = lineName;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.swTop = swTop;
    this.tvAnchor1 = tvAnchor1;
    this.tvBerif = tvBerif;
    this.tvBerifAnchor = tvBerifAnchor;
    this.tvComplaints = tvComplaints;
    this.tvLookMore = tvLookMore;
    this.tvName = tvName;
    this.tvNameAnchor = tvNameAnchor;
    this.tvQuit = tvQuit;
    this.tvTopAnchor = tvTopAnchor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcSalonGroupsSetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcSalonGroupsSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attachment, if asked for,
    // is the explicit addView below.
    View root = inflater.inflate(R.layout.im_ac_salon_groups_seting, parent, false);
    // A true attachToParent requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcSalonGroupsSetingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every break leaves id at the value that failed, which the lines after the block read; the
    // return inside is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.lineBerif;
      View lineBerif = ViewBindings.findChildViewById(rootView, id);
      if (lineBerif == null) {
        break missingId;
      }

      id = R.id.lineName;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a
      // view with this ID but another class throws ClassCastException here instead of the
      // missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swTop;
      SwitchButton swTop = ViewBindings.findChildViewById(rootView, id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvBerif;
      AppCompatTextView tvBerif = ViewBindings.findChildViewById(rootView, id);
      if (tvBerif == null) {
        break missingId;
      }

      id = R.id.tvBerifAnchor;
      AppCompatTextView tvBerifAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvBerifAnchor == null) {
        break missingId;
      }

      id = R.id.tvComplaints;
      AppCompatTextView tvComplaints = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaints == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      AppCompatTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Lookups run in this order, so if both tvName and tvQuit are absent the exception names
      // tvName.
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameAnchor;
      AppCompatTextView tvNameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAnchor == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      BLTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvTopAnchor;
      AppCompatTextView tvTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAnchor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayoutCompat.
      return new ImAcSalonGroupsSetingBinding((LinearLayoutCompat) rootView, lineBerif, lineName,
          lineTop, recyclerView, swTop, tvAnchor1, tvBerif, tvBerifAnchor, tvComplaints, tvLookMore,
          tvName, tvNameAnchor, tvQuit, tvTopAnchor);
    }
    // The numeric ID is turned into its resource name, so the message shows, for example,
    // id/tvQuit rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
