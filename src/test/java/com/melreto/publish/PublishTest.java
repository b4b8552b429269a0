/*
 * Robolectric tests that drive the publish screens through their views, as a user would, and then
 * check the server's copy through ArticleRepository and DemandRepository by way of Flow.call. Each
 * test runs between Flow.start and Flow.end and logs in with its own number. List reads take the
 * first record, which for such a user is the one just published. The editors are either opened
 * empty to create a record or opened with an "id" extra to show and edit an existing one. Pickers
 * and dialogs are found in the activity's decor view.
 */
package com.melreto.publish;

import static com.melreto.login.Flow.call;
import static com.melreto.login.Flow.decor;
import static com.melreto.login.Flow.tap;
import static com.melreto.login.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.discover.ArticleRepository;
import com.melreto.base.data.net.pub.DemandRepository;
import com.melreto.base.ui.dialog.LoadProgressDialog;
import com.melreto.base.viewmodel.UploadVMExt;
import com.melreto.discover.DiscoverTest;
import com.melreto.discover.ui.activity.ArticleDetailAc;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.discover.article.ArticleDetailDTO;
import com.melreto.entity.pub.DemandDetailDTO;
import com.melreto.entity.basic.RecordPaging;
import com.melreto.entity.discover.article.ArticleDTO;
import com.melreto.entity.pub.DemandListDTO;
import com.melreto.host.Pictures;
import com.melreto.login.Flow;
import com.melreto.login.ui.activity.LoginAuthCodeAc;
import com.melreto.mine.Steps;
import com.melreto.publish.ui.activity.PubInvestmentAc;
import com.melreto.publish.ui.activity.PubJoinBrandAc;
import com.melreto.publish.ui.activity.PushArticleAc;
import com.melreto.publish.ui.activity.PushDemandAc;
import com.melreto.publish.ui.fragment.PubMainFra;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The publish screens: the overlay, the article and demand editors, the brand join and investment applications. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void start() {
        Flow.start();
    }

    @After
    public void end() {
        Flow.end();
    }

    /** LoginInterceptor stops /publish/PushArticleAc while nobody is logged in and the code login opens instead. */
    @Test
    public void publishOverlayNeedsALogin() {
        // Flow.host hosts the fragment at this route in a FragmentActivity, and Flow.shown returns
        // that fragment.
        FragmentActivity ac = Flow.host("/publish/PubMainFra");
        PubMainFra hub = Flow.shown(ac, PubMainFra.class);
        hub.mBinding.llPushTheme.performClick();
        // While logged out, the tap's started intent is read through Flow.startedWithoutActivity
        // and must name the code login screen.
        Intent login = waitFor("login screen", Flow::startedWithoutActivity);
        assertEquals(LoginAuthCodeAc.class.getName(), login.getComponent().getClassName());

        Flow.logIn("13900000090");
        Flow.pause();
        // After logging in, the same tap on the same fragment now starts the article editor.
        hub.mBinding.llPushTheme.performClick();
        Intent editor = waitFor("article editor", () -> shadowOf(ac).getNextStartedActivity());
        assertEquals(PushArticleAc.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void publishAnArticle() {
        Flow.logIn("13900000091");
        PushArticleAc ac = Flow.open(PushArticleAc.class);
        ac.mBinding.etTitle.setText("开店第一年的三点体会");
        ac.mBinding.etInput.setText("选址、定价和复盘都很重要。");
        // the industry row opens its picker only once the industries have come (an earlier tap does nothing)
        waitFor("industries", () -> ac.mViewModel.getInterestListResult().getValue());
        ac.mBinding.llSelectIndustry.performClick();
        // "餐饮" (catering) is chosen in the industry picker, then btNext confirms it.
        tap(decor(ac), "餐饮");
        decor(ac).findViewById(com.melreto.base.R.id.btNext).performClick();
        // The toolbar's right button publishes, and success both finishes the editor and shows
        // "发布成功" (published).
        ac.findViewById(com.melreto.base.R.id.toolbar_right_more).performClick();
        waitFor("published", ac::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The first page of ten articles by this user should start with the title just typed.
        ApiResponse<RecordPaging<ArticleDTO>> mine = call(c -> ArticleRepository.INSTANCE.list(UserManager.getUserId(), 1, 10, c));
        assertEquals("开店第一年的三点体会", mine.getData().getRecords().get(0).getTitle());
    }

    @Test
    public void publishADemandThenViewIt() {
        Flow.logIn("13900000092");
        PushDemandAc ac = Flow.open(PushDemandAc.class);
        ac.mBinding.etInput.setText("找一家代理记账公司，预算每月三百元");
        ac.mBinding.etPhone.setText("13900000092");
        ac.mBinding.etMoney.setText("300");
        // Content, contact phone and a budget of 300 are enough for the demand to go out.
        ac.mBinding.btSubmit.performClick();
        waitFor("published", ac::isFinishing);
        assertEquals("发布成功，请耐心等待处理。", ShadowToast.getTextOfLatestToast());

        // DemandRepository.list takes an empty second argument and the page "1" and size "10" as
        // strings.
        ApiResponse<DemandListDTO> mine = call(c -> DemandRepository.INSTANCE.list(UserManager.getUserId(), "", "1", "10", c));
        String id = mine.getData().getRecords().get(0).getReleaseId();
        // Opened with the release id, the same screen shows the demand titled "需求详情" (demand
        // details) with the status "处理中" (processing).
        PushDemandAc view = Flow.open(PushDemandAc.class, new Intent().putExtra("id", id));
        waitFor("demand shown", () -> "找一家代理记账公司，预算每月三百元".contentEquals(view.mBinding.etInput.getText()));
        assertTrue(Flow.shows(decor(view), "需求详情"));
        assertEquals("处理中", view.mBinding.llFooterAfresh.tvDemandStatus.getText().toString());
    }

    /** The budget takes at most 14 whole digits: a 15th typed digit is taken back. */
    @Test
    public void theBudgetTakesAtMostFourteenWholeDigits() {
        Flow.logIn("13900000097");
        PushDemandAc ac = Flow.open(PushDemandAc.class);
        ac.mBinding.etMoney.setText("12345678901234");
        // With the cursor at the end, the append acts like typing a fifteenth digit.
        ac.mBinding.etMoney.setSelection(14);
        ac.mBinding.etMoney.getText().append("5");
        assertEquals("12345678901234", ac.mBinding.etMoney.getText().toString());
    }

    /** From a brand page (id and name of the brand's category): contact, budget, an area from the wheel. */
    @Test
    public void applyToJoinABrand() {
        Flow.logIn("13900000093");
        PubJoinBrandAc ac = Flow.open(PubJoinBrandAc.class,
                new Intent().putExtra("id", "5031").putExtra("name", "小面馆"));
        // The remark is filled in from the "name" extra before the user types anything.
        assertEquals("我对“小面馆”加盟感兴趣", ac.mBinding.etRemark.getText().toString());
        // Submitting needs the industry list, so this waits until its adapter has rows.
        waitFor("industries", () -> ac.mBinding.recyclerView.getAdapter().getItemCount() > 0);
        ac.mBinding.etContact.setText("13900000093");
        ac.mBinding.etJoinMoney.setText("20万");
        ac.mBinding.tvAreaClick.performClick();
        View wheel = waitFor("area wheel", () -> decor(ac).findViewById(R.id.wheelView));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a fling. The confirmed
        // area stays "华南" (South China), the same area as in the test below, where the wheel is
        // not touched at all.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        decor(ac).findViewById(R.id.btConfrim).performClick();
        assertEquals("华南", ac.mBinding.tvAreaClick.getText().toString());
        ac.mBinding.btSubmit.performClick();
        waitFor("sent", ac::isFinishing);
        assertEquals("提交成功，一个工作日内给您回复", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyToAttractInvestment() {
        Flow.logIn("13900000094");
        PubInvestmentAc ac = Flow.open(PubInvestmentAc.class,
                new Intent().putExtra("name", "小面馆").putExtra("companyName", "小面馆餐饮管理有限公司"));
        ac.mBinding.etContact.setText("13900000094");
        // Only a contact is typed; the name and company come from the extras.
        ac.mBinding.btSubmit.performClick();
        waitFor("sent", ac::isFinishing);
        assertEquals("提交成功，客服人员第一时间与您联系", ShadowToast.getTextOfLatestToast());
    }

    /** The author's sheet leads to the editor with the article filled in; what is saved replaces it. */
    @Test
    public void editAnArticleFromItsPage() {
        Flow.logIn("13900000095");
        // Type "0" makes an article here, while demands below use "1" with no title.
        String id = DiscoverTest.release("0", "初稿：开店选址", "选址要看人流和租金。");
        ArticleDetailAc detail = DiscoverTest.ownArticleSheet(id, "初稿：开店选址");
        tap(decor(detail), "编辑");
        // "编辑" (edit) on the author's sheet starts an intent, which is then opened as the editor
        // so that it carries the article.
        Intent edit = waitFor("editor", () -> shadowOf(detail).getNextStartedActivity());
        PushArticleAc ac = Flow.open(PushArticleAc.class, edit);
        waitFor("filled", () -> "选址要看人流和租金。".contentEquals(ac.mBinding.etInput.getText()));
        assertEquals("初稿：开店选址", ac.mBinding.etTitle.getText().toString());
        ac.mBinding.etTitle.setText("开店选址的三个要点");
        ac.findViewById(com.melreto.base.R.id.toolbar_right_more).performClick();
        waitFor("saved", ac::isFinishing);
        ApiResponse<ArticleDetailDTO> saved = call(c -> ArticleRepository.INSTANCE.detail(id, c));
        assertEquals("开店选址的三个要点", saved.getData().getTitle());
        // Only the title was changed, yet the saved article still has industry 9601 first, so the
        // editor keeps the industries it loaded.
        assertEquals("9601", saved.getData().getIndustryList().get(0).getId());
    }

    /** A demand opens read-only; its owner switches to editing with the toolbar's pen and saves the new text. */
    @Test
    public void editADemand() {
        Flow.logIn("13900000096");
        String id = DiscoverTest.release("1", null, "想找人设计一个店铺标志");
        PushDemandAc ac = Flow.open(PushDemandAc.class, new Intent().putExtra("id", id));
        waitFor("demand shown", () -> "想找人设计一个店铺标志".contentEquals(ac.mBinding.etInput.getText()));
        // The input stays disabled until the toolbar's pen is pressed, and that press alone
        // enables it.
        assertFalse(ac.mBinding.etInput.isEnabled());
        ac.findViewById(com.melreto.base.R.id.iv_toolbar_right).performClick();
        assertTrue(ac.mBinding.etInput.isEnabled());
        ac.mBinding.etInput.setText("想找人设计一个店铺标志和招牌");
        ac.mBinding.btSubmit.performClick();
        waitFor("saved", ac::isFinishing);
        ApiResponse<DemandDetailDTO> saved = call(c -> DemandRepository.INSTANCE.detail(id, c));
        assertEquals("想找人设计一个店铺标志和招牌", saved.getData().getContent());
    }

    /** The area wheel opens on its second area; confirming it as shown takes that area and the application goes out. */
    @Test
    public void theAreaTheWheelShowsIsTakenWithoutScrolling() {
        Flow.logIn("13900000187");
        PubJoinBrandAc ac = Flow.open(PubJoinBrandAc.class,
                new Intent().putExtra("id", "5031").putExtra("name", "小面馆"));
        waitFor("industries", () -> ac.mBinding.recyclerView.getAdapter().getItemCount() > 0);
        ac.mBinding.etContact.setText("13900000187");
        ac.mBinding.etJoinMoney.setText("20万");
        ac.mBinding.tvAreaClick.performClick();
        waitFor("area wheel", () -> decor(ac).findViewById(R.id.wheelView));
        // Confirming with no touch takes the area the wheel opened on.
        decor(ac).findViewById(R.id.btConfrim).performClick();
        assertEquals("华南", ac.mBinding.tvAreaClick.getText().toString());
        ac.mBinding.btSubmit.performClick();
        waitFor("sent", ac::isFinishing);
        assertEquals("提交成功，一个工作日内给您回复", ShadowToast.getTextOfLatestToast());
    }

    /** A demand deleted after its link was had: opening it ends the loading and tells the user the server's answer. */
    @Test
    public void aDeletedDemandEndsItsLoadingWithTheAnswer() {
        Flow.logIn("13900000188");
        String id = DiscoverTest.release("1", null, "想找人做一套店铺装修方案");
        // The record is removed through ArticleRepository.delete before the screen asks for it.
        call(c -> ArticleRepository.INSTANCE.delete(id, c));
        PushDemandAc ac = Flow.open(PushDemandAc.class, new Intent().putExtra("id", id));
        // The server's "记录不存在" (record does not exist) reaches the user as a toast.
        waitFor("told", () -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No LoadProgressDialog may still be showing once the failed load has been reported.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadProgressDialog && d.isShowing()));
    }

    /** Nine pictures (the most) in the article's row, scrolled to its end: deleting one leaves eight and the add holder. */
    @Test
    public void deletingOneOfNinePicturesBringsBackTheAddHolder() {
        Flow.logIn("13900000189");
        PushArticleAc ac = Flow.open(PushArticleAc.class);
        // ViewModelProvider with the same owner returns the activity's own UploadVMExt, so the
        // wait sees the activity's upload clients.
        UploadVMExt upload = new ViewModelProvider(ac).get(UploadVMExt.class);
        waitFor("upload clients", () -> upload.getMProfileClient() != null);
        Pictures.newSelectorProcess();
        // Row 0 is the add holder; tapping it and agreeing with "同意" (agree) must start the
        // picture selector.
        Steps.row(ac.mBinding.rvPics, 0).performClick();
        Steps.tap(ac, "同意");
        waitFor("picture selector", () -> {
            Intent started = shadowOf(ac).getNextStartedActivity();
            return started != null && PictureSelectorSupporterActivity.class.getName().equals(started.getComponent().getClassName());
        });
        LocalMedia[] nine = new LocalMedia[9];
        // For example, i = 8 gives "shop8.png" with 98 as its number, so the nine pictures carry
        // 90 through 98.
        for (int i = 0; i < 9; i++) nine[i] = Pictures.chosen(Pictures.png("shop" + i + ".png"), 90L + i);
        Pictures.choose(nine);
        // The picture set is nine, and the ninth entry having a URL shows that the uploads are
        // done.
        waitFor("nine uploaded", () -> ac.mImageW76AD.getData().size() == 9 && ac.mImageW76AD.getData().get(8).getUrl() != null);

        RecyclerView row = ac.mBinding.rvPics;
        // Position 8 is scrolled into view first so that Steps.row can find a bound view to press
        // delete on.
        row.scrollToPosition(8);
        View last = Steps.row(row, 8);
        last.findViewById(com.melreto.common.R.id.ivDel).performClick();
        // After the delete the data still has nine entries, the ninth now without a URL, which is
        // the add holder.
        waitFor("add holder back", () -> row.findViewHolderForAdapterPosition(8) != null
                && ac.mImageW76AD.getData().size() == 9 && ac.mImageW76AD.getData().get(8).getUrl() == null);
        assertEquals(8, ac.mImageW76AD.getData().stream().filter(p -> p.getUrl() != null).count());
        // With 8 pictures and the holder, the adapter shows 9 rows.
        assertEquals(9, row.getAdapter().getItemCount());
    }
}
