/*
 * Robolectric tests for payment outcomes other than a paid one. Without PaidTest's shadow, the
 * tests expect Alipay to answer with a cancel. The tests cover an order paid from its detail
 * screen, WeChat responses handed to WXPayEntryActivity, and MelreToPay's checks before it starts.
 * Results subscribes to the default EventBus so the test can see which AliPayResult events
 * MelreToPay posts. Steps.closeAll runs after each test.
 */
package com.melreto.pay;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.melreto.app.wxapi.WXPayEntryActivity;
import com.melreto.base.data.net.order.OrderRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.event.pay.AliPayResult;
import com.melreto.entity.order.OrderDetailDTO;
import com.melreto.mine.Steps;
import com.melreto.order.ui.activity.order.OrderNormalDetailAc;
import com.melreto.pay.utils.MelreToPay;
import com.melreto.pay.utils.MelreToPayCons;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    /**
     * This logs in, opens the detail of a fresh order for the commodity, and waits until the
     * action button reads "立即支付" (pay now), which marks the order as unpaid before any test acts
     * on it.
     */
    static OrderNormalDetailAc pendingOrder(String commodityId) {
        Steps.logIn("13800000003");
        OrderNormalDetailAc detail = Steps.open(OrderNormalDetailAc.class, new Intent().putExtra("id", Steps.order(commodityId)));
        waitFor("unpaid detail", () -> "立即支付".equals(detail.mBinding.btnAction.getText().toString()));
        return detail;
    }

    @Test
    public void payingAPendingOrderWithTheAlipayStandInShowsTheCancelAndLeavesItUnpaid() {
        OrderNormalDetailAc detail = pendingOrder("3006");
        detail.mBinding.btnAction.performClick();
        Steps.<android.view.View>waitFor("pay sheet", () -> detail.findViewById(R.id.btPay)).performClick();
        // Once the cancel toast ("user cancelled the payment") has shown, the server is asked
        // directly: a payStatus of "0" means the order stayed unpaid.
        Steps.waitForToast("用户取消支付");
        String orderId = detail.getIntent().getStringExtra("id");
        assertEquals("0", Steps.<ApiResponse<OrderDetailDTO>>call(c -> OrderRepository.INSTANCE.getOrderDetail(orderId, c)).getData().getPayStatus());
    }

    @Test
    public void weChatAnswersReachTheWaitingScreenThroughWXPayEntryActivity() {
        pendingOrder("3001");
        PayResp cancel = new PayResp();
        // In WeChat's SDK, -2 is the user-cancel code and -1 is a general error, so these two
        // responses should lead to the cancel toast and the failure toast.
        cancel.errCode = -2;
        WXPayEntryActivity entry = Steps.track(Robolectric.buildActivity(WXPayEntryActivity.class, new Intent())).setup().get();
        entry.onResp(cancel);
        Steps.waitForToast("用户取消支付");
        // The entry activity finishes itself after it has passed on the response.
        assertTrue(entry.isFinishing());

        PayResp fail = new PayResp();
        fail.errCode = -1;
        Steps.track(Robolectric.buildActivity(WXPayEntryActivity.class, new Intent())).setup().get().onResp(fail);
        Steps.waitForToast("支付失败");
    }

    public static class Results {
        /**
         * A copy-on-write list lets events be added from whichever thread posts them while the
         * test reads the list.
         */
        final List<AliPayResult> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(AliPayResult result) {
            got.add(result);
        }
    }

    @Test
    public void melreToPayStartsOnlyWithAPriceAndATypeAndPassesOnAlipaysAnswer() {
        ComponentActivity ac = Steps.track(Robolectric.buildActivity(ComponentActivity.class)).setup().get();
        Results results = new Results();
        EventBus.getDefault().register(results);
        try {
            // With a price but no pay type, nothing starts.
            MelreToPay untyped = new MelreToPay("99.00");
            untyped.setAliPayInfo("order");
            Steps.<Object>call(c -> untyped.startMelreToPay(ac, c));
            // With an empty price, even an Alipay type starts nothing, so no result is posted.
            MelreToPay unpriced = new MelreToPay("");
            unpriced.setPayType(MelreToPayCons.getAliPay());
            Steps.<Object>call(c -> unpriced.startMelreToPay(ac, c));
            assertTrue(results.got.isEmpty());

            MelreToPay alipay = new MelreToPay("99.00");
            alipay.setPayType(MelreToPayCons.getAliPay());
            alipay.setAliPayInfo("order");
            Steps.<Object>call(c -> alipay.startMelreToPay(ac, c));
            // Only the fully set up payment reaches Alipay, and its single result reports a
            // cancel, not a success.
            assertEquals(1, results.got.size());
            assertTrue(results.got.get(0).aliPayIsCancel());
            assertFalse(results.got.get(0).aliPayIsSuc());
        } finally {
            // Unregistering in finally keeps the subscriber off the shared default bus for later
            // tests, even if an assertion fails.
            EventBus.getDefault().unregister(results);
        }
    }
}
