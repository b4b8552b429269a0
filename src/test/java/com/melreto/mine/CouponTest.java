/*
 * Tests the coupon centre. In one test a new user receives coupon 9002 from the centre list, the
 * row's button changes to a received state, and the coupon then appears on the my-coupons screen.
 * The other test checks that the category tabs appear once each when the categories were preloaded
 * before the centre opened. Visible fragments are found with MineHubTest.shown, and rows are read
 * through their item bindings.
 */
package com.melreto.mine;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melreto.base.data.DataStoreCache;
import com.melreto.base.ui.adapter.coupon.CouponAvaliableItemAda;
import com.melreto.base.databinding.CoCouponAvaliableItemBinding;
import com.melreto.entity.coupon.CouponsItemDTO;
import com.melreto.mine.ui.activity.coupon.CouponCenterAc;
import com.melreto.mine.ui.activity.coupon.MyCouponsAc;
import com.melreto.mine.ui.fragment.coupon.CouponListFra;
import com.melreto.mine.ui.fragment.coupon.MyCouponsFra;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    @Test
    public void aCouponReceivedInTheCentreIsListedInMyCoupons() {
        Steps.newUser();
        CouponCenterAc centre = Steps.open(CouponCenterAc.class, new Intent());
        // Waits for the visible all-coupons fragment to have at least one item, then returns its
        // RecyclerView. Null means the fragment is not shown yet or its list is still empty.
        RecyclerView list = waitFor("all coupons", () -> {
            CouponListFra f = MineHubTest.shown(centre, CouponListFra.class);
            return f == null || f.mBinding.recyclerView.getAdapter().getItemCount() == 0 ? null : f.mBinding.recyclerView;
        });
        CouponAvaliableItemAda coupons = (CouponAvaliableItemAda) list.getAdapter();
        // The row is found by coupon id, not by position, so the server's ordering does not
        // matter.
        int at = coupons.getData().stream().map(CouponsItemDTO::getCouponId).collect(Collectors.toList()).indexOf("9002");
        CoCouponAvaliableItemBinding item = CoCouponAvaliableItemBinding.bind(Steps.row(list, at));
        // A fresh user has not received the coupon, so the button still offers to receive it.
        assertEquals("立即领取", item.btNext.getText().toString());

        item.btNext.performClick();
        // the list loads twice (setUpData and the first onResume): the row's item is read as it is now
        waitFor("received", () -> coupons.getItem(at).isHasReceived());
        // The row is bound again on each poll because the adapter may have rebound that row's view
        // since the click.
        waitFor("button updated", () -> "领取成功".equals(CoCouponAvaliableItemBinding.bind(Steps.row(list, at)).btNext.getText().toString()));
        // After a successful receive, the button must be disabled so the coupon cannot be received
        // twice.
        assertFalse(CoCouponAvaliableItemBinding.bind(Steps.row(list, at)).btNext.isEnabled());

        Steps.tap(centre, "我的优惠券");
        MyCouponsAc mine = Steps.follow(MyCouponsAc.class);
        RecyclerView mineList = waitFor("my coupons", () -> {
            MyCouponsFra f = MineHubTest.shown(mine, MyCouponsFra.class);
            // Rows are laid out before their texts are read. The received coupon's title marks the
            // list as loaded.
            return f != null && Steps.texts(Steps.laidOut(f.mBinding.recyclerView)).contains("首单立减 20 元") ? f.mBinding.recyclerView : null;
        });
        // The list must not show a coupon that was not received in the centre.
        assertFalse(Steps.texts(mineList).contains("新人立减 50 元"));
    }

    @Test
    public void theCentreShowsEachCategoryTabOnceAfterTheAppPreloadedTheCategories() {
        Steps.newUser();
        Steps.<Unit>call(DataStoreCache.INSTANCE::preLoadHomeData); // as the app's start does after consent
        CouponCenterAc centre = Steps.open(CouponCenterAc.class, new Intent());
        waitFor("category tabs", () -> Steps.texts(centre.mBinding.tabIndicator).contains("法律服务"));
        // The exact list fails if the preloaded categories were added a second time to those the
        // centre loads itself, and it also fixes 全部 in the first place.
        assertEquals(Arrays.asList("全部", "工商财税", "法律服务", "知识产权", "品牌设计"), Steps.texts(centre.mBinding.tabIndicator));
    }
}
