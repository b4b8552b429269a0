/*
 * Wraps the store-qualification layout: a LinearLayoutCompat root holding a RecyclerView of images
 * and a title text view. inflate builds R.layout.main_item_store_qualification and passes the root
 * to bind. bind resolves the RecyclerView first and then the title, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.melreto.main.databinding;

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

import com.melreto.main.R;

public final class MainItemStoreQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView qualificationImgs;

  @NonNull
  public final AppCompatTextView qualificationName;

  private MainItemStoreQualificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView qualificationImgs, @NonNull AppCompatTextView qualificationName) {
    this.rootView = rootView;
    this.qualificationImgs = qualificationImgs;
    this.qualificationName = qualificationName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStoreQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStoreQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent adds the root with addView
    // afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.main_item_store_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStoreQualificationBinding bind(@NonNull View rootView) {
    // If qualification_imgs is missing, the break skips the title lookup and id stays at
    // R.id.qualification_imgs.
    int id;
    missingId: {
      id = R.id.qualification_imgs;
      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // the caller.
      RecyclerView qualificationImgs = ViewBindings.findChildViewById(rootView, id);
      if (qualificationImgs == null) {
        break missingId;
      }

      id = R.id.qualification_name;
      AppCompatTextView qualificationName = ViewBindings.findChildViewById(rootView, id);
      if (qualificationName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException.
      return new MainItemStoreQualificationBinding((LinearLayoutCompat) rootView, qualificationImgs,
          qualificationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
