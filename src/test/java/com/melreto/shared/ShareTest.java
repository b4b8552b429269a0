/*
 * Robolectric tests for sharing an article from its detail screen. The share sheet starts
 * MelreToSharedActivity for the chosen app. The tests register installed apps through
 * ShadowPackageManager, then check the intent handed to QQ, Weibo or WeChat, the toast that
 * reports the answer, and that the share screen finishes. The sharing field keeps the controller
 * of the latest share screen, so share() and end() can close it. WeChat's reply for Moments is
 * built by hand and delivered to WXEntryActivity through the package's wxapi alias.
 */
package com.melreto.shared;

import static com.melreto.login.Flow.decor;
import static com.melreto.login.Flow.tap;
import static com.melreto.login.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.melreto.base.data.net.discover.ArticleRepository;
import com.melreto.base.http.ServiceCreator;
import com.melreto.discover.DiscoverTest;
import com.melreto.discover.databinding.DiscoverFraArticleDetailBinding;
import com.melreto.discover.ui.activity.ArticleDetailAc;
import com.melreto.discover.ui.fragment.article.ArticleDetailFra;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.discover.body.CreateArticleBody;
import com.melreto.entity.pics.AttachPicsDTO;
import com.melreto.login.Flow;
import com.melreto.shared.activity.MelreToSharedActivity;
import com.melreto.shared.activity.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Supplier;

