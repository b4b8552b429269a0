/*
 * Plays a short-video (sight) message full screen in a ViewPager2 and lets the user page through
 * neighbouring video messages of the same conversation. setUpData reads the message, download
 * progress and mute flag from the intent and closes the screen if the message or its target id is
 * missing. setUpView then queries history in both directions around the message, and each page
 * change at either end of the list loads more. isFirstTime is shared between setUpView and the
 * history callback, so that only the first FRONT result inserts the opening message and moves the
 * pager onto it. Delete and recall events close the screen when they hit the displayed message,
 * and the inner VideoAdapter binds each page either to a PlaybackVideoFragment or to a download
 * view.
 */
package com.melreto.im.rongcloud.sight.player;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.mvvm.EmptyVM;
import com.melreto.base.ui.BaseMVVMAc;
import com.melreto.base.ui.adapter.BaseBindingAD;
import com.melreto.base.ui.dialog.IOSAlertDialogEx;
import com.melreto.im.R;
import com.melreto.im.databinding.ImAcVideoMultiPlayerBinding;
import com.melreto.im.databinding.ImFmVideoPlayerBinding;
import com.melreto.im.rongcloud.BHIMCenter;
import com.melreto.im.rongcloud.event.actionevent.BHBaseMessageEvent;
import com.melreto.im.rongcloud.event.actionevent.BHDeleteEvent;
import com.melreto.im.rongcloud.event.actionevent.BHDownloadEvent;
import com.melreto.im.rongcloud.sight.BHVideoAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import io.rong.common.FileUtils;
import io.rong.common.RLog;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ReferenceMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SightMultiPlayerAc extends BaseMVVMAc<ImAcVideoMultiPlayerBinding, EmptyVM> {

    /**
     * Filled from the "SightMessage" intent extra; if its isDestruct flag is set, the inner
     * adapter closes the screen when playback completes.
     */
    private SightMessage mCurrentSightMessage;
    private final String TAG = "VideoMultiPlayerAc";
    protected int mCurrentMessageId;
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId = null;
    /**
     * Set to true in setUpView and cleared in the first FRONT history callback, which is the only
     * place mMessage is added to the list and the pager is positioned.
     */
    protected boolean isFirstTime;
    private Message mMessage;
    /**
     * Download progress handed in by the caller; the inner adapter shows it on the progress bar
     * and starts a download only when it is 0.
     */
    private int mProgress;
    private PlaybackVideoFragment mPlaybackVideoFragment;
    private boolean isFinishing = false;
    private boolean mSoundOff = false;
    private BHVideoAdapter mVideoAdapter;
    /**
     * Upper bound on the messages asked for in each history request, in either direction.
     */
    private static final int SIGHT_MESSAGE_COUNT = 10;

    @Override
    protected EmptyVM initViewModel() {
        return getActivityScopeViewModel(EmptyVM.class);
    }

    @Override
    protected void setUpData() {
        mCurrentSightMessage = getIntent().getParcelableExtra("SightMessage");
        mMessage = getIntent().getParcelableExtra("Message");
        mProgress = getIntent().getIntExtra("Progress", 0);
        mSoundOff = getIntent().getBooleanExtra("soundOff", false);
        // Finishing here leaves mTargetId null, so setUpView's empty check makes it return without
        // building the pager.
        if (mMessage == null || TextUtils.isEmpty(mMessage.getTargetId())) {
            showToast("视频文件错误，无法播放");
            finish();
            return;
        }
        mTargetId = mMessage.getTargetId();
        mConversationType = mMessage.getConversationType();
        mCurrentMessageId = mMessage.getMessageId();
    }

    @Override
    protected ImAcVideoMultiPlayerBinding initViewBinding() {
        return ImAcVideoMultiPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (TextUtils.isEmpty(mTargetId)) {
            return;
        }
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        mVideoAdapter = new BHVideoAdapter();
        isFirstTime = true;
        // Messages whose content reports isDestruct, and reference messages, get no neighbouring
        // pages requested.
        if (!mMessage.getContent().isDestruct() && !(mMessage.getContent() instanceof ReferenceMessage)) {
            // Both requests are asynchronous, so their results can reach the adapter in either
            // order.
            getConversationVideoUris(mCurrentMessageId, RongCommonDefine.GetMessageDirection.FRONT);
            getConversationVideoUris(mCurrentMessageId, RongCommonDefine.GetMessageDirection.BEHIND);
        }
        mBinding.viewPager.setAdapter(mVideoAdapter);
        mVideoAdapter.setActivity(this);
        mVideoAdapter.setConversationType(mConversationType);
        mVideoAdapter.setMessage(mMessage);
        mVideoAdapter.setSoundOff(mSoundOff);
        mVideoAdapter.setProgress(mProgress);
        mVideoAdapter.setTargetId(mTargetId);
        mVideoAdapter.setCurrentSightMessage(mCurrentSightMessage);
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void observableLiveData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers the case where setUpView returned early and never created the adapter.
        if (mVideoAdapter != null) mVideoAdapter.removeAllListener();
    }

    /** 注册消息撤回和消息事件监听 */
    private void initMessageReceivedListener() {
        // Once registered, recalls reach processRecallMessageRemote and delete events reach
        // processMessageDelete through mEvent.
        BHIMCenter.getInstance().addOnRecallMessageListener(mOnRecallMessageListener);
        BHIMCenter.getInstance().addMessageEventListener(mEvent);
    }

    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // 当前是最后一条数据就向后加载,当前是第一条数据就向前加载
            if (position == mVideoAdapter.getItemCount() - 1) {
                // Guards against calling getItem when the adapter holds nothing.
                if (mVideoAdapter.getItemCount() > 0) {
                    getConversationVideoUris(mVideoAdapter
                            .getItem(position).getMessageId(),
                            RongCommonDefine.GetMessageDirection.BEHIND);
                }
            } else if (position == 0) {
                if (mVideoAdapter.getItemCount() > 0) {
                    getConversationVideoUris(mVideoAdapter
                            .getItem(position).getMessageId(),
                            RongCommonDefine.GetMessageDirection.FRONT);
                }
            }
        }
    };

    BHBaseMessageEvent mEvent = new BHBaseMessageEvent() {
        @Override
        public void onDownloadMessage(BHDownloadEvent downloadEvent) {
            processDownloadEvent(downloadEvent);
        }

        @Override
        public void onDeleteMessage(BHDeleteEvent deleteEvent) {
            processMessageDelete(deleteEvent);
        }
    };

    public void processDownloadEvent(BHDownloadEvent downloadEvent) {

    }

    private void processMessageDelete(BHDeleteEvent deleteEvent) {
        LogUtils.e(TAG, "MessageDeleteEvent");
        // Nothing to compare when the event carries no ids or no message was loaded.
        if (deleteEvent.getMessageIds() == null || mMessage == null) {
            return;
        }

        // Any one matching id closes the screen; the rest are not checked.
        for (int messageId : deleteEvent.getMessageIds()) {
            if (messageId == mMessage.getMessageId()) {
                finish();
                break;
            }
        }
    }

    /**
     * Requests up to SIGHT_MESSAGE_COUNT messages of type "RC:SightMsg" next to currentMessageId
     * in the given direction, keeps only sight messages that have a thumbnail, and hands the batch
     * to the adapter as a FRONT or BEHIND addition.
     */
    private void getConversationVideoUris(int currentMessageId, RongCommonDefine.GetMessageDirection direction) {
        // Without a conversation type and target id there is nothing to query.
        if (mConversationType == null || TextUtils.isEmpty(mTargetId)) return;
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, "RC:SightMsg", currentMessageId, SIGHT_MESSAGE_COUNT, direction, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                ArrayList<Message> list = new ArrayList<>();
                if (messages != null) {
                    if (direction.equals(RongCommonDefine.GetMessageDirection.FRONT)) {
                        // FRONT results are reversed before being added, so the message the SDK
                        // returned last ends up first in the batch.
                        Collections.reverse(messages);
                    }
                    for (int i = 0; i < messages.size(); i += 1) {
                        Message message = messages.get(i);
                        // Entries without a SightMessage payload or without a thumbnail URI are
                        // dropped and never become pages.
                        if (message.getContent() instanceof SightMessage) {
                            SightMessage sightMessage = (SightMessage) message.getContent();
                            if (sightMessage.getThumbUri() != null) {
                                list.add(message);
                            }
                        }
                    }
                }
                // 方向是向前
                if (direction.equals(RongCommonDefine.GetMessageDirection.FRONT)) {
                    // On the first FRONT result, mMessage goes at the end of the older batch. For
                    // example, three older videos give the list a, b, c, current.
                    if (isFirstTime) {
                        list.add(mMessage);
                    }
                    // FRONT calls addData even with an empty batch, because the first-time
                    // positioning below must still run.
                    mVideoAdapter.addData(list, true);
                    if (isFirstTime) {
                        int indexByMessageId = mVideoAdapter.getIndexByMessageId(mMessage.getMessageId());
                        // A result of -1 means the message was not found, so the pager stays where
                        // it is.
                        if (indexByMessageId != -1) {
                            // The jump is not animated (false), so the user lands on the opened
                            // video directly.
                            mBinding.viewPager.setCurrentItem(indexByMessageId, false);
                        }
                        isFirstTime = false;
                    }
                } else {
                    // Empty BEHIND batches are skipped.
                    if (list.size() > 0) {
                        mVideoAdapter.addData(list, false);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed request is handled like an empty result, so the first FRONT failure
                // still inserts mMessage and clears isFirstTime.
                onSuccess(null);
            }
        });
    }

    /** 消息的撤回 */
    RongIMClient.OnRecallMessageListener mOnRecallMessageListener = (message, recallNotificationMessage) -> {
        processRecallMessageRemote(message);
        // Returns false after handling the recall.
        return false;
    };

    private void processRecallMessageRemote(Message message) {
        // Only a recall of the message opened on this screen is acted on; others are ignored.
        if (message.getMessageId() == mMessage.getMessageId()) {
            // Cancels the pending download and pauses playback first; the screen closes only after
            // the user confirms the dialog.
            BHIMCenter.getInstance().cancelDownloadMediaMessage(mMessage, null);
            if (mPlaybackVideoFragment != null) {
                mPlaybackVideoFragment.pause();
            }
            new IOSAlertDialogEx().setTitle("该消息已撤回")
                    .setRightTxt("确定").setRightClickListener(view -> {
                finish();
            })
                    .show();
        }
    }

    /**
     * Binds one page per Message and also serves as the player callback for the fragment it
     * creates.
     */
    protected class VideoAdapter extends BaseBindingAD<ImFmVideoPlayerBinding, Message>
            implements EasyVideoCallback {
        private final String TAG = "VideoAdapter";
        /**
         * currentSeek and currentPlayerStatus are never assigned in this class, so the fragment
         * always receives 0 for both.
         */
        private int currentSeek;
        private int currentPlayerStatus;

        protected VideoAdapter() {
        }

        /**
         * Skipped while the activity is finishing. Otherwise a new fragment replaces whatever is
         * in frameContent, and commitAllowingStateLoss lets the commit go through even after the
         * state has been saved.
         */
        private void initSightPlayer(SightMessage sightMessage) {
            if (isFinishing()) {
                return;
            }
            mPlaybackVideoFragment =
                    PlaybackVideoFragment.newInstance(sightMessage, mSoundOff, sightMessage.getLocalPath().toString(), mTargetId, mConversationType, false, false, currentSeek, currentPlayerStatus);
            mPlaybackVideoFragment.setVideoCallback(this);
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameContent, mPlaybackVideoFragment)
                    .commitAllowingStateLoss();
        }

        /**
         * Uses the local path if there is one, otherwise the media URL. A missing video URI or
         * thumbnail only logs an error. A local file that exists is played; otherwise the download
         * view is shown.
         */
        private void fillViewData(ImFmVideoPlayerBinding binding, Message message) {
            SightMessage sightMessage = (SightMessage) message.getContent();

            Uri thumbUri = sightMessage.getThumbUri();
            Uri largeUri =
                    sightMessage.getLocalPath() == null
                            ? sightMessage.getMediaUrl()
                            : sightMessage.getLocalPath();
            if (largeUri == null || thumbUri == null) {
                RLog.e(TAG, "large uri and thumbnail uri of the image should not be null.");
                return;
            }
            if (sightMessage != null
                    && FileUtils.isFileExistsWithUri(getContext(), sightMessage.getLocalPath())) {
                initSightPlayer(sightMessage);
            } else {
                // 本地文件不存在, 显示下载界面
                initDownloadView(binding, sightMessage);
                // A nonzero progress from the intent is taken to mean a download is already
                // running, so no new one is started.
                if (mProgress == 0) {
                    downloadSight(sightMessage);
                }
            }
        }

        private void downloadSight(SightMessage sightMessage) {
            RLog.e(TAG, "DownloadEvent:***" + (mMessage == null));
            BHIMCenter.getInstance().downloadMediaMessage(mMessage, null);
        }

        private void initDownloadView(ImFmVideoPlayerBinding binding, SightMessage sightMessage) {
            binding.rlSightDownload.setVisibility(View.VISIBLE);
            if (sightMessage.getThumbUri() != null
                    && sightMessage.getThumbUri().getPath() != null) {
                Glide.with(getContext())
                        .load(new File(sightMessage.getThumbUri().getPath()))
                        .into(binding.rcSightThumb);
            }
            // The progress value comes from the activity's mProgress, not from this item; the
            // close button finishes the whole screen.
            binding.rcSightDownloadProgress.setProgress(mProgress, true);
            binding.rcSightDownloadClose.setOnClickListener(v -> finish());
        }

        /**
         * true prepends at index 0 and false appends at the end. Only the first id of the batch is
         * checked, so a batch a, b, c is dropped whole if a is already present, and added whole
         * otherwise.
         */
        public void addData(ArrayList<Message> newList, boolean direction) {
            if (newList == null || newList.size() == 0) return;
            if (direction) {// 向前插入
                // 防止重复加载UI显示错乱
                if (!isDuplicate(newList.get(0).getMessageId())) {
                    getData().addAll(0, newList);
                    // Reports only the inserted range, so existing pages keep their bindings
                    // instead of the whole list being redrawn.
                    notifyItemRangeInserted(0, newList.size());
                }
            } else { // 向后追加
                if (!isDuplicate(newList.get(0).getMessageId())) {
                    int start = getData().size();
                    getData().addAll(start, newList);
                    notifyItemRangeInserted(start, newList.size());
                }
            }
        }

        // 和adapter中的data进行比较，这是判断消息是否重复的依据
        private boolean isDuplicate(int messageId) {
            // Linear scan over the current data, so each check grows with the number of loaded
            // pages.
            for (Message message : getData()) {
                if (message.getMessageId() == messageId) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the first position holding messageId, or -1 when it is absent.
         */
        public int getIndexByMessageId(int messageId) {
            int index = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getMessageId() == messageId) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        @Override
        public void onStarted(BHEasyVideoPlayer player) {
            LogUtils.e(TAG, "onStarted。。。");
        }

        @Override
        public void onPaused(BHEasyVideoPlayer player) {
        }

        @Override
        public void onPreparing(BHEasyVideoPlayer player) {
            LogUtils.e(TAG, "onPreparing。。。");
        }

        @Override
        public void onPrepared(BHEasyVideoPlayer player) {
            LogUtils.e(TAG, "onPrepared。。。");
            // Muting is applied once the player is prepared, when the caller asked for sound off.
            if (mSoundOff) {
                player.setVolume(0, 0);
            }
        }

        @Override
        public void onBuffering(int percent) {}

        @Override
        public void onError(BHEasyVideoPlayer player, Exception e) {}

        @Override
        public void onCompletion(BHEasyVideoPlayer player) {
            // Messages flagged isDestruct close the screen as soon as playback ends.
            if (mCurrentSightMessage != null && mCurrentSightMessage.isDestruct()) {
                finish();
            }
        }

        @Override
        public void onSightListRequest() {}

        @Override
        public void onClose() {
            finish();
        }

        @Override
        public void convertPlus(ImFmVideoPlayerBinding binding, Message item) {
            fillViewData(binding, item);
            // Returning true consumes long presses on the page, so they trigger nothing else.
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }

        @Override
        public ImFmVideoPlayerBinding createViewBinding(
                LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView behind the pager attaches item views
            // itself.
            return ImFmVideoPlayerBinding.inflate(inflater, viewGroup, false);
        }
    }
}
