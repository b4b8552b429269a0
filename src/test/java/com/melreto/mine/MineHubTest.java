/*
 * Tests two entries on the logged-in user's hub page: the unpaid-orders row, and the
 * become-a-provider entry for a user who never applied. Each test waits for the nickname to be
 * bound before tapping, so the hub has its user data. The shared shown helper finds a visible
 * fragment of a given type and is also used by the other tests in this package.
 */
package com.melreto.mine;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melreto.mine.databinding.MineFraSelectServiceTypeBinding;
import com.melreto.mine.ui.activity.provider.BecomeServiceProviderAc;
import com.melreto.mine.ui.fragment.MineFra;
import com.melreto.mine.ui.fragment.provider.CertificationProviderFra;
import com.melreto.mine.ui.fragment.provider.ServiceProvierSelectTypeFra;
import com.melreto.order.ui.activity.order.OrderRootAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineHubTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    @Test
    public void hubShowsTheLoggedInUserAndItsUnpaidRowOpensMyOrdersOnThatTab() {
        Steps.logIn("13800000003");
        MineFra mine = Steps.mineTab();
        // The profile loads after the tab opens, so the user-info nickname is awaited before the
        // title nickname is checked.
        waitFor("nickname", () -> "小李".equals(mine.mBinding.layoutUserInfo.textNickName.getText().toString()));
        assertEquals("小李", mine.mBinding.layoutTitle.nickName.getText().toString());

        mine.mBinding.layoutUserInfo.layoutEnterOrder.textWaitPay.performClick();
        // Tapping the unpaid row must start the orders screen with status "1" as the tab to open.
        Intent orders = Steps.next(OrderRootAc.class.getName());
        assertEquals("1", orders.getStringExtra("status"));
    }

    @Test
    public void aUserWhoNeverAppliedStartsBecomingAProviderByChoosingAServiceType() {
        Steps.logIn("13800000003");
        MineFra mine = Steps.mineTab();
        waitFor("nickname", () -> "小李".equals(mine.mBinding.layoutUserInfo.textNickName.getText().toString()));
        mine.mBinding.layoutUserInfo.layoutServiceProvider.performClick();
        BecomeServiceProviderAc ac = Steps.follow(BecomeServiceProviderAc.class);
        // The default passed is true, so the assertion also fails when the extra is missing, not
        // only when it is true.
        assertFalse(ac.getIntent().getBooleanExtra("status", true));

        // The first step of the provider screen is the service-type fragment.
        ServiceProvierSelectTypeFra types = waitFor("type step", () -> shown(ac, ServiceProvierSelectTypeFra.class));
        MineFraSelectServiceTypeBinding step = types.mBinding;
        waitFor("service types", () -> Steps.texts(Steps.laidOut(step.rv)).contains("法律服务"));
        // The next button stays disabled until a type is chosen, and a tap on a type enables it.
        assertFalse(step.btnNext.isEnabled());
        Steps.tapIn(step.rv, "法律服务");
        assertTrue(step.btnNext.isEnabled());
        step.btnNext.performClick();
        // Pressing next with a chosen type moves the screen to its certification step.
        waitFor("certification step", () -> shown(ac, CertificationProviderFra.class));
    }

    /**
     * Returns the first visible fragment of the type among the activity's top-level fragments, or
     * null, which fits polling with waitFor. Child fragments are not searched.
     */
    static <F extends Fragment> F shown(androidx.fragment.app.FragmentActivity ac, Class<F> type) {
        for (Fragment f : ac.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }
}
