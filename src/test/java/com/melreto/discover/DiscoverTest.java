/*
 * Drives the discover module's screens end to end under Robolectric through the Flow helpers,
 * which open activities, host fragments by route, wait for conditions, tap views by their text and
 * make server calls. Each test starts with Flow.start and ends with Flow.end, and logs in a test
 * user where the action needs one. It then acts on the real views and checks both the screen and
 * what the server returns afterwards. openArticle, release and ownArticleSheet are public and
 * static, so other test classes can reach the same states. page finds a tab's fragment, and
 * choosePictures feeds picture choices through Pictures.
 */
package com.melreto.discover;

import static com.melreto.login.Flow.call;
import static com.melreto.login.Flow.decor;
import static com.melreto.login.Flow.tap;
import static com.melreto.login.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melreto.base.data.DataStoreCache;
import com.melreto.base.data.net.discover.ArticleRepository;
import com.melreto.base.data.net.discover.DiscoverRepository;
import com.melreto.base.ui.adapter.demand.DemandSquareListAD;
import com.melreto.base.ui.adapter.discover.ArticleListAD;
import com.melreto.discover.databinding.DiscoverAcArticlesWithTagBinding;
import com.melreto.discover.databinding.DiscoverFraArticleDetailBinding;
import com.melreto.discover.ui.activity.ArticleDetailAc;
import com.melreto.discover.ui.activity.ArticlesWithTagAc;
import com.melreto.discover.ui.activity.report.ReportAc;
import com.melreto.discover.ui.fragment.DemandSquareFra;
import com.melreto.discover.ui.fragment.DiscoverArticleFra;
import com.melreto.discover.ui.fragment.article.ArticleDetailFra;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.discover.article.ArticleDTO;
import com.melreto.entity.discover.article.ArticleDetailDTO;
import com.melreto.entity.discover.article.TopicDetailDTO;
import com.melreto.entity.discover.body.CreateArticleBody;
import com.melreto.login.Flow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The discover screens (lists, topics, article details, reports, replies), on the stand-in's seed articles (7001..7003), question 7002 and demand 7011. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Before
    public void start() {
        Flow.start();
    }

    @After
    public void end() {
        Flow.end();
    }

    /** Article 7001 opened from a list, as DiscoverArticleVM.gotoDetailAc opens it. */
    public static ArticleDetailAc openArticle() {
        // The id and index extras are the ones a list passes when it opens an article.
        ArticleDetailAc ac = Flow.open(ArticleDetailAc.class, new Intent().putExtra("id", "7001").putExtra("index", 0));
        ArticleDetailFra fra = Flow.shown(ac, ArticleDetailFra.class);
        // Waiting on the title means the detail has loaded and been bound. contentEquals is used
        // because getText returns a CharSequence, not a String.
        waitFor("article", () -> "创业公司最常见的五个合同坑".contentEquals(fra.mHeaderDetailBinding.tvTitle.getText()));
        return ac;
    }

    /** An article (type "0") or a demand (type "1") of the logged-in user, made as the publish screens make them. */
    public static String release(String type, String title, String content) {
        CreateArticleBody body = new CreateArticleBody();
        body.setType(type);
        body.setTitle(title);
        body.setContent(content);
        // Industry and contact phone are filled as the publish screens fill them. The returned
        // data is the new item's id, which callers use to open it.
        body.setIndustryIds("9601");
        body.setContactPhone("13900000000");
        return Flow.<ApiResponse<String>>call(c -> ArticleRepository.INSTANCE.create(body, c)).getData();
    }

    /** An article of the user opened from their list, with its share sheet shown. */
    public static ArticleDetailAc ownArticleSheet(String id, String title) {
        ArticleDetailAc ac = Flow.open(ArticleDetailAc.class, new Intent().putExtra("id", id).putExtra("index", 0));
        ArticleDetailFra fra = Flow.shown(ac, ArticleDetailFra.class);
        waitFor("article", () -> title.contentEquals(fra.mHeaderDetailBinding.tvTitle.getText()));
        // ivMore opens the share sheet, whose rows the tests then tap by their text.
        fra.mBinding.layoutTitle.ivMore.performClick();
        return ac;
    }

    private static <F extends Fragment> F page(FragmentActivity ac, Class<F> type, int dataType) {
        return waitFor(type.getSimpleName(), () -> {
            // Tabs are child fragments of the activity's first fragment. A tab matches by class
            // and, when it has arguments, by its "type" argument, which tells the topic list (0)
            // from the question list (1) of the same DiscoverArticleFra class.
            for (Fragment f : ac.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && (f.getArguments() == null || f.getArguments().getInt("type") == dataType)) return type.cast(f);
            }
            return null;
        });
    }

    private static List<String> titles(List<ArticleDTO> articles) {
        List<String> out = new ArrayList<>();
        // A null list, such as a LiveData that has no value yet, gives an empty list, so the waits
        // simply keep waiting.
        if (articles != null) for (ArticleDTO a : articles) out.add(a.getTitle());
        return out;
    }

    /**
     * The first start: nothing was preloaded (the privacy dialog came first), so the topic tab loads its headers
     * itself; that load must not fail. Then the Q&A and demand square tabs, as the user swipes to them.
     */
    @Test
    public void tabsListTopicsQuestionsAndDemands() {
        // Clearing the cached discover header data makes the topic tab load it by itself, as on a
        // first start.
        ReflectionHelpers.setStaticField(DataStoreCache.class, "_discoveryFirstDTO", null);
        FragmentActivity ac = Flow.host("/discover/DiscoverFra/");
        DiscoverArticleFra topics = page(ac, DiscoverArticleFra.class, 0);
        waitFor("topics", () -> titles(topics.mAdapter.getData()).contains("我的第一次创业"));
        tap(decor(ac), "问答");
        DiscoverArticleFra questions = page(ac, DiscoverArticleFra.class, 1);
        waitFor("questions", () -> titles(questions.mViewModel.getNewQuestionResult().getValue()).contains("小规模纳税人怎么报税？"));
        tap(decor(ac), "需求广场");
        // The demand tab is found with type 0, and its items are read through its RecyclerView's
        // adapter.
        DemandSquareListAD demands = (DemandSquareListAD) page(ac, DemandSquareFra.class, 0).mBinding.rvList.getAdapter();
        waitFor("demands", () -> demands.getData().stream().anyMatch(d -> "需要注册一家上海的贸易公司".equals(d.getContent())));
        // This is checked last, after all three tabs have loaded, so a topic load that fails late
        // is also caught.
        assertNull("the topic tab's load failed", topics.mViewModel.getException().getValue());
    }

    @Test
    public void topicShowsItsArticlesAndCanBeFollowed() {
        Flow.logIn("13900000081");
        ArticlesWithTagAc ac = Flow.open(ArticlesWithTagAc.class, new Intent().putExtra("id", "5011").putExtra("title", "创业故事"));
        DiscoverAcArticlesWithTagBinding b = ac.mBinding;
        waitFor("topic articles", () -> !((ArticleListAD) b.rvList.getAdapter()).getData().isEmpty());
        assertEquals("我的第一次创业", ((ArticleListAD) b.rvList.getAdapter()).getData().get(0).getTitle());
        assertEquals("创业故事", b.tvTitle.getText().toString());
        waitFor("topic brief", () -> "分享你的创业经历".contentEquals(b.tvBrief.getText()));
        b.btFocus.performClick();
        waitFor("followed", () -> "已关注".contentEquals(b.btFocus.getText()));
        ApiResponse<TopicDetailDTO> topic = call(c -> DiscoverRepository.INSTANCE.getTopicDetail("5011", c));
        assertTrue(topic.getData().getAlreadyFollow());
    }

    /** What the user did shows on the screen and the server holds it. */
    @Test
    public void articleDetailTakesAReplyALikeAndAFollow() {
        Flow.logIn("13900000061");
        ArticleDetailAc ac = openArticle();
        ArticleDetailFra fra = Flow.shown(ac, ArticleDetailFra.class);
        DiscoverFraArticleDetailBinding b = fra.mBinding;
        // Like, follow and reply are done in one pass. The follow is checked on the screen, and
        // the like and the follow are both checked in the server's detail afterwards.
        b.layoutFooter.btNice.performClick();
        b.layoutTitle.btFocus.performClick();
        b.layoutFooter.btReply.performClick();
        // The reply box's views come from the base module's layout, so they are looked up by
        // com.melreto.base.R ids in the activity's decor.
        EditText input = waitFor("reply box", () -> decor(ac).findViewById(com.melreto.base.R.id.etInput));
        assertFalse("only text enables sending", decor(ac).findViewById(com.melreto.base.R.id.btSend).isEnabled());
        input.setText("写得很好，谢谢分享");
        decor(ac).findViewById(com.melreto.base.R.id.btSend).performClick();
        waitFor("reply listed", () -> !fra.mReplyAD.getData().isEmpty() && "写得很好，谢谢分享".equals(fra.mReplyAD.getData().get(0).getContent()));
        assertTrue(b.layoutTitle.btFocus.isSelected());
        assertEquals("已关注", b.layoutTitle.btFocus.getText().toString());

        ApiResponse<ArticleDetailDTO> detail = call(c -> ArticleRepository.INSTANCE.detail("7001", c));
        assertTrue(detail.getData().getIsLiked());
        // The server's detail must show the like and report the author's attention as "0".
        assertEquals("0", detail.getData().getAttention());
    }

    /** The article's share sheet leads (through the login interceptor) to the report screen. */
    @Test
    public void reportFromTheArticleSheet() {
        Flow.logIn("13900000062");
        ArticleDetailAc ac = openArticle();
        Flow.shown(ac, ArticleDetailFra.class).mBinding.layoutTitle.ivMore.performClick();
        tap(decor(ac), "举报");
        // Robolectric only records the Intent that the report row starts, so ReportAc is then
        // opened from that Intent to continue in the new screen.
        Intent report = waitFor("report screen", () -> shadowOf(ac).getNextStartedActivity());
        assertEquals(ReportAc.class.getName(), report.getComponent().getClassName());
        ReportAc rep = Flow.open(ReportAc.class, report);
        waitFor("reasons", () -> rep.mBinding.rvList.getAdapter().getItemCount() > 0);
        rep.mBinding.etInput.setText("标题党，内容与标题不符");
        rep.mBinding.btSubmit.performClick();
        // Submitting must finish the report screen and leave the success toast.
        waitFor("sent", rep::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOwnArticleAfterConfirming() {
        Flow.logIn("13900000063");
        // The article is created through the repository as the logged-in user, so it is their own
        // and the sheet offers delete.
        String id = release("0", "一篇要删掉的文章", "这篇文章稍后会删除。");
        ArticleDetailAc ac = ownArticleSheet(id, "一篇要删掉的文章");
        tap(decor(ac), "删除");
        // rightClick is the button that confirms the delete.
        Flow.<View>waitFor("confirm", () -> decor(ac).findViewById(com.melreto.base.R.id.rightClick)).performClick();
        waitFor("closed", ac::isFinishing);
        ApiResponse<ArticleDetailDTO> gone = call(c -> ArticleRepository.INSTANCE.detail(id, c));
        // Any status other than success shows that the server no longer serves the article.
        assertNotEquals("0000", gone.getStatus());
    }

    /** A picture taken out again in the picture selector is not sent with the reply. */
    @Test
    public void aPictureUnchosenInTheSelectorIsNotSentWithTheReply() {
        Flow.logIn("13900000064");
        ArticleDetailAc ac = openArticle();
        ArticleDetailFra fra = Flow.shown(ac, ArticleDetailFra.class);
        // Choosing pictures needs the upload clients, so the test waits for them before opening
        // the reply box.
        waitFor("upload clients", () -> fra.mUploadVMExt.getMProfileClient() != null);
        fra.mBinding.layoutFooter.btReply.performClick();
        EditText input = waitFor("reply box", () -> decor(ac).findViewById(com.melreto.base.R.id.etInput));
        com.luck.picture.lib.entity.LocalMedia a = com.melreto.host.Pictures.chosen(com.melreto.host.Pictures.png("a.png"), 61L);
        com.luck.picture.lib.entity.LocalMedia b = com.melreto.host.Pictures.chosen(com.melreto.host.Pictures.png("b.png"), 62L);
        choosePictures(ac, a, b);
        View box = input;
        while (box.findViewById(com.melreto.base.R.id.rvPics) == null) box = (View) box.getParent();
        androidx.recyclerview.widget.RecyclerView pics = box.findViewById(com.melreto.base.R.id.rvPics);
        waitFor("both uploaded", () -> pics.getAdapter().getItemCount() == 2);
        // the selector opens again with both checked, and b is unchecked
        choosePictures(ac, a);
        input.setText("只留一张图");
        decor(ac).findViewById(com.melreto.base.R.id.btSend).performClick();
        waitFor("reply listed", () -> !fra.mReplyAD.getData().isEmpty() && "只留一张图".equals(fra.mReplyAD.getData().get(0).getContent()));
        // Only a's local id 61 is attached to the sent reply, so b's upload was left out after it
        // was unchecked.
        assertEquals(1, fra.mReplyAD.getData().get(0).getAttachments().size());
        assertEquals(61L, fra.mReplyAD.getData().get(0).getAttachments().get(0).getLocalId());
    }

    /** Taps the reply box's picture button and confirms this choice in the picture selector it opens. */
    private static void choosePictures(ArticleDetailAc ac, com.luck.picture.lib.entity.LocalMedia... media) {
        com.melreto.host.Pictures.newSelectorProcess();
        decor(ac).findViewById(com.melreto.base.R.id.btUploadPic).performClick();
        // The selector activity is only recorded as started. Seeing its Intent proves the button
        // opened it before the choice is given with Pictures.choose.
        waitFor("picture selector", () -> {
            Intent started = shadowOf(ac).getNextStartedActivity();
            return started != null && com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName().equals(started.getComponent().getClassName());
        });
        com.melreto.host.Pictures.choose(media);
    }

    /** The one picture of an article, opened full screen, is still shown after the phone is turned. */
    @Test
    public void anArticlesPictureStaysShownWhenThePhoneIsTurned() throws Exception {
        Flow.logIn("13900000184");
        // The picture is first stored on the server with an HTTP PUT under files/, so the article
        // can point to a URL that serves it.
        String url = com.melreto.base.http.ServiceCreator.INSTANCE.getBaseUrl() + "files/storefront.png";
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(java.nio.file.Files.readAllBytes(com.melreto.host.Pictures.png("storefront.png").toPath()));
        assertEquals(200, put.getResponseCode());
        CreateArticleBody body = new CreateArticleBody();
        body.setType("0");
        body.setTitle("新店门头");
        body.setContent("门头换了新招牌。");
        body.setIndustryIds("9601");
        // A single attachment gives the detail its one-picture view, ivOnePic, which the test taps
        // below.
        body.setAttachments(List.of(new com.melreto.entity.pics.AttachPicsDTO(url, 1L)));
        String id = Flow.<ApiResponse<String>>call(c -> ArticleRepository.INSTANCE.create(body, c)).getData();
        ArticleDetailAc ac = Flow.open(ArticleDetailAc.class, new Intent().putExtra("id", id).putExtra("index", 0));
        ArticleDetailFra fra = Flow.shown(ac, ArticleDetailFra.class);
        waitFor("article", () -> "新店门头".contentEquals(fra.mHeaderDetailBinding.tvTitle.getText()));
        fra.mHeaderDetailBinding.ivOnePic.performClick();
        Intent open = waitFor("preview", () -> shadowOf(ac).getNextStartedActivity());
        // The preview activity is built from the recorded Intent and then turned to landscape. The
        // pager of the activity that get() returns afterwards must still hold the one picture.
        org.robolectric.android.controller.ActivityController<com.melreto.preview.ImagePreviewActivity> preview =
                org.robolectric.Robolectric.buildActivity(com.melreto.preview.ImagePreviewActivity.class, open).setup();
        try {
            android.content.res.Configuration turned = new android.content.res.Configuration(preview.get().getResources().getConfiguration());
            turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            preview.configurationChange(turned);
            androidx.viewpager.widget.ViewPager pager = preview.get().findViewById(com.melreto.preview.R.id.viewPager);
            assertEquals(1, pager.getAdapter().getCount());
        } finally {
            // close tears the preview down even when the assertion fails.
            preview.close();
        }
    }
}
