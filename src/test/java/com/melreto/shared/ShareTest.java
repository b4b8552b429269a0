package com.melreto.shared;

import static com.melreto.login.Flow.decor;
import static com.melreto.login.Flow.tap;
import static com.melreto.login.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.melreto.discover.DiscoverTest;
import com.melreto.discover.databinding.DiscoverFraArticleDetailBinding;
import com.melreto.discover.ui.activity.ArticleDetailAc;
import com.melreto.discover.ui.fragment.article.ArticleDetailFra;
import com.melreto.login.Flow;
import com.melreto.shared.activity.MelreToSharedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 8, sharing: the article's share sheet copies the link; WeChat is not installed here, which the user is told. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void start() {
        Flow.start();
    }

    @After
    public void end() {
        Flow.end();
    }

    @Test
    public void shareSheetCopiesTheLinkAndReportsWeChatMissing() {
        ArticleDetailAc ac = DiscoverTest.openArticle();
        DiscoverFraArticleDetailBinding b = Flow.shown(ac, ArticleDetailFra.class).mBinding;
        b.layoutTitle.ivMore.performClick();
        tap(decor(ac), "复制链接");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("id=7001"));

        Flow.pause();
        b.layoutTitle.ivMore.performClick();
        tap(decor(ac), "微信好友");
        Intent share = waitFor("share screen", () -> shadowOf(ac).getNextStartedActivity());
        assertEquals(MelreToSharedActivity.class.getName(), share.getComponent().getClassName());
        MelreToSharedActivity wx = Flow.open(MelreToSharedActivity.class, share);
        waitFor("told", () -> "微信好友分享失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("您当前设备未安装微信，请安装微信之后再进行操作"));
        assertTrue(wx.isFinishing());
    }
}
