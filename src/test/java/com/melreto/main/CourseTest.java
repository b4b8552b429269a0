/*
 * Opens courses through the /main/studyDetail route. The tests read a free course's chapters to
 * the end, check that the catalog reflects read parts, and take a paid course to checkout. They
 * also check that a closed catalog sheet and a revisited catalog tab keep the adapter lists they
 * had. Tabs routes, follows started activities and finds child fragments, while Steps logs in or
 * makes a new user and polls with waitFor. Those last checks use assertSame, because a reload
 * hands the adapter a different list object.
 */
package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melreto.base.data.net.study.StudyRepository;
import com.melreto.main.ui.activity.study.course.ChapterRootAc;
import com.melreto.main.ui.activity.study.course.CourseBuyAc;
import com.melreto.main.ui.activity.study.course.CourseBuyResultAc;
import com.melreto.main.ui.activity.study.course.CourseIntroAc;
import com.melreto.main.ui.adapter.study.course.CourseCatalogItemAd;
import com.melreto.main.ui.fragment.study.CourseIntroCatalogFra;
import com.melreto.main.ui.fragment.study.chapter.ChapterTxtFra;
import com.melreto.main.ui.fragment.study.chapter.ChapterVideoFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A course as /main/studyDetail opens it: its chapters read one after another, or bought (the purchase stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @After
    public void close() {
        Tabs.close();
    }

    /**
     * Logs in as 13800000001, routes to the course and waits for its title, so the caller gets a
     * loaded intro screen.
     */
    private static CourseIntroAc course(String id, String name) {
        Steps.logIn("13800000001");
        CourseIntroAc intro = Tabs.route(CourseIntroAc.class, "/main/studyDetail", "id", id);
        waitFor("course " + name, () -> name.equals(intro.mBinding.tvTitle.getText().toString()));
        return intro;
    }

    @Test
    public void aFreeCourseIsLearntChapterByChapterTextAndVideoToItsEnd() {
        CourseIntroAc intro = course("8001", "零基础开公司");
        // The free course shows 免费 and 共1章, and its signup button starts the chapter screen.
        assertEquals("免费", intro.mBinding.layoutPrice.tvPrice.getText().toString());
        assertEquals("共1章", intro.mBinding.layoutPrice.tvTotalChapter.getText().toString());
        intro.mBinding.btSignup.performClick();

        ChapterRootAc chapter = Tabs.follow(ChapterRootAc.class);
        // The chapter screen receives the course id as studyId.
        assertEquals("8001", chapter.getIntent().getStringExtra("studyId"));
        ChapterTxtFra txt = Tabs.child(chapter.getSupportFragmentManager(), ChapterTxtFra.class);
        waitFor("first chapter", () -> "1.1 选择公司类型".equals(txt.mBinding.tvChapterName.getText().toString()));
        // The first part has no previous button.
        assertEquals(View.GONE, chapter.mBinding.btPrevChapter.getVisibility());
        chapter.mBinding.btNextChapter.performClick();
        waitFor("next chapter", () -> "1.2 准备注册材料".equals(txt.mBinding.tvChapterName.getText().toString()));
        Steps.sleep(850); // the button takes one tap in 800 ms
        chapter.mBinding.btNextChapter.performClick();
        // The third part is a video in ChapterVideoFra. Being the last part, it hides next and
        // shows complete instead.
        ChapterVideoFra video = Tabs.child(chapter.getSupportFragmentManager(), ChapterVideoFra.class);
        waitFor("video chapter", () -> "1.3 注册流程演示".equals(video.mBinding.tvChapterName.getText().toString()));
        waitFor("last chapter's button", () -> chapter.mBinding.btComplete.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chapter.mBinding.btNextChapter.getVisibility());
        chapter.mBinding.btComplete.performClick();
        waitFor("course completed", () -> "已学完".equals(chapter.mBinding.btComplete.getText().toString()));

        // Opened again, the course shows 已学完. Every text part of the first chapter must be read at
        // progress 100, and video parts are left out of the check.
        CourseIntroAc again = course("8001", "零基础开公司");
        waitFor("intro of the learnt course", () -> "已学完".equals(again.mBinding.btSignup.getText().toString()));
        CourseCatalogItemAd catalog = (CourseCatalogItemAd) Tabs.child(again.getSupportFragmentManager(), CourseIntroCatalogFra.class).mBinding.recyclerView.getAdapter();
        waitFor("text chapters read", () -> !catalog.getData().isEmpty() && catalog.getData().get(0).getChildren().stream()
                .filter(c -> !c.isVideo()).allMatch(c -> c.isHasRead() && c.getLearningProgress() == 100));
    }

    @Test
    public void aClosedCatalogSheetIsNoLongerUpdatedByTheChapterList() {
        // Runs as the account Steps.newUser gives, not the one course() logs in with.
        Steps.newUser();
        CourseIntroAc intro = Tabs.route(CourseIntroAc.class, "/main/studyDetail", "id", "8001");
        waitFor("course", () -> "零基础开公司".equals(intro.mBinding.tvTitle.getText().toString()));
        intro.mBinding.btSignup.performClick();
        ChapterRootAc chapter = Tabs.follow(ChapterRootAc.class);
        // The catalog sheet is taken as the decor view's last child, the view that the click
        // added.
        chapter.mBinding.btCatalog.performClick();
        ViewGroup screen = (ViewGroup) chapter.getWindow().getDecorView();
        View sheet = screen.getChildAt(screen.getChildCount() - 1);
        CourseCatalogItemAd rows = (CourseCatalogItemAd) ((RecyclerView) sheet.findViewById(R.id.recyclerView)).getAdapter();
        waitFor("catalog rows", () -> !rows.getData().isEmpty());
        // Kept so it can be compared by identity after the sheet closes.
        java.util.List<?> shown = rows.getData();
        sheet.findViewById(R.id.ivClose).performClick();
        waitFor("sheet closed", () -> sheet.getParent() == null);
        // a reload after the sheet closed no longer reaches the closed sheet's rows
        chapter.mViewModel.refreshChapterList();
        waitFor("reloaded", () -> chapter.mViewModel.getChapterListResult().getValue().getS() != shown);
        Steps.idle();
        assertSame(shown, rows.getData());
    }

    @Test
    public void aChapterWhosePartsAreAllReadIsGreyInTheCatalog() {
        Steps.newUser();
        // Sets parts 8111, 8112 and 8113 to progress 100 through the repository before the screen
        // opens.
        for (String part : new String[]{"8111", "8112", "8113"}) Steps.call(c -> StudyRepository.INSTANCE.updateChapterProgress(part, 100, c));
        CourseIntroAc intro = Tabs.route(CourseIntroAc.class, "/main/studyDetail", "id", "8001");
        RecyclerView catalog = Tabs.child(intro.getSupportFragmentManager(), CourseIntroCatalogFra.class).mBinding.recyclerView;
        // Once rows exist, the first row's title must take color_575E6C.
        int grey = intro.getColor(com.melreto.common.R.color.color_575E6C);
        waitFor("read chapter in grey", () -> catalog.getAdapter().getItemCount() > 0
                && ((TextView) Steps.row(catalog, 0).findViewById(R.id.tvCatalogTitle)).getCurrentTextColor() == grey);
    }

    @Test
    public void aPaidCourseGoesToCheckoutWhosePaymentStaysUnpaidAndTheResultPageStartsLearning() {
        CourseIntroAc intro = course("8002", "老板必懂的财税课");
        // A paid course's button reads 立即购买, and checkout must show its title and 99.00.
        waitFor("buy button", () -> "立即购买".equals(intro.mBinding.btSignup.getText().toString()));
        intro.mBinding.btSignup.performClick();
        CourseBuyAc buy = Tabs.follow(CourseBuyAc.class);
        waitFor("checkout", () -> "老板必懂的财税课".equals(buy.mBinding.tvTitle.getText().toString()));
        assertTrue(buy.mBinding.tvTotalPrice.getText().toString().contains("99.00"));
        buy.mBinding.btNext.performClick();
        // Alipay then pay ends in 用户取消支付, and checkout stays open.
        Steps.<View>waitFor("pay sheet", () -> buy.findViewById(com.melreto.pay.R.id.layout_ali_pay)).performClick();
        buy.findViewById(com.melreto.pay.R.id.btPay).performClick();
        Steps.waitForToast("用户取消支付");
        assertFalse(buy.isFinishing());

        // what CourseBuyAc hands the result page once a payment succeeds
        CourseBuyResultAc result = Tabs.open(CourseBuyResultAc.class, new Intent().putExtra("price", "99.00").putExtra("studyId", "8002"));
        assertTrue(result.mBinding.tvTotalPrice.getText().toString().contains("99.00"));
        Steps.sleep(850);
        // Waits for the course info to load before the tap on look, which starts learning from it.
        waitFor("course loaded", () -> result.mViewModel.getStudyInfo());
        result.mBinding.btLook.performClick();
        Intent chapter = Steps.next(ChapterRootAc.class.getName());
        // The chapter screen gets studyId 8002 and id 8121.
        assertEquals("8002", chapter.getStringExtra("studyId"));
        assertEquals("8121", chapter.getStringExtra("id"));
    }

    @Test
    public void theCatalogIsNotLoadedAgainWhenItsTabIsChosenAgain() {
        CourseIntroAc intro = course("8001", "零基础开公司");
        // The catalog tab is chosen by its label 目录 and its first load is awaited. The sleep and
        // idle let late updates settle before the list is kept.
        Steps.tap(intro, "目录");
        CourseIntroCatalogFra catalog = Tabs.child(intro.getSupportFragmentManager(), CourseIntroCatalogFra.class);
        waitFor("chapters", () -> !catalog.mAdapter.getData().isEmpty());
        Steps.sleep(500);
        Steps.idle();
        java.util.List<?> shown = catalog.mAdapter.getData();
        // back on its tab, the list loaded is kept: a reload would hand the adapter a new list, back at its top
        Steps.tap(intro, "简介");
        Steps.tap(intro, "目录");
        Steps.sleep(500);
        Steps.idle();
        assertSame(shown, catalog.mAdapter.getData());
    }
}
