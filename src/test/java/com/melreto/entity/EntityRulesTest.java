/*
 * Checks entity rules through their public calls: code lookups on two enums, the SMS type each
 * check-code body factory sets, the button and time labels a coupon derives from its claim and use
 * times, and when a gift pack counts as over. Every time is built by at() relative to the current
 * clock, so each case sits a fixed distance before or after now and holds on whatever day the
 * tests run.
 */
package com.melreto.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melreto.entity.coupon.CouponsItemDTO;
import com.melreto.entity.enums.APIErrorCode;
import com.melreto.entity.enums.ProtocolType;
import com.melreto.entity.main.ActivityPackBriefDTO;
import com.melreto.entity.user.CheckCodeBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EntityRulesTest {

    /** Now moved by the given minutes, in the "yyyy/MM/dd HH:mm" form the server sends. */
    private static String at(long minutes) {
        // Minutes become milliseconds by multiplying by 60_000, so at(-60) is one hour ago; the
        // pattern drops seconds, so each value is truncated to its minute.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(System.currentTimeMillis() + minutes * 60_000));
    }

    /**
     * One day in minutes: 24 * 60 = 1440.
     */
    private static final long DAY = 24 * 60;

    /**
     * Sets only the use window; claim times, receipt and active type keep their defaults unless a
     * test sets them.
     */
    private static CouponsItemDTO coupon(String useStart, String useEnd) {
        CouponsItemDTO c = new CouponsItemDTO();
        c.setUseStartTime(useStart);
        c.setUseEndTime(useEnd);
        return c;
    }

    @Test
    public void codeLookupsTakeTheFirstConstantOrNull() {
        assertEquals(APIErrorCode.SERVICE_SOLDOUT, APIErrorCode.get("S6009"));
        assertEquals(APIErrorCode.DEMANDS_DEL, APIErrorCode.get("C40100"));
        assertEquals(APIErrorCode.STORE_CLOSED, APIErrorCode.get("S6004"));
        // An unknown code and a null code both give null rather than throwing.
        assertNull(APIErrorCode.get("S9999"));
        assertNull(APIErrorCode.get(null));

        assertEquals(ProtocolType.SECRET, ProtocolType.get("1"));
        assertNull(ProtocolType.get("9"));
        assertNull(ProtocolType.get(null));
    }

    @Test
    public void smsCheckBodiesCarryTheServerSmsType() {
        // Each factory keeps mobile and code as given and fixes the SMS type: "1" for a password
        // reset, "6" for a phone change, "2" for closing the account.
        CheckCodeBody reset = CheckCodeBody.resetPwd("13812345678", "1234");
        assertEquals("13812345678", reset.getMobile());
        assertEquals("1234", reset.getCode());
        assertEquals("1", reset.getSmsType());
        assertEquals("6", CheckCodeBody.modifyPhone("13812345678", "1234").getSmsType());
        assertEquals("2", CheckCodeBody.destoryAccount("13812345678", "1234").getSmsType());
    }

    @Test
    public void myCouponLabelsFollowItsUseTimes() {
        // Its use window ended an hour ago, yet active type 4 still yields the "go view" label
        // rather than the expired one.
        CouponsItemDTO superCode = coupon(at(-DAY), at(-60));
        superCode.setActiveType(4);
        // The true argument selects the labels of the user's own coupon list; false, in the next
        // test, selects the claim-list labels.
        assertEquals("去查看", superCode.getButtonTxt(true));

        String start = at(2 * DAY);
        CouponsItemDTO waiting = coupon(start, at(10 * DAY));
        assertEquals("待使用", waiting.getButtonTxt(true));
        assertEquals(start + "开始使用", waiting.getTimeStr(true));

        String end = at(-DAY);
        CouponsItemDTO expired = coupon(at(-10 * DAY), end);
        assertEquals("已过期", expired.getButtonTxt(true));
        assertEquals("有效期至" + end, expired.getTimeStr(true));

        // Ends 5 h 30 min from now; the label shows 5 hours, so part hours are dropped, and minute
        // truncation keeps the remainder between 5 h 29 and 5 h 30.
        CouponsItemDTO endingToday = coupon(at(-DAY), at(5 * 60 + 30));
        assertEquals("去使用", endingToday.getButtonTxt(true));
        assertEquals("仅剩5小时", endingToday.getTimeStr(true));
        assertEquals("仅剩5小时", endingToday.getTimeStr(true, true));

        // Three days out is not the last day, so the time label is the plain valid-until text with
        // the end as given.
        end = at(3 * DAY);
        CouponsItemDTO usable = coupon(at(-DAY), end);
        assertEquals("去使用", usable.getButtonTxt(true));
        assertEquals("有效期至" + end, usable.getTimeStr(true));
    }

    @Test
    public void claimListLabelsFollowClaimTimesAndReceipt() {
        String getStart = at(DAY);
        // Claiming opens in one day, so the list shows the not-started label and the claim start
        // time.
        CouponsItemDTO notYet = coupon(at(2 * DAY), at(9 * DAY));
        notYet.setGetStartTime(getStart);
        notYet.setGetEndTime(at(3 * DAY));
        assertEquals("未开始", notYet.getButtonTxt(false));
        assertEquals(getStart + "开始领取", notYet.getTimeStr(false));

        String getEnd = at(2 * DAY);
        String useEnd = at(9 * DAY);
        // The claim window spans now, so the button invites claiming and the time label gives the
        // claim end.
        CouponsItemDTO open = coupon(at(-DAY), useEnd);
        open.setGetStartTime(at(-DAY));
        open.setGetEndTime(getEnd);
        assertEquals("立即领取", open.getButtonTxt(false));
        assertEquals(getEnd + "领取结束", open.getTimeStr(false));
        // Once received, both labels switch: the button reports success and the time label shows
        // the use end instead of the claim end.
        open.setHasReceived(true);
        assertEquals("领取成功", open.getButtonTxt(false));
        assertEquals("有效期至" + useEnd, open.getTimeStr(false));
    }

    @Test
    public void giftPackIsOverOnlyAfterItsDeadline() {
        ActivityPackBriefDTO pack = new ActivityPackBriefDTO();
        pack.setDeadline(at(90));
        assertFalse(pack.hasOverTime());
        pack.setDeadline(at(-1));
        assertTrue(pack.hasOverTime());
        // A deadline that does not parse counts as over, the same as a past one.
        pack.setDeadline("soon");
        assertTrue(pack.hasOverTime());
    }
}
