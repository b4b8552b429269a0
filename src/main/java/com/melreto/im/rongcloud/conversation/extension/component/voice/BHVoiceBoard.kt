/*
 * Drives a hold-to-talk voice input panel: RecordAudioView reports press, prepare, start,
 * slide-up, stop and cancel through the listener methods here, and the board answers by updating
 * its inflated layout. Starting a recording picks a cache file path, resets the elapsed time and
 * starts a Timer whose ticks are posted to the main thread to grow mRecordTotalTime and refresh
 * the countdown. A stop at or above the minimum length hides the recording views and sends the
 * file as a voice message. A shorter stop or a cancel restores the idle views and deletes the
 * file.
 */
package com.melreto.im.rongcloud.conversation.extension.component.voice

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.melreto.common.R
import com.melreto.im.databinding.ImExtVoiceInputBinding
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversation.extension.BHRongExtensionViewModel
import com.melreto.im.rongcloud.feature.destruct.BHDestructManager
import com.melreto.im.rongcloud.widget.audio.RecordAudioView
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.VibrateUtils
import com.permissionx.guolindev.PermissionX

import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HardwareResource
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.VoiceMessage

import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class BHVoiceBoard(
    fragment: Fragment,
    extensionViewModel: BHRongExtensionViewModel,
    parent: ViewGroup,
    conversationType: Conversation.ConversationType,
    targetId: String
) : RecordAudioView.IRecordAudioListener, Handler.Callback {

    private val TAG = this.javaClass.simpleName

    /**
     * Timer tick period in milliseconds; every tick adds exactly this amount to mRecordTotalTime,
     * so the elapsed time always moves in whole seconds.
     */
    private val DEFAULT_MIN_TIME_UPDATE_TIME = 1000L
    private val DEFAULT_MAX_RECORD_TIME = 60 * 1000L
    private val DEFAULT_MIN_RECORD_TIME = 2000
    /**
     * Recording cap of 60000 ms; updateTimerUI stops the recording when the elapsed time reaches
     * it, and sendAudioFile clamps the reported duration to 60 seconds.
     */
    private val maxRecordTime = DEFAULT_MAX_RECORD_TIME
    /**
     * Stops shorter than 2000 ms are treated as too short and discarded by onRecordStop.
     */
    private val minRecordTime = DEFAULT_MIN_RECORD_TIME.toLong()


    private var mFragment: Fragment
    private var mRoot: ViewGroup
    private var mConversationType: Conversation.ConversationType
    private var mTargetId: String
    private var mExtensionViewModel: BHRongExtensionViewModel

    private var mAudioFileName: String? = null
    /**
     * Set by onSlideTop so that updateTimerUI leaves the red release-to-cancel hint in place
     * instead of resetting it each second.
     */
    private var mIsSlideTop : Boolean = false
    /**
     * Elapsed recording time in milliseconds, changed only inside the runnable posted to
     * mainHandler, so reads and writes all happen on the main thread.
     */
    private var mRecordTotalTime = 0L
    /**
     * Idle hint text captured right after inflation, so onCompleteRecord can put it back.
     */
    private var mPressPeekText: CharSequence = ""

    private lateinit var mainHandler: Handler
    private lateinit var mBinding: ImExtVoiceInputBinding

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Root of the inflated layout; it is inflated without attaching, so the caller must add it to
     * a parent.
     */
    val view: View
        get() = mBinding.root

    init {
        mFragment = fragment
        mRoot = parent
        mConversationType = conversationType
        mTargetId = targetId
        mExtensionViewModel = extensionViewModel
        // initView has to run before initViewListener, because the listener setup reads the
        // lateinit mBinding.
        initView(mFragment.requireContext(), mRoot)
        initViewListener()
    }

    private fun initView(context: Context, root: ViewGroup) {
        mBinding = ImExtVoiceInputBinding.inflate(LayoutInflater.from(context), root, false)
        mPressPeekText = mBinding.tvPressPeek.text
    }

    private fun initViewListener() {
        mBinding.recordAudioView.setRecordAudioListener(this)
        // The handler only serves as a way to post timer work onto the main looper; handleMessage
        // declines every message.
        mainHandler = Handler(Looper.getMainLooper(), this)
    }

    override fun onRecordPrepare(): Boolean {
        if (PermissionX.isGranted(mFragment.requireContext(), Manifest.permission.RECORD_AUDIO)){
            return true
        }
        val granted = AtomicBoolean(false)
        // PermissionX answers through this callback, after the user responds. When permission was
        // not already held, the user is told to press again; this press then returns whatever granted
        // holds at that moment.
        PermissionX.init(mFragment).permissions(Manifest.permission.RECORD_AUDIO).request { allGranted, _, _ ->
            granted.set(allGranted)
            if (allGranted){
                Toaster.showShort("请再次按下语音键")
            }else{
                Toaster.showShort("您拒绝了录音权限,请在设置中授予权限")
            }
        }
        return granted.get()
    }

    override fun onRecordStart(): String {
        LogUtils.e("开始录制 onRecordStart")
        mRecordTotalTime = 0L
        mIsSlideTop = false

        initTimer()
        // The first tick runs one period after start, so mRecordTotalTime is 1000 after one
        // second and 2000 after two.
        timer!!.schedule(timerTask, DEFAULT_MIN_TIME_UPDATE_TIME, DEFAULT_MIN_TIME_UPDATE_TIME)

        // The path is returned to the recorder as the output location and kept so cancel can
        // delete the file and complete can send it.
        mAudioFileName = Utils.getApp().externalCacheDir.toString() + File.separator + createAudioName()

        mBinding.leftWaveVoiceView.startRecord()
        mBinding.rightWaveVoiceView.startRecord()

        VibrateUtils.vibrate(100L)

        return mAudioFileName as String
    }

    private fun initTimer(){

        // A new Timer and TimerTask are built for every recording, because a cancelled
        // java.util.Timer cannot schedule again.
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own thread, so the counter update and view
                // changes are posted to the main thread.
                mainHandler?.post {
                    mRecordTotalTime += DEFAULT_MIN_TIME_UPDATE_TIME
                    updateTimerUI()
                }
            }
        }
    }

    private fun updateTimerUI(){
        // When the elapsed time reaches 60000 ms the recorder is told to stop, and that tick does
        // not update the countdown text.
        if (mRecordTotalTime >= maxRecordTime){
            LogUtils.e("已达录制最大时间")
            mBinding.recordAudioView.invokeStop()
        }else{
            if (!mIsSlideTop){
                mBinding.tvCancelHint.setTextColor(ContextCompat.getColor(mBinding.tvCancelHint.context, R.color.color_666666))
                mBinding.tvCancelHint.text = "手指上滑，取消发送"
            }
            mBinding.tvVoiceInputCountdown.text = formatRecordTime(mRecordTotalTime, maxRecordTime)
        }
    }

    /**
     * Converts elapsed time into remaining whole seconds. Example: recTime 5000 with max 60000
     * gives 55, shown plainly as " 0:55". recTime 52000 gives 8, and because that is under 10 it
     * returns the remaining-seconds warning coloured red across the whole string. With the first
     * tick at 1000 ms and the stop at 60000, second runs from 59 down to 1, so minute stays 0.
     */
    fun formatRecordTime(recTime: Long, maxRecordTime: Long): SpannableString {
        val second = ((maxRecordTime - recTime) / 1000).toInt()
        val minute = second / 60
        val seconds = second % 60
        var timeStr : String
        if (seconds < 10){
            timeStr = String.format("剩余%2ds停止录音", seconds)
            val ss = SpannableString(timeStr)
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_F94B4B
                    )
                ), 0, timeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ss
        }else{
            timeStr = String.format("%2d:%2d", minute, seconds)
            return SpannableString(timeStr)
        }
    }

    private fun createAudioName() : String{
        val time = System.currentTimeMillis()
        val dateStr = java.lang.String.valueOf(time)
        // A random UUID followed by the current epoch milliseconds, giving a name such as
        // "<uuid>1700000000000.voice".
        return "${UUID.randomUUID()}${dateStr}.voice"
    }

    override fun onRecordStop(): Boolean {
        LogUtils.e("录制停止 onRecordStop")
        // Reaching 2000 ms means at least two timer ticks have run. The timer is cancelled here,
        // and the recording is then finished and sent.
        if (mRecordTotalTime >= minRecordTime){
            if (timer != null){
                timer!!.cancel()
            }
            LogUtils.e("录制完成 onRecordStop")
            onCompleteRecord()
        } else if (mRecordTotalTime < minRecordTime) {
            // A stop before the second tick lands here; onRecordCancel cancels the timer and
            // deletes the partial file.
            Toaster.showShort("录制时间过短")
            onRecordCancel()
        }else{
            onRecordCancel()
        }
        return false
    }

    override fun onRecordCancel(): Boolean {
        LogUtils.e("录制取消 onRecordCancel")
        // The timer may still be null if no recording has started yet, hence the safe call.
        timer?.cancel()
        mIsSlideTop = false
        updateCancelUi()
        return false
    }

    override fun onSlideTop() {
        LogUtils.e("上滑取消 onSlideTop")
        mBinding.leftWaveVoiceView.setVisibility(View.VISIBLE)
        mBinding.rightWaveVoiceView.setVisibility(View.VISIBLE)
        mBinding.tvCancelHint.text = "松开手指，取消发送"
        mBinding.tvCancelHint.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_F94B4B))
        mBinding.tvCancelHint.setVisibility(View.VISIBLE)
        mIsSlideTop = true
    }

    override fun onFingerPress() {
        LogUtils.e("手指按住 onFingerPress")
        // The check short-circuits: if the VIDEO request returns true, AUDIO is never queried. A
        // true result only shows the busy toast, and the recording views stay hidden.
        if (IMLibExtensionModuleManager.getInstance()
                .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO) ||(IMLibExtensionModuleManager.getInstance()
                .onRequestHardwareResource(HardwareResource.ResourceType.AUDIO))
        ) {
            Toaster.showShort(Utils.getApp().resources.getString(com.melreto.im.R.string.im_voip_occupying))
        }else{
            mBinding.tvPressPeek.visibility = View.INVISIBLE
            mBinding.tvVoiceInputCountdown.setVisibility(View.VISIBLE)
            mBinding.tvCancelHint.setVisibility(View.VISIBLE)
            mBinding.leftWaveVoiceView.setVisibility(View.VISIBLE)
            mBinding.rightWaveVoiceView.setVisibility(View.VISIBLE)
        }
    }

    private fun updateCancelUi(){
        mBinding.leftWaveVoiceView.setVisibility(View.INVISIBLE)
        mBinding.rightWaveVoiceView.setVisibility(View.INVISIBLE)

        mBinding.tvVoiceInputCountdown.setVisibility(View.INVISIBLE)
        mBinding.tvCancelHint.setVisibility(View.INVISIBLE)
        mBinding.tvPressPeek.setVisibility(View.VISIBLE)
        mBinding.leftWaveVoiceView.stopRecord()
        mBinding.rightWaveVoiceView.stopRecord()

        // Only the cancel path deletes the file; after a successful send the file stays in the
        // cache directory.
        deleteTempFile()
    }

    private fun deleteTempFile(){
        if (mAudioFileName != null){
            val file = File(mAudioFileName!!)
            if (file.exists()){
                file.delete()
            }
        }
    }

    fun onCompleteRecord() {
        mBinding.tvVoiceInputCountdown.setVisibility(View.INVISIBLE)
        mBinding.tvCancelHint.setVisibility(View.INVISIBLE)
        mBinding.leftWaveVoiceView.setVisibility(View.INVISIBLE)
        mBinding.rightWaveVoiceView.setVisibility(View.INVISIBLE)
        mBinding.tvPressPeek.setVisibility(View.VISIBLE)
        mBinding.tvPressPeek.text = mPressPeekText
        mBinding.tvCancelHint.text = ""
        mBinding.tvVoiceInputCountdown.text = ""

        // Stops the recorder view; this also happens when recording was already stopped by
        // reaching the 60 s limit.
        mBinding.recordAudioView.invokeStop()
        LogUtils.e("文件地址：" + mAudioFileName)

        sendAudioFile()
    }

    private fun sendAudioFile(){
        LogUtils.e(TAG, "sendAudioFile path = $mAudioFileName")
        if (mAudioFileName == null){
            return
        }
        val file = File(mAudioFileName!!)
        // A missing or zero-length file ends the send silently, and the only trace is a log entry.
        if (!file.exists() || file.length() == 0L) {
            LogUtils.e(TAG, "发送语音文件失败，AudioFile fail cause of file length 0 or audio permission denied")
            return
        }
        // Duration is floored to whole seconds, so 2000 to 2999 ms is sent as 2; the min() below
        // caps it at 60.
        val second : Int = (mRecordTotalTime / 1000).toInt()

        val uri = Uri.parse("file://$mAudioFileName")
        val content: MessageContent
        // The configured voice message type decides between an HQVoiceMessage sent as a media
        // message and a plain VoiceMessage sent with sendMessage.
        if (BHRongConfigCenter.featureConfig().voiceMessageType == BHIMCenter.VoiceMessageType.HighQuality){
            content = HQVoiceMessage.obtain(uri, Math.min(second.toLong(), maxRecordTime / 1000).toInt())
            val message: Message = Message.obtain(mTargetId, mConversationType, content)

            // While burn-after-reading is active, the push content is replaced by the burn summary
            // string; otherwise null is passed.
            val sendPushContent = if(BHDestructManager.isActive()) {
                mFragment.requireContext().resources.getString(com.melreto.im.R.string.im_conversation_summary_content_burn)
            }else{
                null
            }

            // Every callback body is empty, so send results, upload progress and errors are not
            // reflected on this board.
            BHIMCenter.getInstance().sendMediaMessage(message,sendPushContent,null, object : IRongCallback.ISendMediaMessageCallbackWithUploader(){
                override fun onAttached(message: Message, mediaMessageUploader: IRongCallback.MediaMessageUploader) {
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                }

                override fun onSuccess(message: Message) {
                }

                override fun onProgress(message: Message, progress: Int) {
                }

                override fun onCanceled(message: Message) {
                }
            })
        }else{
            content = VoiceMessage.obtain(uri, Math.min(second.toLong(), maxRecordTime / 1000).toInt())
            // Only the plain VoiceMessage branch sets a destruct time; the HQ branch changes only
            // the push text.
            if(BHDestructManager.isActive()) {
                (content as VoiceMessage).setDestructTime(BHDestructManager.VOICE_DESTRUCT_TIME)
            }
            val sendPushContent = if(BHDestructManager.isActive()) {
                mFragment.resources.getString(com.melreto.im.R.string.im_conversation_summary_content_burn)
            }else{
                null
            }
            BHIMCenter.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, content),
                            sendPushContent,
            null, object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {
                    }

                    override fun onSuccess(message: Message) {
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    }

                })
        }
    }

    /**
     * Returns false for every message, because the handler is only used through post.
     */
    override fun handleMessage(msg: android.os.Message): Boolean {
        return false
    }

}
