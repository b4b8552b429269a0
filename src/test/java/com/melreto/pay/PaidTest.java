/*
 * Robolectric tests for the paid branch of both payment flows, with every PayTask.payV2 call
 * answered by the nested shadow. Listing com.alipay.sdk.app under instrumentedPackages lets
 * Robolectric instrument that SDK class, so the shadow can take effect. One test pays a placed
 * order and follows the next started intent to PayServiceSucAc. The other pays a provider deposit
 * and follows it to PaySuccessServiceProviderAc. Steps.closeAll runs after each test.
 */
package com.melreto.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.melreto.mine.Steps;
import com.melreto.mine.ui.activity.provider.PayServiceProviderAc;
import com.melreto.mine.ui.activity.provider.PaySuccessServiceProviderAc;
import com.melreto.order.OrderTest;
import com.melreto.order.ui.activity.PayServiceSucAc;
import com.melreto.order.ui.activity.order.PlaceOrderAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/** The paid branch: here only, Alipay answers paid (9000). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidTest.PaidAlipay.class, instrumentedPackages = "com.alipay.sdk.app")
public class PaidTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            // The map the shadow returns has just two keys, resultStatus and an empty JSON object
            // as result.
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{}");
            return result;
        }
    }

    @Test
    public void anOrderPaidWithAlipayOpensThePaymentResult() {
        Steps.logIn("13800000003");
        PlaceOrderAc ac = OrderTest.placeOrder("3001", "300101");
        // waitFor polls until the supplier returns the pay button of the sheet, and only then is
        // it clicked.
        Steps.<android.view.View>waitFor("pay sheet", () -> ac.findViewById(R.id.btPay)).performClick();

        Intent result = Steps.next(PayServiceSucAc.class.getName());
        // The result screen receives the order id from the preorder that the view model holds,
        // under the extra "id".
        assertEquals(ac.mViewModel.getPreOrderDTO().getOrderId(), result.getStringExtra("id"));
        assertTrue(ac.isFinishing());
        PayServiceSucAc shown = Steps.open(PayServiceSucAc.class, result);
        // The shown price is "¥ " followed by the view model's after-amount total, so the two stay
        // equal whatever that total is.
        assertEquals("¥ " + ac.mViewModel.get_totalAfterAmount(), shown.mBinding.textPrice.getText().toString());
    }

    @Test
    public void aDepositPaidWithAlipayOpensItsResultWithTheAmount() {
        Steps.newUser();
        PayServiceProviderAc ac = Steps.open(PayServiceProviderAc.class, new Intent().putExtra("id", "101"));
        // This waits until the tip mentions 1000.00, so the deposit has loaded before a channel is
        // chosen.
        Steps.waitFor("deposit", () -> ac.mBinding.textTip.getText().toString().contains("1000.00"));
        // The Alipay row is selected first, then text_btn starts the payment.
        ac.findViewById(R.id.layout_ali_pay).performClick();
        ac.findViewById(R.id.text_btn).performClick();
        PaySuccessServiceProviderAc shown = Steps.follow(PaySuccessServiceProviderAc.class);
        assertEquals("¥ 1000.00", shown.mBinding.textPrice.getText().toString());
        assertTrue(ac.isFinishing());
    }
}
