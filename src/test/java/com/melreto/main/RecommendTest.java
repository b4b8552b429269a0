/*
 * Opens RecommendDetailAc through its route with id and type extras: type "0" must show the text
 * detail with its store and web page, type "1" the video detail with no text fragment. The reply
 * test posts a root comment and a reply as two users through ReplyRepository. It then opens the
 * route with from and data extras and checks the forward to ReplyListMoreAc, both without a root
 * comment and with one. A fixed screen size applies to every test.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.melreto.base.data.net.reply.ReplyRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.discover.body.PushReplyBody;
import com.melreto.entity.discover.comment.CommentDTO;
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
        // Tabs.close runs after each test to close what the test opened.
        Tabs.close();
    }

    @Test
    public void aTextRecommendShowsItsStoreAndItsPage() {
        // Type "0" selects the text detail fragment.
        RecommendDetailAc ac = Tabs.route(RecommendDetailAc.class, "/main/recommendDetail", "id", "9201", "type", "0");
        RecommendTextDetailFra text = Tabs.child(ac.getSupportFragmentManager(), RecommendTextDetailFra.class);
        Tabs.shows(text.mBinding.llStore, "美热途官方旗舰店");
        // The store's follower line must start with its label.
        assertTrue(text.mBinding.tvStoreInfo.getText().toString().startsWith("粉丝:"));
        // waitFor returns the web view's last loaded URL once there is one.
        String url = Steps.waitFor("page", () -> Tabs.web(text.mBinding.webView).getLastLoadedUrl());
        // The page URL carries the id and the home recommend open type.
        assertTrue(url, url.contains("id=9201") && url.contains("openType=homeRecommend"));
    }

    @Test
    public void aVideoRecommendLoadsItsPageInTheVideoScreen() {
        RecommendDetailAc ac = Tabs.route(RecommendDetailAc.class, "/main/recommendDetail", "id", "9202", "type", "1");
        RecommendVideoDetailFra video = Tabs.child(ac.getSupportFragmentManager(), RecommendVideoDetailFra.class);
        String url = Steps.waitFor("page", () -> Tabs.web(video.mBinding.webView).getLastLoadedUrl());
        // The video type must not also add a text fragment.
        assertEquals(0, ac.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecommendTextDetailFra).count());
        assertTrue(url, url.contains("id=9202"));
    }

    /** A reply to recommend 9201 as the app's reply dialog sends it: to the article, or to a comment (its id as parent, its author as replyId). */
    private static CommentDTO reply(CommentDTO to, String text) {
        PushReplyBody body = new PushReplyBody();
        // relationType and releaseId tie the reply to recommend 9201.
        body.setRelationType("1");
        body.setReleaseId("9201");
        if (to != null) {
            // Only a reply to a comment sets the parent and reply ids; an article reply leaves
            // them unset.
            body.setParentId(to.getCommentId());
            body.setReplyId(to.getUserId());
        }
        body.setContent(text);
        // Steps.call returns the response the callback receives; getData is the created comment.
        return Steps.<ApiResponse<CommentDTO>>call(c -> ReplyRepository.INSTANCE.releaseComment(body, c)).getData();
    }

    @Test
    public void aReplyNoticeOpensTheRecommendThenItsReplyList() {
        Steps.logIn("13800000002");
        // nanoTime keeps each run's text unique, so the later contains check is met only by this
        // run's reply.
        CommentDTO root = reply(null, "先想清楚做什么 " + System.nanoTime());
        // A second user answers, so the reply names another author.
        Steps.logIn("13800000003");
        CommentDTO answer = reply(root, "同意 " + System.nanoTime());

        // from and data mark this as a reply notice, which forwards to the reply list instead of
        // staying on the detail.
        Tabs.route(RecommendDetailAc.class, "/main/recommendDetail", "id", "9201", "from", "/main/recommendDetail", "data", "{}");
        // The forwarded intent must keep the content id and the from value.
        Intent replies = Steps.next(ReplyListMoreAc.class.getName());
        assertEquals("9201", replies.getStringExtra("id"));
        assertEquals("/main/recommendDetail", replies.getStringExtra("from"));
        // the notice names no root comment: its list holds no replies, none of another content's
        ReplyListMoreAc none = Tabs.open(ReplyListMoreAc.class, replies);
        Steps.waitFor("replies loaded", () -> none.mViewModel.getChildReplyListResult().getValue());
        // Without a root comment the list holds no replies at all, including none from other
        // content.
        assertTrue(none.mViewModel.getChildReplyListResult().getValue().getS().isEmpty());

        // the root comment's reply list, as the recommend's page opens it: the reply names whom it answers
        ReplyListMoreAc list = Tabs.open(ReplyListMoreAc.class, new Intent(replies).putExtra("data", JSON.toJSONString(root)));
        // The reply's content shows once the list is laid out.
        Steps.waitFor("reply listed", () -> Steps.texts(Steps.laidOut(list.mBinding.rvList)).contains(answer.getContent()));
        java.util.List<String> row = Steps.texts(Steps.row(list.mBinding.rvList, 0));
        // The first row must name the answered author and contain no text with null in it.
        assertTrue(row.toString(), row.stream().anyMatch(t -> t.endsWith("  张律师")) && row.stream().noneMatch(t -> t.contains("null")));
        // The footer button joins the reply label and the author's name with a tab.
        assertEquals("回复\t张律师", list.mBinding.layoutFooter.btReply.getText().toString());
    }
}
