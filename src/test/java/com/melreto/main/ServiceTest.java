/*
 * Robolectric tests of service screens: the service detail and its evaluations, the coupon sheet,
 * categories, the premium detail and its order, sharing, the image pages, and the version update.
 * Most tests log in, open a screen by its route through Home, wait for texts, click, and follow
 * the screen that the click started. The update test first stores a package on the test backend
 * over HTTP PUT. It then points the update page at that package and checks the download's progress
 * dialog, the installer intent and the downloaded bytes. Home.closeAll closes the opened screens
 * after each test.
 */
package com.melreto.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.melreto.base.ui.adapter.VerticalImageAD;
import com.melreto.base.ui.dialog.LoadProgressDialog;
import com.melreto.base.viewmodel.CouponsVM;
import com.melreto.entity.main.service.CategoryDTO;
import com.melreto.host.Backend;
import com.melreto.main.ui.activity.UpdateVersionAc;
import com.melreto.main.ui.activity.category.AllCategoryAc;
import com.melreto.main.ui.activity.operate.OperateActivityPageAc;
import com.melreto.main.ui.activity.premium.PremiumServiceDetailScrollAc;
import com.melreto.main.ui.activity.services.SecondServiceTypeAc;
import com.melreto.main.ui.activity.services.ServiceDetailAc;
import com.melreto.main.ui.activity.services.ServiceEvaluateAc;
import com.melreto.main.ui.activity.services.VerticalImageAc;
import com.melreto.mine.Steps;
import com.melreto.order.ui.activity.premium.PlacePremiumOrderAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @After
    public void close() {
        Home.closeAll();
    }

    @Test
    public void aServiceDetailShowsTheServiceAndItsLatestEvaluationAndListsAllEvaluations() {
        Steps.logIn("13800000003");
        // The detail is opened with id 3001 and preSource 1, the same extras used in the
        // coupon-sheet test.
        ServiceDetailAc ac = Home.go(Home.path("/main/serviceDetail").withString("id", "3001").withInt("preSource", 1), ServiceDetailAc.class);
        // the store's other services are recommended under it
        Home.shows(ac, "上海公司注册全程代办", "美热途官方旗舰店", "三天就拿到执照了。", "小规模代理记账(年)");
        // the detail's content is the content of its refresh layout, not beside an empty one
        assertTrue(Home.inside(ac.mBinding.contentDetail.getRoot(), ac.mBinding.refreshLayout));
        ac.mBinding.contentDetail.viewAllEvaluate.performClick();
        // The evaluations screen gets the service under the key serviceId, not the id key the
        // detail itself was opened with.
        ServiceEvaluateAc all = Home.follow(ServiceEvaluateAc.class);
        assertEquals("3001", all.getIntent().getStringExtra("serviceId"));
        Home.shows(all, "三天就拿到执照了。", "王会计");
    }

    @Test
    public void aClosedCouponSheetNoLongerFollowsTheCouponResults() {
        Steps.logIn("13800000003");
        ServiceDetailAc ac = Home.go(Home.path("/main/serviceDetail").withString("id", "3001").withInt("preSource", 1), ServiceDetailAc.class);
        // Asking a ViewModelProvider on the activity returns the activity-scoped CouponsVM
        // instance that the screen itself uses, so its observers can be checked.
        CouponsVM coupons = new ViewModelProvider(ac).get(CouponsVM.class);
        // The button is clicked only after it is shown.
        Home.until("coupon button", () -> ac.mBinding.contentDetail.btnGetCoupons.isShown());
        ac.mBinding.contentDetail.btnGetCoupons.performClick();
        // Opening the sheet adds an observer to the coupon request results.
        assertTrue(coupons.getRequestActionLiveData().hasObservers());
        // the sheet is the last view on the screen; closed, it leaves nothing observing the page's coupon results
        ViewGroup screen = (ViewGroup) ac.getWindow().getDecorView();
        // The sheet is taken to be the last child of the decor view, and its close button's id
        // comes from the base module's R.
        screen.getChildAt(screen.getChildCount() - 1).findViewById(com.melreto.base.R.id.ivClose).performClick();
        // This waits instead of asserting at once, so an observer removed a little later on the
        // main thread still passes.
        Home.until("sheet's observer removed", () -> !coupons.getRequestActionLiveData().hasObservers());
    }

    @Test
    public void allCategoriesLeadToASecondLevelTypeListingItsServices() {
        Steps.logIn("13800000003");
        AllCategoryAc all = Home.go(Home.path("/main/AllCategoryAc"), AllCategoryAc.class);
        Home.shows(all, "工商财税", "法律服务", "公司注册", "代理记账");
        assertTrue(Home.inside(all.mBinding.viewPager2, all.mBinding.refreshLayout));
        Home.tap(all, "公司注册");
        SecondServiceTypeAc second = Home.follow(SecondServiceTypeAc.class);
        // The data extra is the chosen category as JSON; it is parsed back with fastjson to check
        // that 公司注册 carries category id 111.
        assertEquals("111", JSON.parseObject(second.getIntent().getStringExtra("data"), CategoryDTO.class).getCategoryId());
        Home.shows(second, "公司注册");
        // The service list for the type is checked only after btSwitch is clicked.
        second.mBinding.btSwitch.performClick();
        Home.shows(second, "上海公司注册全程代办");
        assertTrue(Home.inside(second.mBinding.recyclerView, second.mBinding.refreshLayout));
    }

    @Test
    public void aPremiumDetailShowsItsServiceAndBuyingItOpensItsOrder() {
        Steps.logIn("13800000003");
        PremiumServiceDetailScrollAc detail = Home.go(Home.path("/main/ServicePremiumDetail").withString("id", "3002").withInt("preSource", 1), PremiumServiceDetailScrollAc.class);
        // the price is for the main unit's starting count: 12 months
        Home.shows(detail, "小规模代理记账(年)", "¥2400.00", "/12月");
        detail.mBinding.btBuy.performClick();
        PlacePremiumOrderAc place = Home.follow(PlacePremiumOrderAc.class);
        Home.shows(place, "小规模代理记账(年)", "月", "(单价¥200.00)", "12", "¥2400.00");
        // ＋ and － step by the starting count, the subtotal with them
        Home.tap(place, "＋");
        Home.shows(place, "24", "¥4800.00");
        // － takes the count back down by 12, giving 12 months and ¥2400.00.
        Home.tap(place, "－");
        Home.shows(place, "12", "¥2400.00");
    }

    @Test
    public void aPremiumDetailWithoutPicturesOpensItsShareSheet() {
        Steps.logIn("13800000003");
        PremiumServiceDetailScrollAc detail = Home.go(Home.path("/main/ServicePremiumDetail").withString("id", "3002").withInt("preSource", 1), PremiumServiceDetailScrollAc.class);
        Home.shows(detail, "小规模代理记账(年)");
        // 3002 has no pictures: sharing it still opens the sheet, which copies its link
        detail.mBinding.titleBar.toolBar.btnRight.performClick();
        Home.tap(detail, "复制链接");
        // ShadowToast returns the text of the latest toast shown.
        assertEquals("复制成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGuaranteeAndOperateActivityPagesShowTheirImages() {
        Steps.logIn("13800000003");
        // The guarantee page is chosen by the type extra, given here as the service detail route.
        VerticalImageAc guarantee = Home.go(Home.path("/main/VerticalImageAc").withString("type", "/main/serviceDetail"), VerticalImageAc.class);
        VerticalImageAD pics = (VerticalImageAD) guarantee.mBinding.rvPics.getAdapter();
        // The adapter's data fills after the page loads, so the test waits for exactly one image
        // before reading its URL.
        Steps.waitFor("guarantee images", () -> pics.getData().size() == 1);
        assertEquals("guarantee-1.png", pics.getData().get(0).getUrl());

        // The operate activity page is chosen by its id, 9301.
        OperateActivityPageAc operate = Home.go(Home.path("/main/OperateActivityPageAc").withString("id", "9301"), OperateActivityPageAc.class);
        VerticalImageAD detail = (VerticalImageAD) operate.mBinding.recyclerView.getAdapter();
        Steps.waitFor("activity images", () -> detail.getData().size() == 1);
        assertEquals("live-promotion-1.png", detail.getData().get(0).getUrl());
    }

    @Test
    public void theUpdatePageShowsTheNewVersionDownloadsItWithProgressThenInstallsItAndACompulsoryOneCannotBeDeclined() throws Exception {
        // the new package, kept on the server stand-in as an upload would keep it
        byte[] apk = new byte[3 << 20];
        new Random(7).nextBytes(apk);
        // The package address is the test backend's base URL plus the download path, and the
        // update info sends the app to that same URL.
        String url = Backend.start().baseUrl() + "download/melreto-2.16.0.apk";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(apk);
        // Checking for 200 confirms the package was stored before the update page points at it.
        assertEquals(200, put.getResponseCode());

        // The %s is the update type: the tests fill it with "1" for an update that can be declined
        // and "2" for a compulsory one. In the Java source, \\\\n becomes \\n in the JSON text,
        // which is a backslash followed by n in the synopsis, and the page shows it as a real line
        // break.
        String info = "{\"version\":\"2.16.0\",\"versionNum\":\"21\",\"title\":\"发现新版本\",\"synopsis\":\"修复问题\\\\n提升速度\",\"size\":\"3M\",\"url\":\"" + url + "\",\"type\":\"%s\"}";
        UpdateVersionAc optional = Home.go(Home.path("/main/UpdateVersion").withString("data", String.format(info, "1")), UpdateVersionAc.class);
        Home.shows(optional, "发现新版本", "修复问题\n提升速度", "更新包大小: 3M");
        // An update of type 1 shows the cancel button.
        assertTrue(optional.mBinding.textCancle.isShown());

        // 立即更新, with the manifest's network permissions and storage granted and installs from this app allowed:
        // the download shows its progress dialog
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This lets the app request package installs, so the tap below can go on to start the
        // installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        optional.mBinding.btnSure.performClick();
        // The test waits for a shown LoadProgressDialog whose text starts with 下载中..., which is
        // the progress text.
        Dialog progress = Home.until("download progress", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof LoadProgressDialog && Home.seen(d.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("下载中..."))).findFirst().orElse(null));
        // on completion the dialog closes and the downloaded package goes to the installer
        Intent install = Home.until("installer", () -> {
            // getNextStartedActivity removes each started intent as it returns it. A non-install
            // intent therefore returns null, is dropped, and the wait goes on until the
            // package-archive intent arrives.
            Intent i = shadowOf(app).getNextStartedActivity();
            return i == null || "application/vnd.android.package-archive".equals(i.getType()) ? i : null;
        });
        // By the time the installer is started, the progress dialog must have closed.
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        File downloaded = new File(app.getExternalFilesDir("download"), "melreto-2.16.0.apk");
        // The intent's data is checked only by its file-name ending, so any file or content URI
        // scheme passes.
        assertTrue(install.getData().toString().endsWith("/melreto-2.16.0.apk"));
        // The file in the app's external download directory must match the uploaded package byte
        // for byte.
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));

        UpdateVersionAc compulsory = Home.go(Home.path("/main/UpdateVersion").withString("data", String.format(info, "2")), UpdateVersionAc.class);
        // An update of type 2 hides the cancel button, so it cannot be declined.
        assertTrue(!compulsory.mBinding.textCancle.isShown());
    }
}
