/*
 * Binds a screen layout whose root is a LinearLayoutCompat to typed fields for its app bar,
 * collapsing toolbar, toolbar, icons, cover and avatar views, tab indicator, ViewPager2, bottom
 * bar, sign-up button, text views and a nested price binding. inflate builds the layout and passes
 * its root to bind. bind looks up fifteen child ids in a fixed order and stops with a
 * NullPointerException naming the first one not found. The price area is an included layout whose
 * root view is passed to MainStudyIntroPriceLayoutBinding.bind, so its children are reached
 * through that nested binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.ui.SalonGroupAvatarView;
import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MainCourseIntroAcBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SingleColorButton btSignup;

    @NonNull
    public final CollapsingToolbarLayout collapsingTitle;

    @NonNull
    public final AppCompatImageView iconBack;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final SalonGroupAvatarView ivStudyAvatar;

    /**
     * A nested binding rather than a view; its root is the view found under the layoutPrice id.
     */
    @NonNull
    public final MainStudyIntroPriceLayoutBinding layoutPrice;

    /**
     * Bound from the id layout_toolbar, so the field and id names differ.
     */
    @NonNull
    public final Toolbar layoutToolbar;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView tvStudyNum;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only bind calls this, after all lookups and the nested price bind have succeeded.
     */
    private MainCourseIntroAcBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppBarLayout appbar, @NonNull SingleColorButton btSignup,
            @NonNull CollapsingToolbarLayout collapsingTitle, @NonNull AppCompatImageView iconBack,
            @NonNull AppCompatImageView iconRight, @NonNull AppCompatImageView ivCover,
            @NonNull SalonGroupAvatarView ivStudyAvatar,
            @NonNull MainStudyIntroPriceLayoutBinding layoutPrice, @NonNull Toolbar layoutToolbar,
            @NonNull ConstraintLayout llBottom, @NonNull MagicIndicator tabIndicator,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView tvStudyNum,
            @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btSignup = btSignup;
        this.collapsingTitle = collapsingTitle;
        this.iconBack = iconBack;
        this.iconRight = iconRight;
        this.ivCover = ivCover;
        this.ivStudyAvatar = ivStudyAvatar;
        this.layoutPrice = layoutPrice;
        this.layoutToolbar = layoutToolbar;
        this.llBottom = llBottom;
        this.tabIndicator = tabIndicator;
        this.textTitle = textTitle;
        this.tvStudyNum = tvStudyNum;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCourseIntroAcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCourseIntroAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so bind always receives this screen root; the
        // parent, if given, only sets layout params.
        View root = inflater.inflate(R.layout.main_course_intro_ac, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCourseIntroAcBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        // Lookups run in id order, so when several views are missing only the first, starting with
        // appbar, is named.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btSignup;
            SingleColorButton btSignup = ViewBindings.findChildViewById(rootView, id);
            if (btSignup == null) {
                break missingId;
            }

            id = R.id.collapsingTitle;
            CollapsingToolbarLayout collapsingTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsingTitle == null) {
                break missingId;
            }

            // The ids icon_back, icon_right, layout_toolbar and text_title use underscores while
            // their fields are camelCase; renaming one in the layout means editing its lookup
            // here.
            id = R.id.icon_back;
            AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.icon_right;
            AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivStudyAvatar;
            SalonGroupAvatarView ivStudyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivStudyAvatar == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            // Found as a plain View since the nested binding decides the types inside the price
            // layout.
            View layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }
            // This nested bind runs before layout_toolbar and the later ids are checked, so an
            // exception from it leaves this method ahead of those lookups.
            MainStudyIntroPriceLayoutBinding binding_layoutPrice = MainStudyIntroPriceLayoutBinding.bind(layoutPrice);

            id = R.id.layout_toolbar;
            Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tabIndicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tvStudyNum;
            AppCompatTextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Every child was found; a root that is not a LinearLayoutCompat still throws
            // ClassCastException at this cast.
            return new MainCourseIntroAcBinding((LinearLayoutCompat) rootView, appbar, btSignup,
                    collapsingTitle, iconBack, iconRight, ivCover, ivStudyAvatar,
                    binding_layoutPrice, layoutToolbar, llBottom, tabIndicator, textTitle,
                    tvStudyNum, tvTitle, viewPager2);
        }
        // Resolves the id held from the failed lookup to its full resource name, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