/** Sharing: the article's share sheet copies the link; WeChat is not installed here, which the user is told. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void start() {
        Flow.start();
    }

    /**
     * This holds the latest share screen's controller; share() closes the previous one before
     * opening another, and end() closes the last, so at most one is open at a time.
     */
    private ActivityController<MelreToSharedActivity> sharing;

    @After
    public void end() {
        if (sharing != null) sharing.close();
        Flow.end();
    }

    @Test
    public void shareSheetCopiesTheLinkAndReportsWeChatMissing() throws Exception {
        ArticleDetailAc ac = DiscoverTest.openArticle();
        DiscoverFraArticleDetailBinding b = Flow.shown(ac, ArticleDetailFra.class).mBinding;
        b.layoutTitle.ivMore.performClick();
        // "复制链接" (copy link) puts the link on the clipboard and shows "复制成功" (copied).
        tap(decor(ac), "复制链接");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The link is the base URL followed by the h5 article path with id 7001, the article that
        // openArticle shows.
        assertEquals(com.melreto.base.http.ServiceCreator.INSTANCE.getBaseUrl() + "h5/article?id=7001&type=share&openType=article", link);
        // The link is fetched over the network to check that the page it serves contains an h1;
        // try-with-resources closes the stream.
        try (java.io.InputStream page = new java.net.URL(link).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>"));
        }

        Flow.pause();
        b.layoutTitle.ivMore.performClick();
        // With no WeChat package registered, "微信好友" (WeChat friends) still starts the share
        // screen, which then reports the failure and finishes.
        tap(decor(ac), "微信好友");
        Intent share = waitFor("share screen", () -> shadowOf(ac).getNextStartedActivity());
        assertEquals(MelreToSharedActivity.class.getName(), share.getComponent().getClassName());
        MelreToSharedActivity wx = Flow.open(MelreToSharedActivity.class, share);
        waitFor("told", () -> "微信好友分享失败！".equals(ShadowToast.getTextOfLatestToast()));
        // showedToast checks every toast shown, so the not-installed message is found even though
        // the failure toast came after it.
        assertTrue(ShadowToast.showedToast("您当前设备未安装微信，请安装微信之后再进行操作"));
        assertTrue(wx.isFinishing());
    }

    /** An app of that package on the device, taking shared text where it names an activity. */
    private static void install(String pkg, String sendActivity) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        // Without an activity name the package is only installed, as done here for Weibo and
        // WeChat.
        if (sendActivity == null) return;
        ComponentName send = new ComponentName(pkg, sendActivity);
        pm.addActivityIfNotPresent(send);
        // With the action, default category and text/plain filter, a text ACTION_SEND intent
        // addressed to this package resolves to the registered activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        pm.addIntentFilterForActivity(send, filter);
    }

    /** Picks an app on the article's share sheet; the share screen it starts (the one before is closed, as the system closes it). */
    private MelreToSharedActivity share(ArticleDetailAc ac, String app) {
        if (sharing != null) sharing.close();
        Flow.pause();
        Flow.shown(ac, ArticleDetailFra.class).mBinding.layoutTitle.ivMore.performClick();
        tap(decor(ac), app);
        // The screen is built from the intent the sheet started, and its controller is kept in
        // sharing so it can be closed later.
        sharing = Robolectric.buildActivity(MelreToSharedActivity.class, waitFor(app, () -> shadowOf(ac).getNextStartedActivity())).setup();
        return sharing.get();
    }

    /** QQ and Weibo get the article's link; what each app answers is told to the user and the share screen closes. */
    @Test
    public void shareToQQAndWeiboHandsOverTheLinkAndTellsTheAnswer() throws Exception {
        install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        install("com.sina.weibo", null);
        // Each row gives the sheet label, the package that must receive the text, and the toast
        // expected after an OK result.
        for (String[] app : new String[][]{{"QQ", "com.tencent.mobileqq", "QQ分享成功！"}, {"微博", "com.sina.weibo", "微博分享成功！"}}) {
            MelreToSharedActivity shared = share(DiscoverTest.openArticle(), app[0]);
            // The share screen starts the app for a result, and receiveResult hands back RESULT_OK
            // to produce the success toast.
            Intent sent = shadowOf(shared).getNextStartedActivityForResult().intent;
            assertEquals(app[1], sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=7001"));
            shadowOf(shared).receiveResult(sent, Activity.RESULT_OK, new Intent());
            waitFor(app[2], () -> app[2].equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(shared.isFinishing());
        }
    }

    /**
     * Moments: the request goes to WeChat and the share screen closes at once; WeChat answers through
     * <package>.wxapi.WXEntryActivity (the manifest's alias), which tells the user and closes.
     */
    @Test
    public void shareToMomentsIsAnsweredThroughWeChatsEntryScreen() throws Exception {
        install("com.tencent.mm", null);
        ArticleDetailAc ac = DiscoverTest.openArticle();
        MelreToSharedActivity shared = share(ac, "朋友圈");
        Intent sent = shadowOf(shared).getNextStartedActivity();
        // For Moments the started intent targets WeChat's package with the timeline scene, and the
        // screen finishes without waiting for an answer.
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(shared.isFinishing());

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // The response's transaction is the share screen's key, so it answers that request.
        resp.transaction = shared.getKey();
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        // The reply carries the response bundle plus the message extras, with its checksum
        // computed from the same content, number and package that it carries.
        Intent reply = new Intent().setClassName(ac.getPackageName(), ac.getPackageName() + ".wxapi.WXEntryActivity").putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX);
        // Resolving the reply gives an alias whose target is WXEntryActivity, so WeChat's answer
        // reaches the app's entry screen.
        assertEquals(WXEntryActivity.class.getName(), ac.getPackageManager().resolveActivity(reply, 0).activityInfo.targetActivity);
        WXEntryActivity entry = Flow.open(WXEntryActivity.class, reply);
        assertEquals("朋友圈分享成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    /**
     * An article whose picture's link is broken: the picture cannot be loaded for the thumbnail, and the article still
     * goes to WeChat's Moments and to Weibo.
     */
    @Test
    public void anArticleWhosePictureDoesNotLoadIsStillShared() throws Exception {
        install("com.tencent.mm", null);
        install("com.sina.weibo", null);
        Flow.logIn("13900000186");
        CreateArticleBody body = new CreateArticleBody();
        body.setType("0");
        body.setTitle("门店开业第一周");
        body.setContent("开业活动的几点体会。");
        body.setIndustryIds("9601");
        // The single attachment points to a file path under the base URL whose picture cannot be
        // loaded.
        body.setAttachments(List.of(new AttachPicsDTO(ServiceCreator.INSTANCE.getBaseUrl() + "files/removed-shop-front.png", 1L)));
        String id = Flow.<ApiResponse<String>>call(c -> ArticleRepository.INSTANCE.create(body, c)).getData();
        // Each call opens a fresh detail screen and waits for the title, so each share starts from
        // its own article page.
        Supplier<ArticleDetailAc> article = () -> {
            ArticleDetailAc ac = Flow.open(ArticleDetailAc.class, new Intent().putExtra("id", id).putExtra("index", 0));
            waitFor("article", () -> "门店开业第一周".contentEquals(Flow.shown(ac, ArticleDetailFra.class).mHeaderDetailBinding.tvTitle.getText()));
            return ac;
        };

        MelreToSharedActivity moments = share(article.get(), "朋友圈");
        // Each poll takes the next started intent and keeps only one whose component is in
        // WeChat's package, so starts aimed elsewhere are passed over.
        Intent sent = waitFor("sent to WeChat", () -> {
            Intent i = shadowOf(moments).getNextStartedActivity();
            return i == null || i.getComponent() == null || !"com.tencent.mm".equals(i.getComponent().getPackageName()) ? null : i;
        });
        assertTrue(moments.isFinishing());

        MelreToSharedActivity weibo = share(article.get(), "微博");
        Intent toWeibo = waitFor("sent to Weibo", () -> {
            // Weibo's intent is matched on its package, because it names no component.
            Intent i = shadowOf(weibo).getNextStartedActivity();
            return i == null || !"com.sina.weibo".equals(i.getPackage()) ? null : i;
        });
        // Weibo still receives the new article's link, even though its picture cannot be loaded.
        assertTrue(toWeibo.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + id));
    }
}
