/*
 * Drives the home module through Robolectric using the Home helpers, where each screen is built
 * through Home.keep so that the @After step can tear it down. Tests start MainAc past the consent
 * dialog, then use Home.until to poll a condition while idling the main looper. They tap texts or
 * rows, then call Home.follow to read the intent of the screen the app started and check its
 * extras. Shared state across calls is Home's static list of open controllers and the shadow
 * application's queue of started activities, which follow and the drain loop both consume. The
 * last test calls the services view model's cache fallback directly through reflection.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melreto.base.data.local.MMKVHelper;
import com.melreto.entity.main.FeaturedFirstDTO;
import com.melreto.entity.main.service.ServiceItemDTO;
import com.melreto.main.ui.activity.MainAc;
import com.melreto.main.ui.activity.category.AllCategoryAc;
import com.melreto.main.ui.activity.gift.GiftPageAc;
import com.melreto.main.ui.activity.premium.PremiumBannerContentAc;
import com.melreto.main.ui.activity.premium.PremiumListAc;
import com.melreto.main.ui.activity.premium.PremiumServiceDetailScrollAc;
import com.melreto.main.ui.activity.search.SearchByCouponAc;
import com.melreto.main.ui.activity.services.ServiceDetailAc;
import com.melreto.main.ui.adapter.premium.PremiumListAd;
import com.melreto.main.ui.fragment.HomeFra;
import com.melreto.main.ui.fragment.services.HomeServiceFra;
import com.melreto.main.ui.fragment.category.CategoryChildFra;
import com.melreto.main.ui.fragment.category.CategoryListFra;
import com.melreto.main.ui.fragment.premium.PremiumServiceFra;
import com.melreto.main.viewmodel.HomeServiceVM;
import com.melreto.mine.Steps;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void close() {
        // Pauses, stops and destroys every controller registered by Home.keep, newest first,
        // ignoring runtime exceptions from screens the app already finished; clearing the list
        // stops one test's screens leaking into the next.
        Home.closeAll();
    }

    @Test
    public void afterConsentTheHomeTabShowsTheModulePagesAndTheSeededServicesWhichOpenTheirDetail() throws Exception {
        // Starts the backend, launches MainAc with ACTION_MAIN, waits for the consent view to be
        // shown and clicks it.
        MainAc main = Home.start();
        // HomeFra's pages are the modules FunModuleApi.list returns, in its order
        HomeFra home = Home.resumed(main.getSupportFragmentManager(), HomeFra.class);
        // Compared with equals below, so the order and the count both matter: a reordered or extra
        // module fails as surely as a missing one.
        List<String> modules = Arrays.asList("首页", "精选", "指导", "品牌", "沙龙", "学习", "工具");
        // Home.until treats a false result as not yet, so this keeps idling until the indicator's
        // visible texts are exactly this list.
        Home.until("module tabs " + modules, () -> Home.seen(home.mBinding.magicIndicator).equals(modules));
        // the services tab: first-level categories as tabs, the services of the first one listed
        Home.shows(home.getView(), "工商财税", "法律服务");
        // Home.resumed searches child fragment managers recursively, so the list fragment nested
        // under the home and services fragments is still found.
        RecyclerView services = Home.resumed(main.getSupportFragmentManager(), CategoryListFra.class).mBinding.recyclerView;
        // the category pager below the scrolling header gets the height left on screen, so its page shows
        View pager = Home.resumed(main.getSupportFragmentManager(), HomeServiceFra.class).mBinding.viewPager2;
        // Waited for rather than asserted, since the pager only gets its height from layout passes
        // run while the looper idles.
        Home.until("category pager with a height", () -> pager.getHeight() > 0);
        // containsAll, so other services listed beside the two seeded ones do not fail the check.
        Home.until("seeded services", () -> Home.seen(services).containsAll(Arrays.asList("上海公司注册全程代办", "小规模代理记账(年)")));

        Steps.tapIn(services, "上海公司注册全程代办");
        // Home.follow consumes started intents until one names ServiceDetailAc, skipping intents
        // for any other screen, then builds that screen with the intent.
        Intent detail = Home.follow(ServiceDetailAc.class).getIntent();
        assertEquals("3001", detail.getStringExtra("id"));
        // Read with a default of 0, so a missing extra fails rather than passing.
        assertEquals(1, detail.getIntExtra("preSource", 0));
    }

    @Test
    public void thePremiumTabsBannerOpensItsContentPageWithItsServicesAndAPremiumDetail() throws Exception {
        MainAc main = Home.start();
        HomeFra home = Home.resumed(main.getSupportFragmentManager(), HomeFra.class);
        // Home.tap searches children from last to first, then climbs to the nearest ancestor with
        // a click listener before clicking.
        Home.tap(home.mBinding.magicIndicator, "精选");
        // built rather than resumed, since the premium page can have its views while only kept
        // beside the pager's current page.
        Banner banner = Home.built(main.getSupportFragmentManager(), PremiumServiceFra.class).mBinding.banner;
        // the banner shows the featured entries at position 13, in the server's order
        Home.until("banner entries", () -> banner.isShown() && banner.getHeight() > 0 && banner.getRealCount() == 2);
        assertEquals(Arrays.asList("开公司一站办", "代理记账"), Arrays.asList(entry(banner, 0).getTitle(), entry(banner, 1).getTitle()));

        // a content entry (linkType 10) opens its page: the featured content, then the services it lists
        tapBanner(banner, "开公司一站办");
        // The first tapped entry's intent is the one taken; later taps queue their own intents.
        PremiumBannerContentAc content = Home.follow(PremiumBannerContentAc.class);
        assertEquals("9105", content.getIntent().getStringExtra("id"));
        // Null until the content arrives; only a loadDataWithBaseURL call carrying the seeded text
        // ends the wait.
        Home.until("banner content", () -> {
            ShadowWebView.LoadDataWithBaseURL page = Tabs.web(content.mBinding.graphicDetails).getLastLoadDataWithBaseURL();
            return page != null && page.data.contains("从注册到记账，开公司的事一站办好。");
        });
        Home.shows(content.mBinding.recyclerView, "上海公司注册全程代办", "小规模代理记账(年)");
        Steps.tapIn(content.mBinding.recyclerView, "上海公司注册全程代办");
        // A service listed on the content page opens the premium detail, unlike the same service
        // in the rank list below.
        assertEquals("3001", Home.follow(PremiumServiceDetailScrollAc.class).getIntent().getStringExtra("id"));

        // a service entry (linkType 2) opens that service's premium detail
        tapBanner(banner, "代理记账");
        // tapBanner waits for the banner's own turning to bring this second entry to the shown
        // page before clicking it.
        assertEquals("3002", Home.follow(PremiumServiceDetailScrollAc.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void thePremiumTabsRanksListTheirServicesWhichOpenTheDetailOfTheirKind() throws Exception {
        MainAc main = Home.start();
        HomeFra home = Home.resumed(main.getSupportFragmentManager(), HomeFra.class);
        Home.tap(home.mBinding.magicIndicator, "精选");
        // built, not resumed: the premium tab may still be settling after the tap above.
        RecyclerView ranks = Home.built(main.getSupportFragmentManager(), PremiumServiceFra.class).mBinding.recyclerViewRank;
        // Row 0 is the first rank, whose list carries id 9104.
        Steps.row(ranks, 0).performClick();
        PremiumListAc list = Home.follow(PremiumListAc.class);
        assertEquals("9104", list.getIntent().getStringExtra("id"));
        Home.shows(list, "开公司热销榜", "上海公司注册全程代办");
        // The adapter's data gives the order, which the seen texts from Home.shows cannot prove.
        List<ServiceItemDTO> ranked = ((PremiumListAd) list.mBinding.recyclerView.getAdapter()).getData();
        assertEquals(Arrays.asList("上海公司注册全程代办", "小规模代理记账(年)"), ranked.stream().map(ServiceItemDTO::getTitle).collect(Collectors.toList()));
        // a combined commodity opens the premium detail, any other service its plain detail
        Steps.tapIn(list.mBinding.recyclerView, "小规模代理记账(年)");
        assertEquals("3002", Home.follow(PremiumServiceDetailScrollAc.class).getIntent().getStringExtra("id"));
        Steps.tapIn(list.mBinding.recyclerView, "上海公司注册全程代办");
        // The order of these two taps matters only because each follow consumes exactly the intent
        // it matches.
        assertEquals("3001", Home.follow(ServiceDetailAc.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void theOrderTickerOnTheServicesTabTurnsThroughBothSeededOrders() throws Exception {
        MainAc main = Home.start();
        RecyclerView ticker = Home.resumed(main.getSupportFragmentManager(), HomeServiceFra.class).mBinding.recyclerViewExpressNews;
        // Both texts must be visible in one snapshot of the ticker's laid-out rows.
        Home.until("both orders in the ticker", () -> Home.seen(ticker).containsAll(Arrays.asList("1分钟前上海公司注册全程代办", "5分钟前合同审核与修改")));
    }

    @Test
    public void theGiftPackPageShowsTheActivityPrices() {
        Steps.logIn("13800000003");
        // Home.go navigates the route from a fresh host screen, then follows the GiftPageAc the
        // router started.
        GiftPageAc gift = Home.go(Home.path("/main/GiftPageAc"), GiftPageAc.class);
        Home.shows(gift, "¥99.00");
        // A substring match, since this price can appear inside a longer text.
        assertTrue(Home.seen(gift.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("¥199.00")));
        // the offer runs to the seed's deadline: its countdown (days, then h:m:s) shows
        Steps.waitFor("countdown", () -> gift.mBinding.tvPackCountdown.isShown() && gift.mBinding.tvPackCountdown.getText().toString().matches("\\d+天 \\d+:\\d+:\\d+"));
    }

    @Test
    public void aLoggedInUserIsOfferedTheNewUserCouponsOnHomeWhichLeadToTheServicesTheyApplyTo() {
        Steps.newUser();
        // Built directly rather than through Home.start, so no consent click runs; keep still
        // registers it for closing.
        MainAc main = Home.keep(Robolectric.buildActivity(MainAc.class, new Intent(Intent.ACTION_MAIN)));
        Home.resumed(main.getSupportFragmentManager(), HomeFra.class);
        // the dialog chain: the notification prompt (API 33 and up), then the gift pack and the coupons in the order
        // their answers came
        Home.tap(main, "拒绝");
        View decor = main.getWindow().getDecorView();
        // Each poll returns true once the coupon text shows; otherwise, if the gift pack's close
        // button is visible, it first waits for the countdown in h:mm:ss form, then closes the
        // dialog, and returns false to keep polling.
        Home.until("新人优惠", () -> {
            if (Home.seen(decor).contains("新人优惠")) return true;
            View gift = decor.findViewById(R.id.ivClose);
            if (gift != null && gift.isShown()) {
                // the gift pack counts down to the brief's deadline
                android.widget.TextView count = decor.findViewById(R.id.tvCountDown);
                // A nested wait: it idles the looper too, so the outer loop's timing stretches
                // while it runs.
                Home.until("gift pack countdown", () -> count.getText().toString().matches("\\d+:\\d{2}:\\d{2}"));
                gift.performClick();
            }
            return false;
        });
        // The coupon dialog's amount line is matched exactly.
        Home.shows(main, "新人立减 50 元");
        // leave behind the screens opened so far (拒绝 opened the notification settings)
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) ;
        // shown waits until the button is both found and visible before clicking.
        shown(main, R.id.btNext).performClick();
        SearchByCouponAc search = Home.follow(SearchByCouponAc.class);
        // The coupon's id travels to the search screen as its id extra.
        assertEquals("9001", search.getIntent().getStringExtra("id"));
    }

    @Test
    public void aRecreatedAllCategoriesScreenRestoresEachCategoryPage() {
        Steps.logIn("13800000003");
        // The router starts the screen from the host; the next started intent is taken as is,
        // without checking its class.
        Home.path("/main/AllCategoryAc").navigation(Home.host());
        ActivityController<AllCategoryAc> all = Robolectric.buildActivity(AllCategoryAc.class,
                Home.until("start", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // keep runs setup on the controller, so the screen is created, started and resumed here.
        Home.keep(all);
        Home.shows(all.get(), "工商财税", "公司注册");
        // a rotation re-creates the screen, and with it each category page from its saved state
        all.recreate();
        // built rather than resumed, so a restored page counts as soon as it has its views.
        CategoryChildFra restored = Home.built(all.get().getSupportFragmentManager(), CategoryChildFra.class);
        Home.shows(restored.getView(), "公司注册", "代理记账");
    }

    @Test
    public void threeCachedTopCategoriesAreAllBigCategoriesWithNoneLeftOver() throws Exception {
        // The host screen scopes the view model and also starts the backend.
        HomeServiceVM vm = new ViewModelProvider(Home.host()).get(HomeServiceVM.class);
        // The cache key is the request path whose answer the fallback reads; three entries stand
        // for three top categories.
        MMKVHelper.INSTANCE.putLocalCache("melreto-enterprise-service/api-common/v3/category/getHomeCategoryTop",
                "[{\"categoryId\":\"101\",\"name\":\"工商财税\"},{\"categoryId\":\"102\",\"name\":\"法律服务\"},{\"categoryId\":\"103\",\"name\":\"知识产权\"}]");
        // the stored copy the services tab falls back on when its requests fail
        Method fallBack = HomeServiceVM.class.getDeclaredMethod("loadServiceTypeCache");
        // A private method called by reflection: renaming it makes getDeclaredMethod throw
        // NoSuchMethodException.
        fallBack.setAccessible(true);
        fallBack.invoke(vm);
        // All three cached categories land in the big-category result.
        assertEquals(3, vm.getTopBigListResult().getValue().size());
        // None are left for the other list, which must be empty, not null.
        assertTrue(vm.getTopTypeListResult().getValue().getT().isEmpty());
    }

    private static FeaturedFirstDTO entry(Banner banner, int index) {
        // Positions here index the adapter's entries directly.
        return (FeaturedFirstDTO) banner.getAdapter().getData(index);
    }

    /** Waits until the banner, turning by itself, has settled on the entry, then taps the page shown. */
    private static void tapBanner(Banner banner, String title) {
        // The ViewPager2's first child is its internal RecyclerView, whose scroll state tells
        // whether the banner is mid-turn.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Home.<View>until("banner at " + title, () -> {
            // A page under way may still hold the old entry, so only an idle pager is checked.
            if (pages.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return null;
            int at = banner.getCurrentItem();
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(at);
            // getRealData maps the looping position to the entry, whose title must match before
            // the page counts.
            boolean on = page != null && page.itemView.isShown() && title.equals(((FeaturedFirstDTO) banner.getAdapter().getRealData(at)).getTitle());
            return on ? page.itemView : null;
        }).performClick();
        // Lets the click's posted work run before the caller follows the started screen.
        Steps.idle();
    }

    private static View shown(MainAc main, int id) {
        // Returns the view only once it exists in the window and is shown; until keeps polling
        // while it is null.
        return Home.until("view " + id, () -> {
            View v = main.getWindow().getDecorView().findViewById(id);
            return v != null && v.isShown() ? v : null;
        });
    }
}
