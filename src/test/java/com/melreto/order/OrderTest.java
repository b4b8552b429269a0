/*
 * Covers placing and viewing orders under Robolectric. The cases are an order whose WeChat payment
 * never starts, opening an order's detail from my orders, the tab chosen for an empty status,
 * sending and then viewing an evaluation, and a coupon taken while a premium order is open.
 * ordersOnTab and placeOrder are also used by OrderJobsTest. ordersOnTab waits for a resumed tab
 * whose loaded list holds a given order. placeOrder routes to the order screen and submits it once
 * its total is ready.
 */
package com.melreto.order;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melreto.base.data.net.coupon.CouponRepository;
import com.melreto.entity.main.comment.ServiceCommentDTO;
import com.melreto.entity.order.UserOrderDTO;
import com.melreto.main.ui.activity.premium.PremiumServiceDetailScrollAc;
import com.melreto.mine.Steps;
import com.melreto.order.databinding.OdPlacePremiumItemBinding;
import com.melreto.order.databinding.OdPlacePremiumUnitItemBinding;
import com.melreto.order.ui.activity.LookEvaluteAc;
import com.melreto.order.ui.activity.SendEvaluateAc;
import com.melreto.order.ui.activity.order.OrderNormalDetailAc;
import com.melreto.order.ui.activity.order.OrderRootAc;
import com.melreto.order.ui.activity.order.PlaceOrderAc;
import com.melreto.order.ui.activity.premium.PlacePremiumOrderAc;
import com.melreto.order.ui.adapter.orders.OrderChildAd;
import com.melreto.order.ui.fragment.OrderChildFra;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    /** My orders on a status tab, once that tab has loaded a list holding the order. */
    static OrderChildFra ordersOnTab(OrderRootAc root, String status, String orderId) {
        // Each poll scans the fragment manager again and gives null until a match, so waitFor
        // keeps running the looper.
        return waitFor("order " + orderId + " on tab " + status, () -> {
            for (Fragment f : root.getSupportFragmentManager().getFragments()) {
                // Several tab fragments can exist at once, so only a resumed one whose orderType
                // argument equals the status counts.
                if (!(f instanceof OrderChildFra) || !f.isResumed() || !status.equals(f.getArguments().getString("orderType"))) continue;
                OrderChildAd ad = (OrderChildAd) ((OrderChildFra) f).mBinding.recyclerView.getAdapter();
                // The adapter can be null or hold other orders before the tab's load arrives.
                if (ad != null && ad.getData().stream().anyMatch(o -> orderId.equals(o.getOrderId()))) return (OrderChildFra) f;
            }
            return null;
        });
    }

    /** Service detail's buy: /order/commitOrder with the service and its price key, then the order is submitted. */
    public static PlaceOrderAc placeOrder(String commodityId, String priceKey) {
        // A tracked plain screen stands in for the service detail that starts this route.
        AppCompatActivity serviceDetail = Steps.track(Robolectric.buildActivity(AppCompatActivity.class)).setup().get();
        ARouter.getInstance().build("/order/commitOrder").withString("id", commodityId).withString("key", priceKey).navigation(serviceDetail);
        PlaceOrderAc ac = Steps.follow(PlaceOrderAc.class);
        // Submitting waits for a computed total and an enabled button, so the click is not lost.
        waitFor("order ready", () -> ac.mViewModel.get_totalAfterAmount() != null && ac.mBinding.btnNext.isEnabled());
        ac.mBinding.btnNext.performClick();
        return ac;
    }

    @Test
    public void anOrderPlacedWithWeChatMissingStaysUnpaidAndTheUnpaidTabListsIt() {
        Steps.logIn("13800000003");
        // Uses service 3003 with price key 300301.
        PlaceOrderAc ac = placeOrder("3003", "300301");
        assertEquals("合同审核与修改", ac.mBinding.layoutServiceProviderInfo.tvServiceName.getText().toString());
        // Waits for the pay sheet that submitting opened, then picks WeChat on it.
        Steps.<android.view.View>waitFor("pay sheet", () -> ac.findViewById(com.melreto.pay.R.id.layout_wx_pay)).performClick();
        ac.findViewById(com.melreto.pay.R.id.btPay).performClick();
        // The view model holds WeChat pay parameters once the server has answered.
        waitFor("WeChat pay parameters", () -> ac.mViewModel.getWxpayResult().getValue());
        // Gives the app 300 ms and a looper run to start any pay screen before checking none was
        // started.
        Steps.sleep(300);
        Steps.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(ac.isFinishing());

        String orderId = ac.mViewModel.getPreOrderDTO().getOrderId();
        // The status extra "1" opens my orders on the unpaid tab.
        OrderRootAc root = Steps.open(OrderRootAc.class, new Intent().putExtra("status", "1"));
        UserOrderDTO order = ((OrderChildAd) ordersOnTab(root, "1", orderId).mBinding.recyclerView.getAdapter()).getData().stream().filter(o -> orderId.equals(o.getOrderId())).findFirst().get();
        assertEquals("合同审核与修改", order.getCommodityTitle());
    }

    @Test
    public void anOrderOpensFromMyOrdersIntoItsDetail() {
        Steps.logIn("13800000003");
        // Other tests share this account, so ordersOnTab waits for this order specifically.
        String orderId = Steps.order("3004");
        OrderRootAc root = Steps.open(OrderRootAc.class, new Intent().putExtra("status", "0"));
        RecyclerView list = ordersOnTab(root, "0", orderId).mBinding.recyclerView;
        OrderChildAd all = (OrderChildAd) list.getAdapter();
        // The order's index in the adapter data is its row position.
        int row = all.getData().indexOf(all.getData().stream().filter(o -> orderId.equals(o.getOrderId())).findFirst().get());
        // Steps.row waits until that row is bound before it is tapped.
        Steps.row(list, row).performClick();

        OrderNormalDetailAc detail = Steps.follow(OrderNormalDetailAc.class);
        assertEquals(orderId, detail.getIntent().getStringExtra("id"));
        waitFor("detail", () -> "待付款".equals(detail.mBinding.tvOrderStatus.getText().toString()));
        assertEquals("一对一法律咨询(1小时)", detail.mBinding.llServiceInfo.tvTitle.getText().toString());
        assertEquals("立即支付", detail.mBinding.btnAction.getText().toString());
    }

    @Test
    public void myOrdersOpenedWithAnEmptyStatusShowTheFirstTab() {
        Steps.logIn("13800000003");
        // With an empty status, all 5 tabs exist and the first is current.
        OrderRootAc root = Steps.open(OrderRootAc.class, new Intent().putExtra("status", ""));
        assertEquals(5, root.mBinding.vpContent2.getAdapter().getItemCount());
        assertEquals(0, root.mBinding.vpContent2.getCurrentItem());
    }

    @Test
    public void anEvaluationNeedsTextIsSentAndThenShown() {
        Steps.logIn("13800000003");
        String orderId = Steps.order("3005");
        ServiceCommentDTO.Commodity commodity = new ServiceCommentDTO.Commodity();
        commodity.setCommodityTitle("商标注册(单类)");
        commodity.setCommodityPrice("880.00");
        commodity.setStoreName("创意知产设计");
        // The order id and the commodity as JSON are the extras the screen reads.
        SendEvaluateAc send = Steps.open(SendEvaluateAc.class, new Intent().putExtra("id", orderId).putExtra("data", JSON.toJSONString(commodity)));
        assertEquals("商标注册(单类)", send.mBinding.llServiceInfo.tvServiceName.getText().toString());
        // Commit stays disabled until some text is typed, and is enabled right after setText.
        assertFalse(send.mBinding.btCommit.isEnabled());

        send.mBinding.etInput.setText("材料一次过，很省心");
        assertTrue(send.mBinding.btCommit.isEnabled());
        send.mBinding.btCommit.performClick();
        Steps.waitForToast("评价成功");
        // A successful evaluation starts LookEvaluteAc, which then loads it from the server.
        LookEvaluteAc look = Steps.follow(LookEvaluteAc.class);
        waitFor("evaluation", () -> "材料一次过，很省心".equals(look.mBinding.textEvaluate.getText().toString()));
        // The nickname comes from this account's profile on the server.
        assertEquals("小李", look.mBinding.textNickName.getText().toString());
        assertEquals("商标注册(单类)", look.mBinding.tvServiceName.getText().toString());
    }

    @Test
    public void aCouponTakenWhileOrderingPremiumServicesShowsAsSelectableOnceTheOrderChanges() {
        Steps.newUser();
        AppCompatActivity home = Steps.track(Robolectric.buildActivity(AppCompatActivity.class)).setup().get();
        ARouter.getInstance().build("/main/ServicePremiumDetail").withString("id", "3001").withInt("preSource", 1).navigation(home);
        PremiumServiceDetailScrollAc service = Steps.follow(PremiumServiceDetailScrollAc.class);
        waitFor("unit", () -> "/次".equals(service.mBinding.llInfo.tvUnit.getText().toString()));
        service.mBinding.btBuy.performClick();
        PlacePremiumOrderAc place = Steps.follow(PlacePremiumOrderAc.class);
        OdPlacePremiumItemBinding item = OdPlacePremiumItemBinding.bind(Steps.row(place.mBinding.recyclerView, 0));
        // Before the coupon is taken, 599 less the first order's 20 gives 579, and no coupon is
        // offered.
        waitFor("no coupon yet", () -> "¥579.00".equals(place.mBinding.tvTotalPrice1.getText().toString()) && Steps.texts(place).contains("暂无可用"));

        // the new-user coupon is taken meanwhile, then the extra unit is added
        Steps.call(c -> CouponRepository.INSTANCE.receive("9001", c));
        // Adding the extra unit changes the order, which is when the taken coupon shows up.
        OdPlacePremiumUnitItemBinding.bind(Steps.row(item.recyclerView, 0)).llSession.btAdd.performClick();
        // 599 plus 200 gives 799; less the 50 coupon and the earlier 20 gives 729.
        waitFor("coupon applied", () -> "¥729.00".equals(place.mBinding.tvTotalPrice1.getText().toString()) && Steps.texts(place).contains("-¥50.00"));
        assertFalse(Steps.texts(place).contains("暂无可用"));
        // The anchor arrow shows once a coupon can be selected.
        assertEquals(View.VISIBLE, place.findViewById(com.melreto.order.R.id.ivArrowAnchor).getVisibility());
    }
}
