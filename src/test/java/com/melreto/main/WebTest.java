/*
 * Drives the guidance tab under Robolectric and checks which screen a solution card's button
 * opens. The test reaches the initial guidance fragment inside the root page, polls its child
 * fragments for the card of one category, clicks the card's button and inspects the screen that
 * follows. Tabs.close runs after the test.
 */
package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.melreto.main.ui.activity.guidance.GuidanceSchemeAc;
import com.melreto.main.ui.activity.webview.WebH5Ac;
import com.melreto.main.ui.fragment.guidance.GuidanceInitialFra;
import com.melreto.main.ui.fragment.guidance.GuidanceRootFra;
import com.melreto.main.ui.fragment.guidance.GuidanceSolutionFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The H5 page (/main/WebH5Ac) as a guidance solution with content opens it; a solution without content opens the scheme screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WebTest {

    @After
    public void close() {
        Tabs.close();
    }

    /**
     * Searches the initial page's child fragments for a solution card whose "type" argument equals
     * the category and whose title is already filled in. An empty title means the card exists but
     * its data has not arrived, so null is returned and the search goes on.
     */
    private static GuidanceSolutionFra solution(GuidanceInitialFra initial, String category) {
        return waitFor(category + " solution", () -> {
            for (Fragment f : initial.getChildFragmentManager().getFragments()) {
                if (f instanceof GuidanceSolutionFra && category.equals(f.requireArguments().getString("type"))
                        && !((GuidanceSolutionFra) f).mBinding.tvTitle.getText().toString().isEmpty()) return (GuidanceSolutionFra) f;
            }
            return null;
        });
    }

    @Test
    public void aSolutionWithContentOpensTheH5PageAndOneWithoutOpensTheSchemeScreen() {
        GuidanceRootFra root = Tabs.page(GuidanceRootFra.class, "指导");
        GuidanceInitialFra initial = Tabs.child(root.getChildFragmentManager(), GuidanceInitialFra.class);
        // 公司设立 is the solution without content, so its button must start the scheme screen rather
        // than the H5 page.
        solution(initial, "公司设立").mBinding.btGet.performClick();
        Steps.next(GuidanceSchemeAc.class.getName());

        // Tapping the category name switches the initial page to the 开店指南 card, which is then
        // awaited like the first one.
        Steps.tap(root.requireActivity(), "开店指南");
        GuidanceSolutionFra withContent = solution(initial, "开店指南");
        assertEquals("开店十问", withContent.mBinding.tvTitle.getText().toString());
        withContent.mBinding.btGet.performClick();
        WebH5Ac web = Tabs.follow(WebH5Ac.class);
        assertEquals("开店十问", web.getIntent().getStringExtra("title"));
        // The page text is handed to the WebView with loadDataWithBaseURL, not loaded from a URL,
        // so the check reads the last data given to the WebView's shadow.
        assertTrue(Tabs.web(web.mBinding.wb).getLastLoadDataWithBaseURL().data.contains("先算账，再开店"));
    }
}
