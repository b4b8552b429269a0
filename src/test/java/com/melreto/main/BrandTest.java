/*
 * Opens the brand tab for a logged-in user and taps the 餐饮 category into its brand list, then taps
 * a brand into its detail. Each screen's id extra and shown text are checked, and Home.closeAll
 * runs afterwards.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melreto.main.ui.activity.brand.BrandDetailAc;
import com.melreto.main.ui.activity.brand.BrandListAc;
import com.melreto.main.ui.fragment.brand.BrandFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {

    @After
    public void close() {
        Home.closeAll();
    }

    @Test
    public void aBrandCategoryOnTheBrandTabListsItsBrandsWhichOpenTheirDetail() {
        Steps.logIn("13800000003");
        BrandFra tab = Home.page(new BrandFra());
        Home.shows(tab.requireActivity(), "餐饮", "教育", "小面馆");
        Home.tap(tab.mBinding.recyclerViewType, "餐饮");
        BrandListAc list = Home.follow(BrandListAc.class);
        assertEquals("5031", list.getIntent().getStringExtra("id"));
        Home.shows(list, "小面馆", "投资金额：8万");
        // 学而优教育 must be missing, so the list holds only the chosen category's brands.
        assertFalse(Home.seen(list.getWindow().getDecorView()).contains("学而优教育"));

        Home.tap(list, "小面馆");
        BrandDetailAc detail = Home.follow(BrandDetailAc.class);
        assertEquals("6001", detail.getIntent().getStringExtra("id"));
        Home.shows(detail, "小面馆", "全国 120家", "¥3万");
    }
}
