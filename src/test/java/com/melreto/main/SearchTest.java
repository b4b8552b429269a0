/*
 * Robolectric tests of service search: from the home search box, with a word handed to the search
 * screen, and from a coupon. Each test opens screens through Home, waits for texts, taps, and then
 * checks which screen the tap started and the id extra it carried. The combined service 3002 must
 * open the premium detail, and the plain service 3001 the ordinary detail. The helper
 * combinedAndPlain checks this in both the 综合 tab and the 服务 tab. After each test, closeAll closes
 * what the test opened.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melreto.main.ui.activity.MainAc;
import com.melreto.main.ui.activity.premium.PremiumServiceDetailScrollAc;
import com.melreto.main.ui.activity.search.SearchByCouponAc;
import com.melreto.main.ui.activity.search.SearchRootAc;
import com.melreto.main.ui.activity.services.ServiceDetailAc;
import com.melreto.main.ui.activity.toolkits.DocumentDetailAc;
import com.melreto.main.ui.fragment.HomeFra;
import com.melreto.main.ui.fragment.search.v10.SearchCompreFra;
import com.melreto.main.ui.fragment.search.v10.SearchParentFra;
import com.melreto.main.ui.fragment.search.v10.SearchSingleFra_v10;
import com.melreto.mine.Steps;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void close() {
        // JUnit runs this after every test, passed or failed, so screens from one test are not
        // left open in the next.
        Home.closeAll();
    }

    @Test
    public void theHomeSearchBoxOpensSearchWhoseHotWordsSearchTheServices() throws Exception {
        MainAc main = Home.start();
        HomeFra home = Home.resumed(main.getSupportFragmentManager(), HomeFra.class);
        // The click goes to the root of the search layout, as a user's tap would, and should start
        // SearchRootAc, which follow then opens with the extras it was started with.
        home.mBinding.homeSearchLayout.getRoot().performClick();
        SearchRootAc search = Home.follow(SearchRootAc.class);
        // The home box hands the search screen a word to start from.
        assertNotNull(search.getIntent().getStringExtra("word"));
        Home.shows(search, "公司注册", "代理记账", "商标");
        // Tapping a hot word searches that word at once, with no press of the search button, so
        // its service appears in the results.
        Home.tap(search, "商标");
        Home.shows(search, "商标注册(单类)");

        // a word of 3001's and 3002's store, in the 综合 tab and then in the 服务 tab
        search.mBinding.searchHeader.etSearch.setText("美热途");
        // This searches the typed word; the results first land in the 综合 tab.
        search.mBinding.searchHeader.btSearch.performClick();
        combinedAndPlain(search, SearchCompreFra.class);
        // The 服务 tab is reached by tapping its title in the tab layout of the currently resumed
        // SearchParentFra.
        Home.tap(Home.resumed(search.getSupportFragmentManager(), SearchParentFra.class).mBinding.tabLayout, "服务");
        combinedAndPlain(search, SearchSingleFra_v10.class);
    }

    /**
     * The combined 3002 shows no 进店 and opens its premium page; the plain 3001 shows 进店 and opens its detail. The
     * tab's page is the one that shows both: each search's result gives the pager new pages.
     */
    private static void combinedAndPlain(SearchRootAc search, Class<? extends Fragment> tab) {
        // The resumed fragment is looked up again on every check, because each search gives the
        // pager new pages and a fragment found earlier may no longer be the shown one.
        View results = Home.until("both services in " + tab.getSimpleName(), () -> {
            View page = Home.resumed(search.getSupportFragmentManager(), tab).getView();
            return Home.seen(page).containsAll(Arrays.asList("上海公司注册全程代办", "小规模代理记账(年)")) ? page : null;
        });
        // Checking row by row keeps the 进店 of one service from counting for the other, as a
        // whole-page check would.
        assertTrue(Home.seen(row(results, "上海公司注册全程代办")).contains("进店"));
        assertFalse(Home.seen(row(results, "小规模代理记账(年)")).contains("进店"));
        Home.tap(results, "小规模代理记账(年)");
        // follow opens the screen that the tap started, and the id extra ties that screen to
        // service 3002.
        assertEquals("3002", Home.follow(PremiumServiceDetailScrollAc.class).getIntent().getStringExtra("id"));
        Home.tap(results, "上海公司注册全程代办");
        assertEquals("3001", Home.follow(ServiceDetailAc.class).getIntent().getStringExtra("id"));
    }

    /** The innermost list row that shows a text. */
    private static View row(View v, String text) {
        // A view with no children holds no rows.
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            // The child's own subtree is searched first, so a row of a list nested inside another
            // list's row wins and the innermost row is returned.
            View c = ((ViewGroup) v).getChildAt(i), inner = row(c, text);
            if (inner != null) return inner;
            // Only a direct child of a RecyclerView counts as a row; for example, a text inside an
            // item of a nested list returns that item, not the outer page holding it.
            if (v instanceof RecyclerView && Home.seen(c).contains(text)) return c;
        }
        return null;
    }

    @Test
    public void anEmptyBoxSearchesTheWordItWasOpenedWithAndASelectedWordIsSearchedAtOnce() {
        Steps.logIn("13800000003");
        // The word extra alone fills the search screen's hint but does not search, so only the hot
        // words such as 商标 show at first.
        SearchRootAc hinted = Home.go(Home.path("/main/serviceSearchAc").withString("word", "代理记账"), SearchRootAc.class);
        Home.shows(hinted, "商标");
        hinted.mBinding.searchHeader.btSearch.performClick();
        Home.shows(hinted, "小规模代理记账(年)");
        assertEquals("代理记账", hinted.mBinding.searchHeader.etSearch.getText().toString());

        // Adding selectWord makes the screen search at once, without a press of the search button.
        SearchRootAc selected = Home.go(Home.path("/main/serviceSearchAc").withString("word", "商标注册").withString("selectWord", "商标注册"), SearchRootAc.class);
        Home.shows(selected, "商标注册(单类)");

        // a document among the 工具 results opens its detail as the toolkit tab does (id and the item)
        SearchRootAc tools = Home.go(Home.path("/main/serviceSearchAc").withString("word", "劳动合同").withString("selectWord", "劳动合同"), SearchRootAc.class);
        Home.tap(tools, "劳动合同范本");
        DocumentDetailAc doc = Home.follow(DocumentDetailAc.class);
        // The document's id 8601 and its 32KB size are the same values the toolkit tab's own test
        // expects for this document.
        assertEquals("8601", doc.getIntent().getStringExtra("id"));
        Home.shows(doc, "劳动合同范本", "32KB");
    }

    @Test
    public void aCouponListsTheServicesItCanBeUsedOn() {
        Steps.logIn("13800000003");
        // The coupon's title extra is quoted in the page header checked below.
        SearchByCouponAc ac = Home.go(Home.path("/main/SearchByCouponAc").withString("id", "9001").withString("title", "新人立减 50 元"), SearchByCouponAc.class);
        Home.shows(ac, "“新人立减 50 元”可用服务", "上海公司注册全程代办", "美热途官方旗舰店");
        Home.tap(ac, "上海公司注册全程代办");
        assertEquals("3001", Home.follow(ServiceDetailAc.class).getIntent().getStringExtra("id"));
        // the combined 3002 opens its premium page
        Home.tap(ac, "小规模代理记账(年)");
        assertEquals("3002", Home.follow(PremiumServiceDetailScrollAc.class).getIntent().getStringExtra("id"));
    }
}
