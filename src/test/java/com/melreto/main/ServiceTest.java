package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.melreto.base.ui.adapter.VerticalImageAD;
import com.melreto.entity.main.service.CategoryDTO;
import com.melreto.main.ui.activity.UpdateVersionAc;
import com.melreto.main.ui.activity.category.AllCategoryAc;
import com.melreto.main.ui.activity.operate.OperateActivityPageAc;
import com.melreto.main.ui.activity.premium.PremiumServiceDetailScrollAc;
import com.melreto.main.ui.activity.services.SecondServiceTypeAc;
import com.melreto.main.ui.activity.services.ServiceDetailAc;
import com.melreto.main.ui.activity.services.ServiceEvaluateAc;
import com.melreto.main.ui.activity.services.VerticalImageAc;
import com.melreto.mine.Steps;
import com.melreto.order.ui.activity.premium.PlacePremiumOrderAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @After
    public void close() {
        Home.closeAll();
    }

    @Test
    public void aServiceDetailShowsTheServiceAndItsLatestEvaluationAndListsAllEvaluations() {
        Steps.logIn("13800000003");
        ServiceDetailAc ac = Home.go(Home.path("/main/serviceDetail").withString("id", "3001").withInt("preSource", 1), ServiceDetailAc.class);
        // the store's other services are recommended under it
        Home.shows(ac, "上海公司注册全程代办", "美热途官方旗舰店", "三天就拿到执照了。", "小规模代理记账(年)");
        // the detail's content is the content of its refresh layout, not beside an empty one
        assertTrue(Home.inside(ac.mBinding.contentDetail.getRoot(), ac.mBinding.refreshLayout));
        ac.mBinding.contentDetail.viewAllEvaluate.performClick();
        ServiceEvaluateAc all = Home.follow(ServiceEvaluateAc.class);
        assertEquals("3001", all.getIntent().getStringExtra("serviceId"));
        Home.shows(all, "三天就拿到执照了。", "王会计");
    }

    @Test
    public void allCategoriesLeadToASecondLevelTypeListingItsServices() {
        Steps.logIn("13800000003");
        AllCategoryAc all = Home.go(Home.path("/main/AllCategoryAc"), AllCategoryAc.class);
        Home.shows(all, "工商财税", "法律服务", "公司注册", "代理记账");
        assertTrue(Home.inside(all.mBinding.viewPager2, all.mBinding.refreshLayout));
        Home.tap(all, "公司注册");
        SecondServiceTypeAc second = Home.follow(SecondServiceTypeAc.class);
        assertEquals("111", JSON.parseObject(second.getIntent().getStringExtra("data"), CategoryDTO.class).getCategoryId());
        Home.shows(second, "公司注册");
        second.mBinding.btSwitch.performClick();
        Home.shows(second, "上海公司注册全程代办");
        assertTrue(Home.inside(second.mBinding.recyclerView, second.mBinding.refreshLayout));
    }

    @Test
    public void aPremiumDetailShowsItsServiceAndBuyingItOpensItsOrder() {
        Steps.logIn("13800000003");
        PremiumServiceDetailScrollAc detail = Home.go(Home.path("/main/ServicePremiumDetail").withString("id", "3002").withInt("preSource", 1), PremiumServiceDetailScrollAc.class);
        Home.shows(detail, "小规模代理记账(年)", "¥2400.00");
        detail.mBinding.btBuy.performClick();
        Home.shows(Home.follow(PlacePremiumOrderAc.class), "小规模代理记账(年)");
    }

    @Test
    public void theGuaranteeAndOperateActivityPagesShowTheirImages() {
        Steps.logIn("13800000003");
        VerticalImageAc guarantee = Home.go(Home.path("/main/VerticalImageAc").withString("type", "/main/serviceDetail"), VerticalImageAc.class);
        VerticalImageAD pics = (VerticalImageAD) guarantee.mBinding.rvPics.getAdapter();
        Steps.waitFor("guarantee images", () -> pics.getData().size() == 1);
        assertEquals("guarantee-1.png", pics.getData().get(0).getUrl());

        OperateActivityPageAc operate = Home.go(Home.path("/main/OperateActivityPageAc").withString("id", "9301"), OperateActivityPageAc.class);
        VerticalImageAD detail = (VerticalImageAD) operate.mBinding.recyclerView.getAdapter();
        Steps.waitFor("activity images", () -> detail.getData().size() == 1);
        assertEquals("live-promotion-1.png", detail.getData().get(0).getUrl());
    }

    @Test
    public void theUpdatePageShowsTheNewVersionAndACompulsoryOneCannotBeDeclined() {
        String info = "{\"version\":\"2.16.0\",\"versionNum\":\"21\",\"title\":\"发现新版本\",\"synopsis\":\"修复问题\\\\n提升速度\",\"size\":\"30M\",\"url\":\"\",\"type\":\"%s\"}";
        UpdateVersionAc optional = Home.go(Home.path("/main/UpdateVersion").withString("data", String.format(info, "1")), UpdateVersionAc.class);
        Home.shows(optional, "发现新版本", "修复问题\n提升速度", "更新包大小: 30M");
        assertTrue(optional.mBinding.textCancle.isShown());
        UpdateVersionAc compulsory = Home.go(Home.path("/main/UpdateVersion").withString("data", String.format(info, "2")), UpdateVersionAc.class);
        assertTrue(!compulsory.mBinding.textCancle.isShown());
    }
}
