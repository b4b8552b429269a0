/*
 * Robolectric tests of a store's detail on a fixed 360×720 dp screen: its header and tabs, its
 * inner search, its cases, and an empty demand list. Each test first calls store, which logs in
 * and opens the store route for an id. The tests then wait for texts, tap, and follow the screens
 * that were started. Home.closeAll closes the opened screens after each test.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melreto.entity.main.store.StoreCaseDTO;
import com.melreto.main.ui.activity.store.CaseDetailAc;
import com.melreto.main.ui.activity.store.StoreDetailAc;
import com.melreto.main.ui.activity.store.StoreInnerSearchAc;
import com.melreto.main.ui.fragment.store.StoreDemandFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a phone-sized screen: the store's sheet of tabs takes the height below its header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StoreTest {

    @After
    public void close() {
        Home.closeAll();
    }

    /**
     * This logs in and opens the store detail for an id through the storeDetail route.
     */
    static StoreDetailAc store(String id) {
        Steps.logIn("13800000003");
        return Home.go(Home.path("/main/storeDetail").withString("id", id), StoreDetailAc.class);
    }

    @Test
    public void aStoreShowsItsHeaderAndItsServicesAndEvaluationsTabs() {
        StoreDetailAc store = store("2001");
        Home.shows(store, "美热途官方旗舰店", "官方自营，一站式企业服务", "上海公司注册全程代办", "小规模代理记账(年)");
        // The evaluations tab's title only starts with 评价, so the test first waits for the full
        // title text and then taps that text.
        Home.tap(store, Steps.waitFor("evaluations tab", () -> Home.seen(store.mBinding.tabLayout).stream().filter(t -> t.startsWith("评价")).findFirst().orElse(null)));
        Home.shows(store, "三天就拿到执照了。");
    }

    @Test
    public void theStoreInnerSearchListsOnlyTheStoresMatchingServices() {
        StoreDetailAc store = store("2001");
        Home.shows(store, "美热途官方旗舰店");
        // The title bar's right button opens the store's inner search, which receives the store's
        // id.
        store.mBinding.titleBar.btnRight.performClick();
        StoreInnerSearchAc search = Home.follow(StoreInnerSearchAc.class);
        assertEquals("2001", search.getIntent().getStringExtra("id"));
        search.mBinding.searchLayout.etSearch.setText("记账");
        search.mBinding.searchLayout.btSearch.performClick();
        Home.shows(search, "小规模代理记账(年)");
        // The other service of store 2001 does not match 记账, so the list must not show it.
        assertEquals(false, Home.seen(search.mBinding.serviceList).contains("上海公司注册全程代办"));
    }

    @Test
    public void aCaseOpensFromTheCasesTabAndByIdFromALink() {
        StoreDetailAc store = store("2001");
        Home.tap(store, Steps.waitFor("cases tab", () -> Home.seen(store.mBinding.tabLayout).stream().filter(t -> t.startsWith("案例")).findFirst().orElse(null)));
        Home.tap(store, "某科技公司三天完成注册");
        CaseDetailAc fromTab = Home.follow(CaseDetailAc.class);
        assertEquals("4001", JSON.parseObject(fromTab.getIntent().getStringExtra("data"), StoreCaseDTO.class).getCaseId());
        Home.shows(fromTab, "某科技公司三天完成注册", "美热途官方旗舰店");

        CaseDetailAc fromLink = Home.go(Home.path("/main/caseDetail").withString("id", "4002"), CaseDetailAc.class);
        Home.shows(fromLink, "合同纠纷成功调解", "张律师法律工作室");
    }

    @Test
    public void aStoreWithoutDemandsEndsItsDemandList() {
        StoreDetailAc store = store("2001");
        Home.shows(store, "美热途官方旗舰店");
        StoreDemandFra demands = new StoreDemandFra();
        // commitNow runs the transaction at once, so the fragment's binding exists before its
        // footer is read below.
        store.getSupportFragmentManager().beginTransaction().add(android.R.id.content, demands).commitNow();
        // the first page is also the last: the footer stops showing that more may load
        View loading = demands.mBinding.refreshView.getRefreshFooter().getView().findViewById(com.melreto.common.R.id.ivAnimation);
        Home.until("no more demands", () -> loading.getVisibility() == View.GONE);
    }
}
