/*
 * Binds the main_fra_home_service layout, whose root is a HeaderScrollView, to seventeen views
 * found by ID, five of which are wrapped in nested bindings; the root is exposed a second time as
 * scrollView. The inflate methods create the tree and end in bind. bind walks the IDs in a fixed
 * order and builds each nested binding as soon as its container is found. It stops at the first
 * missing ID with an exception naming it. The three big-card fields share one binding class, but
 * each wraps the view found under its own ID.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.main.R;
import com.melreto.main.ui.view.PagerLayoutIndicator;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.melreto.widget.recyclerview.AutoPollRecyclerView;
import com.melreto.widget.recyclerview.NestedScrollableHost;
import com.melreto.widget.scrollview.HeaderScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class MainFraHomeServiceBinding implements ViewBinding {
  /**
   * Same object as scrollView; bind passes the cast root into both slots.
   */
  @NonNull
  private final HeaderScrollView rootView;

  @NonNull
  public final LinearLayoutCompat bigList;

  @NonNull
  public final MainItemServiceTypeBigCardBinding firstCard;

  /**
   * layoutOperate and layoutSlogan hold binding objects built from the views found under their
   * IDs, not the views themselves.
   */
  @NonNull
  public final MainLayoutRecommendOperateBinding layoutOperate;

  @NonNull
  public final MainLayoutRecommendSloganBinding layoutSlogan;

  @NonNull
  public final BLConstraintLayout llBelow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BLLinearLayout llHeader;

  @NonNull
  public final PagerLayoutIndicator llIndicator;

  @NonNull
  public final ConstraintLayout llTopArea;

  @NonNull
  public final AutoPollRecyclerView recyclerViewExpressNews;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final HeaderScrollView scrollView;

  @NonNull
  public final MainItemServiceTypeBigCardBinding secondCard;

  @NonNull
  public final RecyclerView smallCard;

  @NonNull
  public final MagicIndicator tabCategory;

  @NonNull
  public final MainItemServiceTypeBigCardBinding threeCard;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainFraHomeServiceBinding(@NonNull HeaderScrollView rootView,
      @NonNull LinearLayoutCompat bigList, @NonNull MainItemServiceTypeBigCardBinding firstCard,
      @NonNull MainLayoutRecommendOperateBinding layoutOperate,
      @NonNull MainLayoutRecommendSloganBinding layoutSlogan,
      @NonNull BLConstraintLayout llBelow, @NonNull LinearLayout llContent,
      @NonNull BLLinearLayout llHeader, @NonNull PagerLayoutIndicator llIndicator,
      @NonNull ConstraintLayout llTopArea,
      @NonNull AutoPollRecyclerView recyclerViewExpressNews,
      @NonNull RecyclerView recyclerViewTop, @NonNull NestedScrollableHost scrollHost,
      @NonNull HeaderScrollView scrollView, @NonNull MainItemServiceTypeBigCardBinding secondCard,
      @NonNull RecyclerView smallCard, @NonNull MagicIndicator tabCategory,
      @NonNull MainItemServiceTypeBigCardBinding threeCard, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bigList = bigList;
    this.firstCard = firstCard;
    this.layoutOperate = layoutOperate;
    this.layoutSlogan = layoutSlogan;
    this.llBelow = llBelow;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llIndicator = llIndicator;
    this.llTopArea = llTopArea;
    this.recyclerViewExpressNews = recyclerViewExpressNews;
    this.recyclerViewTop = recyclerViewTop;
    this.scrollHost = scrollHost;
    this.scrollView = scrollView;
    this.secondCard = secondCard;
    this.smallCard = smallCard;
    this.tabCategory = tabCategory;
    this.threeCard = threeCard;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public HeaderScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is left to the addView below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.main_fra_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first null is reported. If llHeader and viewPager2 were both missing, llHeader
    // would be named, because it is the seventh lookup and the block exits there.
    missingId: {
      id = R.id.bigList;
      LinearLayoutCompat bigList = ViewBindings.findChildViewById(rootView, id);
      if (bigList == null) {
        break missingId;
      }

      id = R.id.first_card;
      // Typed as plain View because the field stores the nested binding built from it, not this
      // view.
      View firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Any exception it throws propagates as is,
      // bypasses this method's missing-ID message, and leaves the remaining IDs unchecked.
      MainItemServiceTypeBigCardBinding binding_firstCard = MainItemServiceTypeBigCardBinding.bind(firstCard);

      id = R.id.layoutOperate;
      View layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }
      MainLayoutRecommendOperateBinding binding_layoutOperate = MainLayoutRecommendOperateBinding.bind(layoutOperate);

      id = R.id.layoutSlogan;
      View layoutSlogan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlogan == null) {
        break missingId;
      }
      MainLayoutRecommendSloganBinding binding_layoutSlogan = MainLayoutRecommendSloganBinding.bind(layoutSlogan);

      id = R.id.llBelow;
      BLConstraintLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHeader;
      BLLinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      PagerLayoutIndicator llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llTopArea;
      ConstraintLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.recyclerViewExpressNews;
      AutoPollRecyclerView recyclerViewExpressNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpressNews == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.scrollHost;
      NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      // The root itself, not a lookup. A root of another class fails this cast only after twelve
      // lookups and three nested binds have already run.
      HeaderScrollView scrollView = (HeaderScrollView) rootView;

      id = R.id.second_card;
      View secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      MainItemServiceTypeBigCardBinding binding_secondCard = MainItemServiceTypeBigCardBinding.bind(secondCard);

      id = R.id.small_card;
      RecyclerView smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      MagicIndicator tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.three_card;
      View threeCard = ViewBindings.findChildViewById(rootView, id);
      if (threeCard == null) {
        break missingId;
      }
      // threeCard is the last nested bind; only viewPager2 is checked after it.
      MainItemServiceTypeBigCardBinding binding_threeCard = MainItemServiceTypeBigCardBinding.bind(threeCard);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order must match the constructor. rootView and scrollView get the same object,
      // and the five nested slots take binding objects rather than raw views.
      return new MainFraHomeServiceBinding((HeaderScrollView) rootView, bigList,
          binding_firstCard, binding_layoutOperate, binding_layoutSlogan, llBelow, llContent,
          llHeader, llIndicator, llTopArea, recyclerViewExpressNews, recyclerViewTop, scrollHost,
          scrollView, binding_secondCard, smallCard, tabCategory, binding_threeCard, viewPager2);
    }
    // id names the failed lookup in the resource's own spelling: with first_card absent, the
    // message names first_card, though the field is firstCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
