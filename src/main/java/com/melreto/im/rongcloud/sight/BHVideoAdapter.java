/*
 * Adapter that binds one sight message per item and switches the bound item between playback and
 * download. Binding starts a PlaybackVideoFragment when the video file exists locally. Otherwise
 * it shows the thumbnail with a progress view and asks BHIMCenter to download the message.
 * Download events arriving through mEvent are matched by UID and routed to onSuccess, onProgress
 * and onError, which start playback or show a retry reminder. Recall and delete events for the
 * current message close the host Activity. Fields such as mMessage, mBinding and mProgress
 * describe only the most recently bound item.
 */
package com.melreto.im.rongcloud.sight;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreto.base.ui.adapter.BaseBindingAD;
import com.melreto.base.ui.dialog.IOSAlertDialogEx;
import com.melreto.im.R;
import com.melreto.im.databinding.ImFmVideoPlayerBinding;
import com.melreto.im.rongcloud.BHIMCenter;
import com.melreto.im.rongcloud.event.actionevent.BHBaseMessageEvent;
import com.melreto.im.rongcloud.event.actionevent.BHDeleteEvent;
import com.melreto.im.rongcloud.event.actionevent.BHDownloadEvent;
import com.melreto.im.rongcloud.sight.player.BHEasyVideoPlayer;
import com.melreto.im.rongcloud.sight.player.EasyVideoCallback;
import com.melreto.im.rongcloud.sight.player.PlaybackVideoFragment;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import io.rong.common.FileUtils;
import io.rong.common.RLog;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class BHVideoAdapter extends BaseBindingAD<ImFmVideoPlayerBinding, Message> implements EasyVideoCallback, IRongCallback.IDownloadMediaMessageCallback, RongIMClient.OnRecallMessageListener {
    private static final String TAG = "BHVideoAdapter";
    /**
     * Download percentage of the current message. The value 0 means nothing has progressed yet,
     * and fillViewData requests a download only in that case. It is reset when a different message
     * is bound or a retry is tapped.
     */
    private int mProgress;
    private boolean mSoundOff;
    /**
     * Content of the most recently bound message. Download callbacks compare incoming media URLs
     * with its URL to ignore other videos.
     */
    private SightMessage mCurrentSightMessage;
    /**
     * Binding of the most recently bound item, which the download callbacks update.
     */
    private ImFmVideoPlayerBinding mBinding;
    private Activity mActivity;
    private Message mMessage;
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    /**
     * Most recently created playback fragment, which is paused when the current message is
     * recalled.
     */
    private PlaybackVideoFragment mPlaybackVideoFragment;
    /**
     * currentSeek and currentPlayerStatus are passed to every PlaybackVideoFragment this adapter
     * creates.
     */
    private int currentSeek;
    private int currentPlayerStatus;

    public void setCurrentSightMessage(SightMessage currentSightMessage) {
        mCurrentSightMessage = currentSightMessage;
    }

    public void setMessage(Message message) {
        mMessage = message;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public void setSoundOff(boolean soundOff) {
        mSoundOff = soundOff;
    }

    public void setTargetId(String targetId) {
        mTargetId = targetId;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        mConversationType = conversationType;
    }

    public void setCurrentSeek(int currentSeek) {
        this.currentSeek = currentSeek;
    }

    public void setCurrentPlayerStatus(int currentPlayerStatus) {
        this.currentPlayerStatus = currentPlayerStatus;
    }

    /**
     * Must be set before items are bound, because initSightPlayer, the close button and the delete
     * and recall handlers call methods on mActivity directly.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Recall and message-event listeners are registered with BHIMCenter when the adapter is built,
     * before any item is bound, and stay until removeAllListener is called.
     */
    public BHVideoAdapter() {
        initMessageReceivedListener();
    }

    private void initMessageReceivedListener() {
        BHIMCenter.getInstance().addOnRecallMessageListener(this);
        BHIMCenter.getInstance().addMessageEventListener(mEvent);
    }

    /**
     * Reverses both registrations made in the constructor, so recall and message events stop
     * reaching this adapter.
     */
    public void removeAllListener() {
        BHIMCenter.getInstance().removeOnRecallMessageListener(this);
        BHIMCenter.getInstance().removeMessageEventListener(mEvent);
    }

    @Override
    public void onSightListRequest() {

    }

    /**
     * Listener registered with BHIMCenter that forwards download and delete events to this
     * adapter.
     */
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

    /**
     * 处理下载event
     *
     * @param downloadEvent
     */
    public void processDownloadEvent(BHDownloadEvent downloadEvent) {
        LogUtils.e(TAG, "FileMessageEvent");
        Message message = downloadEvent.getMessage();
        String msgUId = message.getUId();
        LogUtils.e(TAG, "DownloadEvent:" + downloadEvent.getProgress() + "===" + downloadEvent.getEvent());
        // Only events for the currently bound message are handled. Objects.equals tolerates a null
        // UID on either side, and an event code outside 0 to 3 matches no case and is ignored.
        if (mMessage != null && Objects.equals(msgUId, mMessage.getUId())) {
            // event codes: 0 success, 1 progress, 2 error, 3 canceled
            switch (downloadEvent.getEvent()) {
                case 0:
                    onSuccess(message);
                    break;
                case 1:
                    onProgress(message, downloadEvent.getProgress());
                    break;
                case 2:
                    onError(message, downloadEvent.getCode());
                    break;
                case 3:
                    onCanceled(message);
                    break;
            }
        }
    }

    private void processMessageDelete(BHDeleteEvent deleteEvent) {
        LogUtils.e(TAG, "MessageDeleteEvent");
        // Nothing happens without a bound message. If its id is among the deleted ids, the
        // Activity is finished and the scan stops at the first match.
        if (deleteEvent.getMessageIds() == null || mMessage == null) {
            return;
        }
        int[] messages = deleteEvent.getMessageIds();
        for (int messageId : messages) {
            if (messageId == mMessage.getMessageId()) {
                mActivity.finish();
                return;
            }
        }
    }


    private void fillViewData(ImFmVideoPlayerBinding binding, Message message) {
        // Binding a different message resets mProgress so the new item requests its own download.
        // Rebinding the same message keeps the progress and so avoids a second request.
        if (mMessage != null && mMessage.getMessageId() != message.getMessageId()) {
            mProgress = 0;
        }
        mBinding = binding;
        mMessage = message;
        mCurrentSightMessage = ((SightMessage) message.getContent());
        Uri thumbUri = mCurrentSightMessage.getThumbUri();
        // Prefers the local file and falls back to the remote media URL. If either this URI or the
        // thumbnail is missing, nothing is shown, though mMessage and mBinding already point to
        // this item.
        Uri largeUri = mCurrentSightMessage.getLocalPath() == null ? mCurrentSightMessage.getMediaUrl() : mCurrentSightMessage.getLocalPath();
        if (largeUri == null || thumbUri == null) {
            LogUtils.e(TAG, "large uri and thumbnail uri of the image should not be null.");
            return;
        }
        // Plays at once when the local path names an existing file. Otherwise it shows the
        // download view and starts a download only while mProgress is 0.
        if (mCurrentSightMessage != null && FileUtils.isFileExistsWithUri(getContext(), mCurrentSightMessage.getLocalPath())) {
            initSightPlayer(mCurrentSightMessage);
        } else {
            initDownloadView(binding, mCurrentSightMessage);
            if (mProgress == 0) {
                downloadSight(mCurrentSightMessage);
            }
        }
    }

    private void initSightPlayer(SightMessage currentSightMessage) {
        // A finishing Activity gets no new fragment. Each call builds a new fragment that replaces
        // whatever sits in frameContent. commitAllowingStateLoss avoids the IllegalStateException
        // that a plain commit throws after the Activity has saved its state.
        if (mActivity.isFinishing()) return;
        PlaybackVideoFragment playbackVideoFragment = PlaybackVideoFragment.newInstance(currentSightMessage, mSoundOff, (currentSightMessage).getLocalPath().toString(), mTargetId, mConversationType, false, false, currentSeek, currentPlayerStatus);
        playbackVideoFragment.setVideoCallback(this);
        mActivity.getFragmentManager().beginTransaction().replace(R.id.frameContent, playbackVideoFragment).commitAllowingStateLoss();
        mPlaybackVideoFragment = playbackVideoFragment;
    }

    /**
     * Shows the download layout with the thumbnail loaded from its local path and the progress bar
     * restored to mProgress, so a rebound item keeps its percentage.
     */
    private void initDownloadView(ImFmVideoPlayerBinding binding, SightMessage sightMessage) {
        binding.rlSightDownload.setVisibility(View.VISIBLE);
        if (sightMessage.getThumbUri() != null && sightMessage.getThumbUri().getPath() != null) {
            Glide.with(getContext()).load(new File(sightMessage.getThumbUri().getPath())).into(binding.rcSightThumb);
        }
        binding.rcSightDownloadProgress.setProgress(mProgress, true);
        binding.rcSightDownloadClose.setOnClickListener(v -> {
            mActivity.finish();
        });
    }


    private void downloadSight(SightMessage content) {
        RLog.e(TAG, "DownloadEvent:***" + (mMessage == null));
        // The download is requested for mMessage, the most recently bound message, with no
        // per-call callback.
        BHIMCenter.getInstance().downloadMediaMessage(mMessage, null);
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

    }

    @Override
    public void onPrepared(BHEasyVideoPlayer player) {
        LogUtils.e(TAG, "onPrepared。。。");
        // A muted viewer gets zero volume on both channels once the player is prepared.
        if (mSoundOff)
            player.setVolume(0, 0);
    }

    @Override
    public void onBuffering(int percent) {
    }

    @Override
    public void onError(BHEasyVideoPlayer player, Exception e) {
    }

    @Override
    public void onCompletion(BHEasyVideoPlayer player) {
        // A message flagged as destruct closes the viewer after one complete playback.
        if (mCurrentSightMessage != null && mCurrentSightMessage.isDestruct())
            mActivity.finish();
    }

    @Override
    public void onClose() {
        mActivity.finish();
    }

    @Override
    public void onSuccess(Message message) {

        // Ignores results that arrive without an Activity, for non-sight content, for a media URL
        // other than the current video's, or after the Activity began finishing.
        if (mActivity == null || message == null || !(message.getContent() instanceof SightMessage)) {
            return;
        }
        Uri mediaUrl = ((SightMessage) message.getContent()).getMediaUrl();
        if (mediaUrl == null || mCurrentSightMessage == null || !mediaUrl.equals(mCurrentSightMessage.getMediaUrl()) || mActivity.isFinishing())
            return;
        // Hides the download views, then adopts the returned message and its content so the player
        // is built from the downloaded copy.
        mBinding.rlSightDownload.setVisibility(View.GONE);
        mBinding.rcSightThumb.setVisibility(View.GONE);
        mBinding.rcSightDownloadProgress.setVisibility(View.GONE);
        mCurrentSightMessage = (SightMessage) message.getContent();
        mMessage = message;
        initSightPlayer(mCurrentSightMessage);

    }

    @Override
    public void onProgress(Message message, int progress) {
        if (message != null)
            LogUtils.e(TAG, "DownloadEvent:" + (mActivity != null) + "***kk***" + (message != null) + "***" + (message.getContent() instanceof SightMessage));

        if (mActivity == null || message == null || !(message.getContent() instanceof SightMessage)) {
            return;
        }
        Uri mediaUrl = ((SightMessage) message.getContent()).getMediaUrl();
        RLog.e(TAG, "DownloadEvent:" + (mediaUrl != null) + "***jj***" + (mCurrentSightMessage != null) + "***" + (mediaUrl != null && mCurrentSightMessage != null && mediaUrl.equals(mCurrentSightMessage.getMediaUrl())));
        // Only progress for the current video is shown. Storing it in mProgress also stops
        // fillViewData from requesting the same download again when the item is rebound.
        if (mediaUrl != null && mCurrentSightMessage != null && mediaUrl.equals(mCurrentSightMessage.getMediaUrl())) {
            RLog.e(TAG, "DownloadEvent:coming ===");
            mProgress = progress;
            mBinding.rcSightDownloadProgress.setVisibility(View.VISIBLE);
            mBinding.rcSightDownloadProgress.setProgress(mProgress, true);
        }
    }

    @Override
    public void onCanceled(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode code) {
        if (mActivity == null || message == null || !(message.getContent() instanceof SightMessage)) {
            return;
        }
        Uri mediaUrl = ((SightMessage) message.getContent()).getMediaUrl();
        // A failure for the current video hides the progress bar and shows the retry reminder.
        if (mediaUrl != null && mCurrentSightMessage != null && mediaUrl.equals(mCurrentSightMessage.getMediaUrl())) {
            mBinding.rcSightDownloadProgress.setVisibility(View.GONE);
            initDownloadFailedReminder(message);
        }

    }

    /**
     * Each failure installs a new click listener, so a tap retries the latest failed message. The
     * tap hides the reminder, resets mProgress to 0 and requests the download for mMessage again.
     */
    private void initDownloadFailedReminder(Message message) {
        mBinding.rcSightDownloadFailedReminder.setVisibility(View.VISIBLE);
        mBinding.rcSightDownloadFailedIvReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rcSightDownloadFailedReminder.setVisibility(View.GONE);
                mProgress = 0;
                downloadSight((SightMessage) message.getContent());
            }
        });
    }

    @Override
    public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
        processRecallMessageRemote(message);
        return false;
    }

    private void processRecallMessageRemote(Message message) {
        // Reacts only to a recall of the bound message. The pending download is cancelled,
        // playback pauses, and a dialog is shown whose confirm button finishes the Activity.
        if (mMessage != null && message.getMessageId() == mMessage.getMessageId()) {
            BHIMCenter.getInstance().cancelDownloadMediaMessage(mMessage, null);
            if (mPlaybackVideoFragment != null)
                mPlaybackVideoFragment.pause();
            new IOSAlertDialogEx().setTitle("该消息已撤回").setRightTxt("确定").setRightClickListener(v -> {
                mActivity.finish();
            }).show();
        }
    }

    /**
     * Only the first message id of the batch is checked for duplicates. If it is already present
     * the whole batch is dropped; otherwise all of it is inserted. With isHeader the batch is
     * prepended at index 0; otherwise it is appended. Appending 3 messages to a list of 5 gives
     * size 8, and positions 8 - 3 = 5 through 7 are notified.
     */
    public void addData(ArrayList<Message> messages, boolean isHeader) {
        if (messages == null || messages.size() == 0) return;
        if (isHeader && !isDuplicate(messages.get(0).getMessageId())) {
            getData().addAll(0, messages);
            notifyItemRangeInserted(0, messages.size());
        } else if (!isHeader && !isDuplicate(messages.get(0).getMessageId())) {
            getData().addAll(getData().size(), messages);
            notifyItemRangeInserted(getData().size() - messages.size(), messages.size());
        }
    }

    private boolean isDuplicate(int messageId) {
        for (Message msg : getData()) {
            if (msg.getMessageId() == messageId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first position holding the id, or -1 when no item has it.
     */
    public int getIndexByMessageId(int messageId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getMessageId() == messageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void convertPlus(ImFmVideoPlayerBinding binding, Message item) {
        fillViewData(binding, item);
        // Returning true consumes long clicks on the item root, so no further long-click handling
        // runs.
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public ImFmVideoPlayerBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the inflated view to parent to the caller.
        return ImFmVideoPlayerBinding.inflate(inflater, parent, false);
    }
}
