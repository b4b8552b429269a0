package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melreto.main.ui.activity.MainAc;
import com.melreto.main.ui.activity.search.SearchByCouponAc;
import com.melreto.main.ui.activity.search.SearchRootAc;
import com.melreto.main.ui.activity.services.ServiceDetailAc;
import com.melreto.main.ui.activity.toolkits.DocumentDetailAc;
import com.melreto.main.ui.fragment.HomeFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void close() {
        Home.closeAll();
    }

    @Test
    public void theHomeSearchBoxOpensSearchWhoseHotWordsSearchTheServices() throws Exception {
        MainAc main = Home.start();
        HomeFra home = Home.resumed(main.getSupportFragmentManager(), HomeFra.class);
        home.mBinding.homeSearchLayout.getRoot().performClick();
        SearchRootAc search = Home.follow(SearchRootAc.class);
        assertNotNull(search.getIntent().getStringExtra("word"));
        Home.shows(search, "公司注册", "代理记账", "商标");
        Home.tap(search, "商标");
        Home.shows(search, "商标注册(单类)");
    }

    @Test
    public void anEmptyBoxSearchesTheWordItWasOpenedWithAndASelectedWordIsSearchedAtOnce() {
        Steps.logIn("13800000003");
        SearchRootAc hinted = Home.go(Home.path("/main/serviceSearchAc").withString("word", "代理记账"), SearchRootAc.class);
        Home.shows(hinted, "商标");
        hinted.mBinding.searchHeader.btSearch.performClick();
        Home.shows(hinted, "小规模代理记账(年)");
        assertEquals("代理记账", hinted.mBinding.searchHeader.etSearch.getText().toString());

        SearchRootAc selected = Home.go(Home.path("/main/serviceSearchAc").withString("word", "商标注册").withString("selectWord", "商标注册"), SearchRootAc.class);
        Home.shows(selected, "商标注册(单类)");

        // a document among the 工具 results opens its detail as the toolkit tab does (id and the item)
        SearchRootAc tools = Home.go(Home.path("/main/serviceSearchAc").withString("word", "劳动合同").withString("selectWord", "劳动合同"), SearchRootAc.class);
        Home.tap(tools, "劳动合同范本");
        DocumentDetailAc doc = Home.follow(DocumentDetailAc.class);
        assertEquals("8601", doc.getIntent().getStringExtra("id"));
        Home.shows(doc, "劳动合同范本", "32KB");
    }

    @Test
    public void aCouponListsTheServicesItCanBeUsedOn() {
        Steps.logIn("13800000003");
        SearchByCouponAc ac = Home.go(Home.path("/main/SearchByCouponAc").withString("id", "9001").withString("title", "新人立减 50 元"), SearchByCouponAc.class);
        Home.shows(ac, "“新人立减 50 元”可用服务", "上海公司注册全程代办", "美热途官方旗舰店");
        Home.tap(ac, "上海公司注册全程代办");
        assertEquals("3001", Home.follow(ServiceDetailAc.class).getIntent().getStringExtra("id"));
    }
}
