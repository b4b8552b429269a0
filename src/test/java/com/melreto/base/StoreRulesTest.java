/*
 * Checks what the app keeps, both in storage and in memory. The first test logs in, then simulates
 * a process restart with restart(): MMKV is opened again and UserManager's cached token is
 * dropped. Consent and the session must then be read back from storage, up to logout. The second
 * test runs DataStoreCache's preloads and compares the lists it keeps with the same data fetched
 * straight from the repositories.
 */
package com.melreto.base;

import static com.melreto.mine.Steps.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melreto.base.data.DataStoreCache;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.discover.ArticleRepository;
import com.melreto.base.data.net.main.MainCommonRepository;
import com.melreto.base.provider.ILoginService;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.discover.article.ArticleDTO;
import com.melreto.entity.main.service.CategoryDTO;
import com.melreto.mine.Steps;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** What the app keeps: consent and the session across a restart (MMKV), the home data preloaded in memory (DataStoreCache). */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    /** A new process: MMKV opened again, UserManager's memory copy gone. */
    private static void restart() {
        MMKVHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Without clearing the static mUserToken, UserManager would answer from memory, and the
        // test would not show that the session was stored.
        ReflectionHelpers.setStaticField(UserManager.class, "mUserToken", null);
    }

    @Test
    public void consentAndSessionSurviveARestartUntilLogout() {
        // A fresh test starts without consent. It is true after the restart, so logging in must
        // have stored it.
        assertFalse(MMKVHelper.isPrivacyState());
        Steps.logIn("13800000003");
        // The session is read through the ARouter-provided ILoginService, the way other modules
        // see it, and its token is compared across the restart.
        ILoginService login = ARouter.getInstance().navigation(ILoginService.class);
        String token = login.getToken();
        restart();
        assertTrue(MMKVHelper.isPrivacyState());
        assertTrue(login.isLogin());
        assertEquals(token, login.getToken());
        // After logOut and another restart, nothing is left: the user is not logged in and
        // getToken gives an empty string rather than null.
        UserManager.INSTANCE.logOut();
        restart();
        assertFalse(UserManager.INSTANCE.isLogin());
        assertEquals("", login.getToken());
    }

    private static List<String> names(List<CategoryDTO> list) {
        List<String> out = new ArrayList<>();
        for (CategoryDTO c : list) out.add(c.getName());
        return out;
    }

    @Test
    public void preloadKeepsWhatTheServerGaveForTheHomeAndDiscoverPages() {
        Steps.logIn("13800000003");
        // Both preloads run to completion before the caches are compared with fresh server
        // answers.
        Steps.<Unit>call(DataStoreCache.INSTANCE::preLoadHomeData);
        Steps.<Unit>call(DataStoreCache.INSTANCE::preloadHomeServiceData);
        List<ArticleDTO> hot = Steps.<ApiResponse<List<ArticleDTO>>>call(c -> ArticleRepository.INSTANCE.articleHotList(c)).getData();
        assertFalse(hot.isEmpty());
        assertEquals(hot.get(0).getReleaseId(), DataStoreCache.INSTANCE.get_hotArticles().get(0).getReleaseId());
        List<String> small = names(Steps.<ApiResponse<List<CategoryDTO>>>call(c -> MainCommonRepository.INSTANCE.getCategory("0", false, "", null, null, null, c)).getData());
        assertFalse(small.isEmpty());
        // The cached small-type list holds the server's categories in order plus one trailing "全部"
        // entry, so the expected list gets that entry appended.
        small.add("全部");
        assertEquals(small, names(DataStoreCache.INSTANCE.get_smallTypeListDTO()));
        // The secondary categories are kept exactly as the server gave them, compared by name and
        // in order.
        assertEquals(names(Steps.<ApiResponse<List<CategoryDTO>>>call(c -> MainCommonRepository.INSTANCE.getAllSecondaryCategory(c)).getData()),
                names(DataStoreCache.INSTANCE.get_allSecondaryCategoryDTO()));
    }
}
