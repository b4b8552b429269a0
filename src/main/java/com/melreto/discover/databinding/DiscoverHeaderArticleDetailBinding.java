/*
 * Inflates or wraps the discover_header_article_detail layout and exposes nine of its views as
 * final fields: an image, a divider, two RecyclerViews, a BLTextView and four text views. Both
 * inflate overloads feed bind, which resolves every id in declaration order with
 * findChildViewById. It builds the holder only when all nine are present. The first absent id
 * stops the lookups and is reported by name in a NullPointerException, so views later in the order
 * are never checked in that call.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.noober.background.view.BLTextView;

public final class DiscoverHeaderArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnePic;

  /**
   * Typed only as View because the lookup below does not narrow it, so callers get no
   * widget-specific methods from this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final BLTextView tvAsk;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvReplyTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  private DiscoverHeaderArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnePic, @NonNull View line, @NonNull RecyclerView rvPics,
      @NonNull RecyclerView rvTags, @NonNull BLTextView tvAsk, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvReplyTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivOnePic = ivOnePic;
    this.line = line;
    this.rvPics = rvPics;
    this.rvTags = rvTags;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvReplyTip = tvReplyTip;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root. When attachToParent is true, addView is called
    // on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.discover_header_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHeaderArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivOnePic;
      AppCompatImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      // This lookup keeps the generic View type, so any view class under that id satisfies it;
      // only a null result breaks.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      BLTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReplyTip;
      AppCompatTextView tvReplyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor means all nine ids resolved. If only tvUpdateTime
      // is missing, eight lookups succeed and the exception still names tvUpdateTime.
      id = R.id.tvUpdateTime;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot's return type; any other root
      // type throws ClassCastException.
      return new DiscoverHeaderArticleDetailBinding((ConstraintLayout) rootView, ivOnePic, line,
          rvPics, rvTags, tvAsk, tvContent, tvReplyTip, tvTitle, tvUpdateTime);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
