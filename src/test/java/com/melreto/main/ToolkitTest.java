package com.melreto.main;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import com.melreto.main.ui.activity.toolkits.DocumentDetailAc;
import com.melreto.main.ui.activity.toolkits.ToolKitDetailAc;
import com.melreto.main.ui.fragment.toolkits.HomeToolKitChildFra;
import com.melreto.main.ui.fragment.toolkits.HomeToolKitFra;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolkit tab: kits and documents per category, a kit's detail and a document's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ToolkitTest {

    @After
    public void close() {
        Tabs.close();
    }

    @Test
    public void theToolkitTabListsKitsAndDocumentsThatOpenTheirDetails() {
        HomeToolKitFra tab = Tabs.page(HomeToolKitFra.class, "工具");
        Tabs.shows(tab.mBinding.tab, "合同模板", "财务表格");
        HomeToolKitChildFra docs = Tabs.child(tab.getChildFragmentManager(), HomeToolKitChildFra.class);
        Tabs.shows(docs.mBinding.rv, "劳动合同范本", "保密协议");
        Steps.row(docs.mBinding.rv, 0).findViewById(R.id.llContent).performClick();
        DocumentDetailAc doc = Tabs.follow(DocumentDetailAc.class);
        assertEquals("8601", doc.getIntent().getStringExtra("id"));
        waitFor("document", () -> "劳动合同范本".equals(doc.mBinding.tvTitle.getText().toString()));
        assertEquals("32KB", doc.mBinding.tvFileSize.getText().toString());

        Tabs.shows(tab.mBinding.llTopToolkit.recyclerView, "新公司开业工具包");
        Steps.tapIn(tab.mBinding.llTopToolkit.recyclerView, "新公司开业工具包");
        ToolKitDetailAc kit = Tabs.follow(ToolKitDetailAc.class);
        waitFor("kit", () -> "新公司开业工具包".equals(kit.mBinding.tvName.getText().toString()));
    }
}
