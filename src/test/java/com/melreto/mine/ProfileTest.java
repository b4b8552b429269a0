/*
 * Tests the profile screens: another user's profile and following, follow-back from the fans list,
 * another user's follows surviving recreation, nickname editing, avatar upload and privacy
 * settings. Results are checked both on screen and on the server through MineRepository calls.
 * Several tests switch between seeded accounts with Steps.logIn, and some create fresh users with
 * Steps.newUser, so the follows are made by one user and viewed by another.
 */
package com.melreto.mine;

import static com.melreto.mine.Steps.call;
import static com.melreto.mine.Steps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.mine.MineRepository;
import com.melreto.base.data.net.store.StoreRepository;
import com.melreto.base.viewmodel.UploadVMExt;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.basic.RecordPaging;
import com.melreto.entity.mine.BasicUserInfoDTO;
import com.melreto.entity.mine.FansDTO;
import com.melreto.entity.mine.FocusDto;
import com.melreto.entity.mine.PrivateSettingDTO;
import com.melreto.host.Pictures;
import com.melreto.mine.databinding.MineHeaderOthersInfoBinding;
import com.melreto.mine.ui.activity.mine.FansListAc;
import com.melreto.mine.ui.activity.mine.FocusListAc;
import com.melreto.mine.ui.activity.mine.MineAvatarAc;
import com.melreto.mine.ui.activity.mine.MineInfoAc;
import com.melreto.mine.ui.activity.mine.UpdateNameAc;
import com.melreto.mine.ui.activity.person.OthersInfoAc;
import com.melreto.mine.ui.activity.setting.PrivateSettingAc;
import com.melreto.mine.ui.fragment.FocusStoreListFra;
import com.melreto.mine.ui.fragment.FocusUserListFra;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void close() {
        Steps.closeAll();
    }

    /**
     * Reads the first page of up to 50 fans of the user from the server and returns their
     * nicknames.
     */
    private static List<String> fansOf(String userId) {
        RecordPaging<FansDTO> page = Steps.<ApiResponse<RecordPaging<FansDTO>>>call(c -> MineRepository.INSTANCE.fans(userId, "1", "50", c)).getData();
        return page.getRecords().stream().map(FansDTO::getNickName).collect(Collectors.toList());
    }

    @Test
    public void othersProfileShowsTheUserAndFollowingReachesTheServer() {
        Steps.logIn("13800000003");
        OthersInfoAc ac = Steps.open(OthersInfoAc.class, new Intent().putExtra("id", "1002"));
        MineHeaderOthersInfoBinding header = ac.mBinding.llHeaderInfo;
        waitFor("profile", () -> Steps.texts(ac).contains("张律师"));
        assertEquals(View.VISIBLE, header.btFocus.getVisibility());

        header.btFocus.performClick();
        // Following hides the follow button and shows the followed button, and both changes are
        // awaited together.
        waitFor("followed", () -> header.btIsFocus.getVisibility() == View.VISIBLE && header.btFocus.getVisibility() == View.GONE);
        assertTrue(fansOf("1002").contains("小李"));
        assertEquals("已关注", header.btIsFocus.getText().toString());
        // The fan count shown must equal the number of fans on the server after the follow.
        assertEquals(String.valueOf(fansOf("1002").size()), header.tvFans.getText().toString());
    }

    @Test
    public void aFanFollowedBackFromTheFansListShowsInTheFollowsList() {
        Steps.logIn("13800000002");
        // The account with phone 13800000002 follows user 1004. The test then logs in as user 1004
        // to see that fan in the list.
        Steps.<ApiResponse<FocusDto>>call(c -> MineRepository.INSTANCE.focus("1004", c));
        Steps.logIn("13800000004");

        FansListAc fans = Steps.open(FansListAc.class, new Intent().putExtra("id", "1004"));
        waitFor("fans of 王会计", () -> Steps.texts(Steps.laidOut(fans.mBinding.rv)).contains("张律师"));
        // Tapping 关注 in the fan's row follows back, and the row then shows the mutual state.
        Steps.tapIn(fans.mBinding.rv, "关注");
        waitFor("followed back", () -> Steps.texts(Steps.laidOut(fans.mBinding.rv)).contains("互相关注"));

        FocusListAc follows = Steps.open(FocusListAc.class, new Intent().putExtra("id", "1004"));
        // The follows list holds its fragments in the activity's fragment manager, and any
        // user-list fragment showing the followed user passes.
        waitFor("follows of 王会计", () -> {
            for (androidx.fragment.app.Fragment f : follows.getSupportFragmentManager().getFragments()) {
                if (f instanceof FocusUserListFra && Steps.texts(Steps.laidOut(((FocusUserListFra) f).mBinding.rv)).contains("张律师")) return true;
            }
            return false;
        });
    }

    @Test
    public void anotherUsersFollowsStillShowTheirUsersAndStoresAfterTheScreenIsRecreated() {
        Steps.newUser();
        String followerId = UserManager.getUserId();
        // The first new user follows user 1002 and store 2003. A second new user then views the
        // first one's follows, so the list belongs to someone else.
        Steps.<ApiResponse<FocusDto>>call(c -> MineRepository.INSTANCE.focus("1002", c));
        Steps.<ApiResponse<String>>call(c -> StoreRepository.INSTANCE.storeFocus("2003", c));
        Steps.newUser();

        ActivityController<FocusListAc> follows = Steps.track(Robolectric.buildActivity(FocusListAc.class,
                new Intent(RuntimeEnvironment.getApplication(), FocusListAc.class).putExtra("id", followerId))).setup();
        // Switching to the second page creates the store fragment, and the test waits for it
        // before recreating the screen.
        follows.get().mBinding.vpContent2.setCurrentItem(1, false);
        waitFor("store tab", () -> follows.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FocusStoreListFra));
        // Recreation rebuilds the activity and restores its fragments, which must then show the
        // same follows again.
        follows.recreate();
        waitFor("the follower's user and store after recreation", () -> {
            boolean user = false, store = false;
            for (androidx.fragment.app.Fragment f : follows.get().getSupportFragmentManager().getFragments()) {
                // The flags are OR-ed across all fragments because more than one instance of a
                // type may be present after recreation.
                if (f instanceof FocusUserListFra) user |= Steps.texts(Steps.laidOut(((FocusUserListFra) f).mBinding.rv)).contains("张律师");
                if (f instanceof FocusStoreListFra) store |= Steps.texts(Steps.laidOut(((FocusStoreListFra) f).mBinding.rv)).contains("创意知产设计");
            }
            return user && store;
        });
    }

    @Test
    public void theNicknameScreenConfirmsNothingBeforeANameIsTyped() {
        Steps.logIn("13800000001");
        MineInfoAc info = Steps.open(MineInfoAc.class, new Intent());
        info.mBinding.layoutNickName.performClick();
        // The intent of the started request is used to open the edit screen directly.
        UpdateNameAc edit = Steps.open(UpdateNameAc.class, new Intent(Steps.next(UpdateNameAc.class.getName())));
        // the field starts empty: a tap on 确定 returns no empty name
        View confirm = edit.findViewById(com.melreto.base.R.id.toolbar_right_more);
        long t = SystemClock.uptimeMillis();
        // Raw touch down and up events are used because a disabled view does not turn them into a
        // click. performClick, by contrast, calls the listener even on a disabled view.
        confirm.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        confirm.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Steps.idle();
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aNicknameEditedOnItsOwnScreenIsSavedToTheProfile() {
        Steps.logIn("13800000001");
        MineInfoAc info = Steps.open(MineInfoAc.class, new Intent());
        info.mBinding.layoutNickName.performClick();
        Intent request = Steps.next(UpdateNameAc.class.getName());
        UpdateNameAc edit = Steps.open(UpdateNameAc.class, new Intent(request));
        // an emptied name can't be confirmed: the confirm item is disabled and a tap on it does nothing
        View confirm = edit.findViewById(com.melreto.base.R.id.toolbar_right_more);
        // Typing and then clearing fires the text listener, which disables confirm. A field that
        // is empty from the start is covered by the previous test.
        edit.mBinding.edit.setText("x");
        edit.mBinding.edit.setText("");
        assertFalse(confirm.isEnabled());
        long t = SystemClock.uptimeMillis();
        confirm.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        confirm.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Steps.idle();
        assertFalse(edit.isFinishing());

        // The time-based suffix makes each run save a different name, for example 客服4821, so the
        // server check cannot pass on an old value.
        String name = "客服" + (System.nanoTime() % 10000);
        edit.mBinding.edit.setText(name);
        assertTrue(confirm.isEnabled());
        Steps.tap(edit, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());

        // Robolectric does not return the result to the calling activity by itself, so it is
        // delivered to the profile screen, which sends the name to the server.
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor("nickname on the server", () -> name.equals(Steps.<ApiResponse<BasicUserInfoDTO>>call(c ->
                MineRepository.INSTANCE.personInfo("1001", c)).getData().getNickName()));
    }

    @Test
    public void anAvatarChosenFromTheGalleryIsCheckedUploadedAndSavedToTheProfile() throws IOException {
        Steps.newUser();
        MineInfoAc info = Steps.open(MineInfoAc.class, new Intent());
        info.mBinding.layoutUserInfo.performClick();
        MineAvatarAc avatar = Steps.follow(MineAvatarAc.class);
        UploadVMExt upload = new ViewModelProvider(avatar).get(UploadVMExt.class);
        // The upload clients are created asynchronously and must exist before a picture is chosen.
        waitFor("upload clients", () -> upload.getMProfileClient() != null);

        Pictures.newSelectorProcess();
        avatar.mBinding.more.performClick();
        Steps.idle();
        // The sheet is a dialog, so its photo item is found on the latest dialog, and 同意 then
        // accepts the permission prompt.
        ShadowDialog.getLatestDialog().findViewById(com.melreto.base.R.id.text_photo).performClick();
        Steps.tap(avatar, "同意");
        ShadowActivity.IntentForResult selector = waitFor("picture selector", () -> shadowOf(avatar).getNextStartedActivityForResult());
        // Choosing photo must start the picture selector activity for a result.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), selector.intent.getComponent().getClassName());
        File picture = Pictures.png("avatar.png");
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(Pictures.chosen(picture, 7L)));
        // A chosen-picture result is built from a generated PNG and delivered to the avatar
        // screen, which checks and uploads it.
        shadowOf(avatar).receiveResult(selector.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));

        Steps.waitForToast("更新成功");
        String url = Steps.<ApiResponse<BasicUserInfoDTO>>call(c -> MineRepository.INSTANCE.personInfo(UserManager.getUserId(), c)).getData().getAvatar();
        assertTrue(url, url.contains("app/person/userId"));
        // The bytes stored at the profile's avatar URL must equal the PNG's bytes, proving the
        // picture itself was uploaded.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Pictures.uploaded(url));
    }

    @Test
    public void privacySettingsOpenFromTheProfileAndKeepAChoice() {
        Steps.logIn("13800000001");
        MineInfoAc info = Steps.open(MineInfoAc.class, new Intent());
        info.mBinding.layoutPrivateSet.performClick();
        PrivateSettingAc ac = Steps.follow(PrivateSettingAc.class);
        // The demand setting starts as visible to all, and choosing 粉丝可见 must show that choice and
        // store "1" on the server.
        waitFor("settings", () -> "所有人可见".equals(ac.mBinding.tvDemand.getText().toString()));

        ac.mBinding.layoutDemand.performClick();
        Steps.tap(ac, "粉丝可见");
        waitFor("choice shown", () -> "粉丝可见".equals(ac.mBinding.tvDemand.getText().toString()));
        assertEquals("1", Steps.<ApiResponse<PrivateSettingDTO>>call(c -> MineRepository.INSTANCE.privateInfo(c)).getData().getDemandPower());
    }
}
