package com.melreto.order;

import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melreto.base.data.net.order.OrderRepository;
import com.melreto.base.data.net.main.VersionRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.main.ActivityPackDetailDTO;
import com.melreto.entity.main.comment.ServiceCommentDTO;
import com.melreto.entity.order.OrderDetailDTO;
import com.melreto.main.ui.activity.premium.PremiumServiceDetailScrollAc;
import com.melreto.mine.Steps;
import com.melreto.order.databinding.OdOrderChildItemBinding;
import com.melreto.order.databinding.OdPlacePremiumItemBinding;
import com.melreto.order.databinding.OdPlacePremiumUnitItemBinding;
import com.melreto.order.ui.activity.GiftPackPaySucAc;
import com.melreto.order.ui.activity.ServicePayAc;
import com.melreto.order.ui.activity.operate.OperateOrderDetailAc;
import com.melreto.order.ui.activity.operate.PlaceOperateOrderAc;
import com.melreto.order.ui.activity.order.OrderFlowAc;
import com.melreto.order.ui.activity.order.OrderNormalDetailAc;
import com.melreto.order.ui.activity.order.OrderRootAc;
import com.melreto.order.ui.activity.premium.PlacePremiumOrderAc;
import com.melreto.order.ui.activity.premium.PremiumOrderDetailAc;
import com.melreto.order.ui.adapter.orders.OrderChildAd;
import com.melreto.pay.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Closes every screen a test opened, even after a failure, so none carry over to the next
     * test.
     */
    @After
    public void close() {
        Steps.closeAll();
    }

    /** Starts a route from a plain screen, as the app's callers do, and opens what it started. */
    static <A extends android.app.Activity> A route(com.alibaba.android.arouter.facade.Postcard card, Class<A> type) {
        // The plain screen gives navigation an Activity to start from, and tracking it lets
        // closeAll close it.
        card.navigation(Steps.track(Robolectric.buildActivity(AppCompatActivity.class)).setup().get());
        // follow fails unless the next started screen is of this type, and builds it with that
        // intent's extras.
        return Steps.follow(type);
    }

    /** The bound row of an order in my orders (/order/orderAc) on a status tab. */
    static OdOrderChildItemBinding myOrder(String status, String orderId) {
        // The status extra picks the tab; ordersOnTab then waits until that tab's loaded list
        // holds the order.
        OrderRootAc root = route(ARouter.getInstance().build("/order/orderAc").withString("status", status), OrderRootAc.class);
        RecyclerView list = OrderTest.ordersOnTab(root, status, orderId).mBinding.recyclerView;
        OrderChildAd ad = (OrderChildAd) list.getAdapter();
        // The position of the order in the adapter's data is the row position used below;
        // ordersOnTab already ensured the order is present.
        int at = ad.getData().indexOf(ad.getData().stream().filter(o -> orderId.equals(o.getOrderId())).findFirst().get());
        // Steps.row waits until that position is bound, laying the list out at phone size if
        // needed.
        return OdOrderChildItemBinding.bind(Steps.row(list, at));
    }

    static OrderDetailDTO detail(String orderId) {
        // Goes to the repository directly, so it reports the server's state rather than what a
        // screen shows.
        return Steps.<ApiResponse<OrderDetailDTO>>call(c -> OrderRepository.INSTANCE.getOrderDetail(orderId, c)).getData();
    }

    static void payWithAlipayStandIn(android.app.Activity ac) {
        // Waits for the pay sheet to show the Alipay option before choosing it.
        Steps.<android.view.View>waitFor("alipay", () -> ac.findViewById(R.id.layout_ali_pay)).performClick();
        // If the screen has no btPay, its text_btn is tapped instead to start paying.
        android.view.View sheet = ac.findViewById(R.id.btPay);
        (sheet != null ? sheet : ac.findViewById(R.id.text_btn)).performClick();
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeletedFromMyOrders() {
        // A fresh account registered by SMS login owns the order made next.
        Steps.newUser();
        String orderId = Steps.order("3002");
        OdOrderChildItemBinding row = myOrder("1", orderId);
        // On a row of the "1" tab the second button cancels; the confirm dialog follows.
        row.btnSecond.performClick();
        // The row's context is the OrderRootAc that hosts the list, where the dialog shows.
        Steps.tap((android.app.Activity) row.getRoot().getContext(), "确认");
        Steps.waitForToast("订单取消成功");
        // The server now reports pay status "3" for the cancelled order, against "0" for unpaid
        // orders in the tests below.
        assertEquals("3", detail(orderId).getPayStatus());

        // A new OrderRootAc on tab "0" lists the cancelled order; its first button deletes it
        // after a confirm.
        OdOrderChildItemBinding cancelled = myOrder("0", orderId);
        cancelled.btnFirst.performClick();
        Steps.tap((android.app.Activity) cancelled.getRoot().getContext(), "确认");
        // Polls the server's first page of 50 orders on tab "0"; waitFor ends once the order is no
        // longer among them.
        waitFor("deleted", () -> !Steps.<ApiResponse<com.melreto.entity.basic.RecordPaging<com.melreto.entity.order.UserOrderDTO>>>call(c ->
                OrderRepository.INSTANCE.getUserOrderList(50, 1, "0", c)).getData().getRecords().stream().anyMatch(o -> orderId.equals(o.getOrderId())));
    }

    @Test
    public void anOperateActivityOrderIsPlacedLeftUnpaidAndOpensItsDetailFromMyOrders() {
        Steps.newUser();
        PlaceOperateOrderAc place = route(ARouter.getInstance().build("/order/OperatePlaceOrderAc").withString("id", "9301"), PlaceOperateOrderAc.class);
        // The title only matches once the activity details have loaded.
        waitFor("activity", () -> "直播推广套餐".equals(place.mBinding.tvTitle.getText().toString()));
        // The total is only checked for its ¥ prefix, which it gets once computed.
        waitFor("total", () -> place.mBinding.tvTotalLitter.getText().toString().startsWith("¥"));
        place.mBinding.btnAction.performClick();
        payWithAlipayStandIn(place);
        Steps.waitForToast("用户取消支付");
        String orderId = place.mViewModel.getCommonPayOrderDTO().getOrderId();
        // After the cancelled payment the order is still unpaid ("0").
        assertEquals("0", detail(orderId).getPayStatus());

        // On the unpaid tab the operate order's first button opens its detail screen with the
        // order id as "id".
        myOrder("1", orderId).btnFirst.performClick();
        OperateOrderDetailAc ac = Steps.follow(OperateOrderDetailAc.class);
        assertEquals(orderId, ac.getIntent().getStringExtra("id"));
        waitFor("detail", () -> "直播推广套餐".equals(ac.mBinding.llServiceInfo.tvTitle.getText().toString()));
        assertEquals("待付款", ac.mBinding.tvOrderStatus.getText().toString());
    }

    @Test
    public void aCombinedOrderOpensItsPremiumDetailWithItsServicesFromMyOrders() {
        Steps.newUser();
        // placed from the premium detail: its main unit once, its extra unit added, no remark typed
        PremiumServiceDetailScrollAc service = route(ARouter.getInstance().build("/main/ServicePremiumDetail").withString("id", "3001")
                .withInt("preSource", 1), PremiumServiceDetailScrollAc.class);
        // The unit text shows the detail has loaded, so buying uses the loaded service.
        waitFor("unit", () -> "/次".equals(service.mBinding.llInfo.tvUnit.getText().toString()));
        service.mBinding.btBuy.performClick();
        PlacePremiumOrderAc place = Steps.follow(PlacePremiumOrderAc.class);
        OdPlacePremiumItemBinding item = OdPlacePremiumItemBinding.bind(Steps.row(place.mBinding.recyclerView, 0));
        // The main unit starts at quantity 1 at ¥599.00.
        waitFor("main unit", () -> "1".equals(item.llSession.etNums.getText().toString()) && "¥599.00".equals(item.tvCountPrice.getText().toString()));
        // less the first order's 20
        waitFor("first order's reduction", () -> Steps.texts(place).contains("-¥20") && "¥579.00".equals(place.mBinding.tvTotalPrice1.getText().toString()));
        // Adds one of the extra unit, ¥200.00 as the detail lists it.
        OdPlacePremiumUnitItemBinding.bind(Steps.row(item.recyclerView, 0)).llSession.btAdd.performClick();
        // 599 plus 200 gives 799 for the service.
        waitFor("extra unit", () -> "¥799.00".equals(item.tvCountPrice.getText().toString()));
        // 799 less the first order's 20 gives 779.
        waitFor("total", () -> "¥779.00".equals(place.mBinding.tvTotalPrice1.getText().toString()));
        place.mBinding.btnAction.performClick();
        payWithAlipayStandIn(place);
        Steps.waitForToast("用户取消支付");
        // This screen keeps its order in getPreOrderDTO, where the operate screen uses
        // getCommonPayOrderDTO.
        String orderId = place.mViewModel.getPreOrderDTO().getOrderId();

        OdOrderChildItemBinding row = myOrder("1", orderId);
        // The row shows the 799 service amount, one time, and 779 to pay after the reduction.
        assertTrue(Steps.texts(row.getRoot()).containsAll(List.of("¥799.00", "x1次", "应付款 ¥779.00")));
        row.btnFirst.performClick();
        PremiumOrderDetailAc ac = Steps.follow(PremiumOrderDetailAc.class);
        waitFor("detail", () -> "待付款".equals(ac.mBinding.tvOrderStatus.getText().toString()));
        assertEquals("立即支付", ac.mBinding.btnAction.getText().toString());
        assertEquals("已优惠¥20.00", ac.mBinding.tvPreferencePrice.getText().toString());
        // laidOut gives the list a phone's size when the detail screen left it no height or no
        // rows.
        waitFor("services", () -> Steps.texts(Steps.laidOut(ac.mBinding.recyclerView)).containsAll(List.of("上海公司注册全程代办", "¥799.00",
                "次(单价¥599.00)", "刻章(单价¥200.00)", "x1")));
        // No remark was typed, so no remark label is shown.
        assertFalse(Steps.texts(ac).contains("备注"));
    }

    @Test
    public void anOrderInServiceShowsItsLatestStepAndItsFlowWithFiles() throws Exception {
        // This fixed account owns order 7951, listed on tab "2".
        Steps.logIn("13800000002");
        OdOrderChildItemBinding row = myOrder("2", "7951");
        // Tapping the row itself, not a button, opens the normal detail.
        row.getRoot().performClick();
        OrderNormalDetailAc detail = Steps.follow(OrderNormalDetailAc.class);
        waitFor("latest step", () -> "已提交工商名称核准".equals(detail.mBinding.llFlowInfo.tvFlowTxt.getText().toString()));
        assertEquals("已优惠¥0.00", detail.mBinding.tvPreferencePrice.getText().toString());
        detail.mBinding.llFlowInfo.clickFlow.performClick();
        OrderFlowAc flow = Steps.follow(OrderFlowAc.class);
        RecyclerView steps = flow.mBinding.recyclerView;
        // The first flow row reads, in order, its time, the step, its file name and the file size.
        assertEquals(java.util.List.of("2024-05-02 10:00:00", "已提交工商名称核准", "名称核准通知书", "2KB"), Steps.texts(Steps.row(steps, 0)));
        // row waits until the scrolled-to position is bound.
        steps.scrollToPosition(1);
        assertTrue(Steps.texts(Steps.row(steps, 1)).contains("已收到客户材料"));

        // 下载 on 名称核准通知书, storage granted: the file reaches the device and the app offers to open it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        // Scrolling back makes row 0 bound again after the scroll to row 1.
        steps.scrollToPosition(0);
        // The more icon shows a tip in a window of its own, outside the activity's views.
        Steps.row(steps, 0).findViewById(com.melreto.order.R.id.ivMore).performClick();
        ArrayList<View> tip = new ArrayList<>();
        waitFor("下载 tip", () -> {
            // The newest window added to the window manager is taken as the tip; matches collect
            // in tip across polls.
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(flow.getWindowManager())).getViews();
            windows.get(windows.size() - 1).findViewsWithText(tip, "下载", View.FIND_VIEWS_WITH_TEXT);
            return !tip.isEmpty();
        });
        tip.get(0).performClick();
        // The text after the question is the saved message; cutting its fixed prefix leaves the
        // saved path.
        String saved = waitFor("open file dialog", () -> {
            List<String> shown = Steps.texts(flow);
            int at = shown.indexOf("是否需要打开该文件？");
            return at < 0 ? null : shown.get(at + 1).substring("文件下载完成，已保存至".length());
        });
        // Reads the same enclosure from the server directly, so the saved file must match it byte
        // for byte.
        HttpURLConnection served = (HttpURLConnection) new URL(detail("7951").getServiceRecordList().get(0).getEnclosures().get(0).getEnclosureUrl()).openConnection();
        assertArrayEquals(served.getInputStream().readAllBytes(), Files.readAllBytes(new File(saved).toPath()));
    }

    @Test
    public void aPendingOrderOpenedFromItsChatCardIsPaidOnThePayScreenAndStaysUnpaidWhenAlipayCancels() {
        Steps.newUser();
        // The order for 3004 costs ¥199.00, as the pay screen shows below.
        OrderDetailDTO order = detail(Steps.order("3004"));
        // The chat card carries price, title and store, given here from the order's server detail.
        ServiceCommentDTO.Commodity card = new ServiceCommentDTO.Commodity();
        card.setCommodityPrice(order.getAmount());
        card.setCommodityTitle(order.getCommodityTitle());
        card.setStoreName(order.getStoreName());
        // The pay screen also gets the order id, its final payment time, the card as JSON and the
        // order sequence.
        ServicePayAc pay = route(ARouter.getInstance().build("/order/servicePay").withString("id", order.getOrderId())
                .withString("finalPaymentTime", order.getFinalPaymentTime()).withString("data", JSON.toJSONString(card))
                .withString("orderSeq", order.getOrderSeq()), ServicePayAc.class);
        assertEquals("¥ 199.00", pay.mBinding.textPrice.getText().toString());
        // The countdown text appears once the screen starts counting down to the final payment
        // time.
        waitFor("countdown", () -> pay.mBinding.textPayTime.getText().toString().startsWith("剩余支付时间"));
        payWithAlipayStandIn(pay);
        Steps.waitForToast("支付失败");
        assertEquals("0", detail(order.getOrderId()).getPayStatus());
    }

    @Test
    public void theGiftPackResultListsItsServicesAndOpensTheAdvisoryGroup() {
        Steps.newUser();
        // The pack comes from the server and is passed to the screen as JSON in "data".
        String pack = JSON.toJSONString(Steps.<ApiResponse<ActivityPackDetailDTO>>call(c -> VersionRepository.INSTANCE.getActivitiesDetail(c)).getData());
        GiftPackPaySucAc ac = route(ARouter.getInstance().build("/order/GiftPackPaySucAc").withString("data", pack), GiftPackPaySucAc.class);
        waitFor("services", () -> Steps.texts(Steps.laidOut(ac.mBinding.recyclerView)).contains("2、公司注册1次"));
        // Returns the official store id once the view model holds one; tapping advisory before
        // that is not tested.
        waitFor("official store", () -> ac.mViewModel.getMOfficalStoreId());
        ac.mBinding.btAdvisory.performClick();
        // The advisory tap starts a chat screen whose extras name this route and a group.
        Intent chat = waitFor("advisory group", () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("/order/GiftPackPaySucAc", chat.getStringExtra("from"));
        assertTrue(chat.getStringExtra("groupId") != null);
    }
}
