package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreto.main.ui.activity.reply.ReplyListMoreAc;
import com.melreto.main.ui.activity.services.RecommendDetailAc;
import com.melreto.main.ui.fragment.recommend.RecommendTextDetailFra;
import com.melreto.main.ui.fragment.recommend.RecommendVideoDetailFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The recommend detail (/main/recommendDetail) as the home deep link opens it: id and content type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecommendTest {

    @After
    public void close() {
        Tabs.close();
    }

    @Test
    public void aTextRecommendShowsItsStoreAndItsPage() {
        RecommendDetailAc ac = Tabs.route(RecommendDetailAc.class, "/main/recommendDetail", "id", "9201", "type", "0");
        RecommendTextDetailFra text = Tabs.child(ac.getSupportFragmentManager(), RecommendTextDetailFra.class);
        Tabs.shows(text.mBinding.llStore, "美热途官方旗舰店");
        assertTrue(text.mBinding.tvStoreInfo.getText().toString().startsWith("粉丝:"));
        String url = Steps.waitFor("page", () -> Tabs.web(text.mBinding.webView).getLastLoadedUrl());
        assertTrue(url, url.contains("id=9201") && url.contains("openType=homeRecommend"));
    }

    @Test
    public void aVideoRecommendLoadsItsPageInTheVideoScreen() {
        RecommendDetailAc ac = Tabs.route(RecommendDetailAc.class, "/main/recommendDetail", "id", "9202", "type", "1");
        RecommendVideoDetailFra video = Tabs.child(ac.getSupportFragmentManager(), RecommendVideoDetailFra.class);
        String url = Steps.waitFor("page", () -> Tabs.web(video.mBinding.webView).getLastLoadedUrl());
        assertEquals(0, ac.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecommendTextDetailFra).count());
        assertTrue(url, url.contains("id=9202"));
    }

    @Test
    public void aReplyNoticeOpensTheRecommendThenItsReplyList() {
        Tabs.route(RecommendDetailAc.class, "/main/recommendDetail", "id", "9201", "from", "/main/recommendDetail", "data", "{}");
        android.content.Intent replies = Steps.next(ReplyListMoreAc.class.getName());
        assertEquals("9201", replies.getStringExtra("id"));
        assertEquals("/main/recommendDetail", replies.getStringExtra("from"));
    }
}
