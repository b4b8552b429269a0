/*
 * Binds the discover_ac_articles_with_tag layout: a LinearLayoutCompat root holding a BLTextView,
 * two image views, a SmartRefreshLayout, the rvList RecyclerView and four text views. inflate
 * produces the view tree and bind resolves all nine children by id before building the binding.
 * Instances come only through bind, so every final field is non-null once a binding exists. The
 * order of the lookups decides which id appears in the error when several views are missing.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoverAcArticlesWithTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btFocus;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvParticipant;

  @NonNull
  public final AppCompatTextView tvParticipantCenter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept private so the only way in is bind, which has already checked every argument for null.
   */
  private DiscoverAcArticlesWithTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btFocus, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvBrief,
      @NonNull AppCompatTextView tvParticipant, @NonNull AppCompatTextView tvParticipantCenter,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btFocus = btFocus;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvBrief = tvBrief;
    this.tvParticipant = tvParticipant;
    this.tvParticipantCenter = tvParticipantCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAcArticlesWithTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAcArticlesWithTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards makes the result the layout's own root
    // even when a parent is given; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_ac_articles_with_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverAcArticlesWithTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // Lookups run in field order and the first miss stops the chain, so if both ivBack and tvTitle
    // are absent the error names ivBack only.
    missingId: {
      id = R.id.btFocus;
      BLTextView btFocus = ViewBindings.findChildViewById(rootView, id);
      if (btFocus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById searches inside the root's children, so an id that matches only the root
      // view itself is not found.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvParticipant;
      AppCompatTextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tvParticipantCenter;
      AppCompatTextView tvParticipantCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantCenter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws ClassCastException, but only after all nine lookups have succeeded.
      return new DiscoverAcArticlesWithTagBinding((LinearLayoutCompat) rootView, btFocus, ivBack,
          ivShare, refreshLayout, rvList, tvBrief, tvParticipant, tvParticipantCenter, tvTitle);
    }
    // getResourceName turns the numeric id into the package:type/name form, for example
    // com.melreto.discover:id/rvList, so the message names the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
