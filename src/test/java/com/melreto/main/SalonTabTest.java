/*
 * Opens the salon tab, checks its industry tabs and the first industry's groups, switches to the
 * second industry, waits for its resumed page, then taps a group and checks the info screen's id.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;

import com.melreto.im.ui.activity.salon.SalonGroupInfoAc;
import com.melreto.main.ui.fragment.salon.HomeSalonChildFra;
import com.melreto.main.ui.fragment.salon.HomeSalonFraEx;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The salon tab: one page per salon industry listing its groups; a group opens its info screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SalonTabTest {

    @After
    public void close() {
        Tabs.close();
    }

    @Test
    public void theSalonTabListsEachIndustrysGroupsAndAGroupOpensItsInfo() {
        // Logged in before the tab loads, so its requests are made as this user.
        Steps.logIn("13800000003");
        HomeSalonFraEx tab = Tabs.page(HomeSalonFraEx.class, "沙龙");
        Tabs.shows(tab.mBinding.salonTabs, "餐饮", "互联网");
        // The first industry page is searched for in the activity's fragment manager.
        HomeSalonChildFra first = Tabs.child(tab.requireActivity().getSupportFragmentManager(), HomeSalonChildFra.class);
        Tabs.shows(first.mBinding.rv, "餐饮创业交流群", "餐饮老板的交流圈");
        Steps.tap(tab.requireActivity(), "互联网");
        // Waits for the page of industry 8802 to be resumed, not just built.
        Steps.waitFor("second page", () -> tab.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeSalonChildFra && "8802".equals(((HomeSalonChildFra) f).getSalottoIndustryId()) && f.isResumed()).findFirst().orElse(null));
        Steps.tap(tab.requireActivity(), "互联网创业沙龙");
        // The tapped group's id travels as the info screen's id extra.
        assertEquals("8902", Steps.next(SalonGroupInfoAc.class.getName()).getStringExtra("id"));
    }
}
