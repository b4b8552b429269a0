/*
 * Pages through chat video messages one per page, binding each SightMessage to a GSY video player
 * in a holder type borrowed from VideoHistoryMessagePagerAdapter. The message list grows at either
 * end through addData and shrinks when the IM center reports a recall or a deletion. When the list
 * empties, the host activity is finished; when the recalled message is the one the user opened, it
 * is finished after a confirm dialog. Both IM listeners are registered at construction and must be
 * removed with removeAllListener when the screen ends. Bound holders are kept by position so
 * playByMessageId can restart a page's player, and the mute state is pushed to the shared
 * GSYVideoManager.
 */
package com.melreto.im.rongcloud.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.im.R
import com.melreto.im.databinding.ImItemVideoPagerBinding
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.OnMessageItemLongClickListener
import com.melreto.im.rongcloud.event.actionevent.BHBaseMessageEvent
import com.melreto.im.rongcloud.event.actionevent.BHDeleteEvent
import com.melreto.im.rongcloud.event.actionevent.BHRecallEvent
import com.blankj.utilcode.util.LogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.SightMessage

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Holders are VideoHistoryMessagePagerAdapter.VideoViewHolder, so that class must expose
 * videoPlayer, ivThumb and ivPlayerButton from the inflated im_item_video_pager root.
 */
class VideoPlayPagerAdapter(private val mActivity: Activity) : RecyclerView.Adapter<VideoHistoryMessagePagerAdapter.VideoViewHolder>() {

    private val mMessageList : MutableList<Message> = mutableListOf()
    /**
     * Starts at 0, so until setCurrentMessageId is called, a recall is compared against 0 rather
     * than against the opened message.
     */
    private var mCurrentMessageId : Int = 0

    /***
     * 设置当前点击的消息Id
     */
    fun setCurrentMessageId(id : Int){
        mCurrentMessageId = id
    }

    /**
     * Call once, when the adapter is finished with. Afterwards the holder map is null, so a later
     * bind or playByMessageId throws on the !! access.
     */
    fun removeAllListener(){
        BHIMCenter.getInstance().removeOnRecallMessageListener(mOnRecallMessageListener)
        BHIMCenter.getInstance().removeMessageEventListener(mBaseMessageEvent)
        mVideoViewHolderHashMap!!.clear()
        mVideoViewHolderHashMap = null
    }

    /**
     * Keyed by the adapter position at bind time, not by message id; inserting at the top or
     * removing items shifts positions without updating these keys.
     */
    private var mVideoViewHolderHashMap : HashMap<Int, VideoHistoryMessagePagerAdapter.VideoViewHolder>? = hashMapOf()

    /**
     * Read in each player's onPrepared, so assigning it directly only affects videos prepared
     * later; setSoundOff1 also applies it at once.
     */
    var soundOff : Boolean = false

    /**
     * 设置静音状态并立即应用到播放器
     */
    fun setSoundOff1(soundOff : Boolean){
        this.soundOff = soundOff
        // The mute flag lives on the shared manager singleton, so it affects whichever video is
        // playing now.
        GSYVideoManager.instance().setNeedMute(soundOff)
    }

    /**
     * A recall of the opened message only shows the dialog and leaves the list untouched; any
     * other recall removes that page and finishes the activity if nothing is left. onRecallEvent
     * below handles recalls the same way.
     */
    var mOnRecallMessageListener = RongIMClient.OnRecallMessageListener { message, recallNotificationMessage ->
        if(mCurrentMessageId == message.messageId){
            showRecallTipDialog()
        } else {
            removeRecallItem(message.messageId)
            notifyDataSetChanged()
            if (itemCount == 0){
                mActivity.finish()
            }
        }
        false
    }

    var mBaseMessageEvent = object : BHBaseMessageEvent(){

        override fun onRecallEvent(event: BHRecallEvent) {
            if(mCurrentMessageId == event.messageId){
                showRecallTipDialog()
            } else {
                removeRecallItem(event.messageId)
                notifyDataSetChanged()
                if (itemCount == 0){
                    mActivity.finish()
                }
            }
        }

        override fun onDeleteMessage(event: BHDeleteEvent) {
            LogUtils.e(TAG, "MessageDeleteEvent")
            // A null id list does nothing; ids not in the list are skipped by removeRecallItem,
            // but the notify call and the empty check still run once after the loop.
            event.messageIds?.let {
                for (messageId in it) {
                    removeRecallItem(messageId)
                }
                notifyDataSetChanged()
                if (itemCount == 0){
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * Registration happens on construction, so each adapter instance needs exactly one
     * removeAllListener call, or its listeners stay registered with BHIMCenter.
     */
    init {
        BHIMCenter.getInstance().addMessageEventListener(mBaseMessageEvent)
        BHIMCenter.getInstance().addOnRecallMessageListener(mOnRecallMessageListener)
    }

    /**
     * 添加数据，direction 为 true 时添加到顶部，否则添加到底部
     */
    fun addData(newMessages : List<Message>? , direction: Boolean) {
        if (newMessages.isNullOrEmpty()) {
            return
        }
        // Only the first incoming id is checked. If it is already present, the whole batch is
        // dropped; otherwise the whole batch is added even if later ids repeat. Example: list
        // [5,6] with addData([4,5], true) gives [4,5,5,6]; addData([5,7], false) adds nothing.
        if (direction && !isDuplicate(newMessages[0].messageId)) {
            mMessageList.addAll(0, newMessages)
            notifyItemRangeInserted(0, newMessages.size)
        } else if (!direction && !isDuplicate(newMessages[0].messageId)) {
            mMessageList.addAll(mMessageList.size, newMessages)
            // After addAll the size already includes the batch, so size minus batch size is the
            // first inserted index: with 3 existing items and 2 new ones the range starts at 3.
            notifyItemRangeInserted(mMessageList.size - newMessages.size, newMessages.size)
        }
    }

    private fun isDuplicate(messageId: Int) : Boolean{
        for (messageBean in mMessageList) {
            if (messageBean.messageId == messageId) {
                return true
            }
        }
        return false
    }

    private fun removeRecallItem(messageId : Int){
        //移除消息
        for (i in mMessageList.size - 1 downTo 0) {
            if (mMessageList[i].messageId == messageId) {
                mMessageList.removeAt(i)
                notifyItemRemoved(i)
                return
            }
        }
    }

    /***
     * 展示撤回消息弹框
     */
    private fun showRecallTipDialog(){
        // The dialog's only action finishes the activity; the recalled item stays in the list
        // until then.
        val iosAlertDialog = IOSAlertDialogEx()
        iosAlertDialog
            .setTitle("消息已撤回")
            .setRightTxt("确定")
            .setRightClickListener {
                mActivity.finish()
            }
            .show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHistoryMessagePagerAdapter.VideoViewHolder {
        val binding = ImItemVideoPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoHistoryMessagePagerAdapter.VideoViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: VideoHistoryMessagePagerAdapter.VideoViewHolder, position: Int) {
        val message = mMessageList[position]
        // Every message in the list must carry SightMessage content; any other content type throws
        // ClassCastException here.
        val content : SightMessage = message.content as SightMessage
        //设置缩略图
        val imageView = ImageView(holder.ivThumb.context)
        // A new thumbnail view is created on every bind, with a fixed height of 300 pixels and the
        // image centered inside it.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        holder.videoPlayer.setThumbImageView(imageView)
        val progress = ContextCompat.getDrawable(mActivity, R.drawable.im_video_transparent_progress)
        holder.videoPlayer.setBottomProgressBarDrawable(progress)
        holder.videoPlayer.titleTextView.visibility = View.GONE
        holder.videoPlayer.backButton.visibility = View.GONE
        holder.videoPlayer.fullscreenButton.visibility = View.GONE
        // Only the URL passed to setUp is encoded; setPlayTag below uses the raw mediaUrl, so the
        // two differ when the URL holds Chinese characters or spaces.
        val url = urlEncodeChinese(content.mediaUrl.toString())
        holder.videoPlayer.setUp(url, true, null, null, null)
        holder.ivPlayerButton.setOnClickListener {
            holder.videoPlayer.startPlayLogic()
        }

        //设置播放回调
        holder.videoPlayer.setVideoAllCallBack(object : VideoAllCallBack{
            override fun onStartPrepared(url: String, vararg objects: Any?) {
                LogUtils.e("onStartPrepared")
            }

            override fun onPrepared(url: String, vararg objects: Any) {
                LogUtils.e("onPrepared")
                GSYVideoManager.instance().setNeedMute(soundOff)
            }

            override fun onClickStartIcon(url: String, vararg objects: Any?) {
                LogUtils.e("onClickStartIcon")
                holder.ivThumb.visibility = View.GONE;
                holder.ivPlayerButton.visibility = View.GONE;
            }

            override fun onClickStartError(url: String, vararg objects: Any?) {
                LogUtils.e("onClickStartError")
            }

            override fun onClickStop(url: String, vararg objects: Any?) {
                LogUtils.e("onClickStop")
            }

            override fun onClickStopFullscreen(url: String, vararg objects: Any?) {
                LogUtils.e("onClickStopFullscreen")
            }

            override fun onClickResume(url: String, vararg objects: Any?) {
                LogUtils.e("onClickResume")
            }

            override fun onClickResumeFullscreen(url: String, vararg objects: Any?) {
                LogUtils.e("onClickResumeFullscreen")
            }

            override fun onClickSeekbar(url: String, vararg objects: Any?) {
                LogUtils.e("onClickSeekbar")
            }

            override fun onClickSeekbarFullscreen(url: String, vararg objects: Any?) {
                LogUtils.e("onClickSeekbarFullscreen")
            }

            override fun onAutoComplete(url: String, vararg objects: Any?) {
                LogUtils.e("onAutoComplete")
            }

            override fun onComplete(url: String, vararg objects: Any?) {
                LogUtils.e("onComplete")
            }

            override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                LogUtils.e("onEnterFullscreen")
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                LogUtils.e("onQuitFullscreen")
            }

            override fun onTouchScreenSeekVolume(url: String, vararg objects: Any?) {
                LogUtils.e("onTouchScreenSeekVolume")
            }

            override fun onTouchScreenSeekPosition(url: String, vararg objects: Any?) {
                LogUtils.e("onTouchScreenSeekPosition")
            }

            override fun onTouchScreenSeekLight(url: String, vararg objects: Any?) {
                LogUtils.e("onTouchScreenSeekLight")
            }

            override fun onPlayError(url: String, vararg objects: Any?) {
                LogUtils.e("onPlayError")
            }

            override fun onClickStartThumb(url: String, vararg objects: Any?) {
                LogUtils.e("onClickStartThumb")
                holder.ivThumb.visibility = View.GONE;
                holder.ivPlayerButton.visibility = View.GONE;
            }

            override fun onClickBlank(url: String, vararg objects: Any?) {
                LogUtils.e("onClickBlank")
            }

            override fun onClickBlankFullscreen(url: String, vararg objects: Any?) {
                LogUtils.e("onClickBlankFullscreen")
            }

            override fun onEnterSmallWidget(url: String, vararg objects: Any?) {}
            override fun onQuitSmallWidget(url: String, vararg objects: Any?) {}
        })
        holder.videoPlayer.setPlayTag(content.mediaUrl.toString())
        holder.videoPlayer.setPlayPosition(position)
        holder.videoPlayer.isAutoFullWithSize = true
        holder.videoPlayer.setReleaseWhenLossAudio(false)
        holder.videoPlayer.setShowFullAnimation(true)
        holder.videoPlayer.setIsTouchWiget(false)
        // A holder rebound to a new position also stays stored under its old position, so a lookup
        // there can reach a player now showing another message.
        mVideoViewHolderHashMap!!.put(position, holder)
        // Playback starts on every bind; the holder is stored first so playByMessageId can reach it.
        holder.videoPlayer.startPlayLogic()

        // The listener captures this bind's message, so a long press reports the page shown. It
        // still consumes the event when no listener is set.
        holder.videoPlayer.setOnLongClickListener{
            mOnItemLongClickListener?.onItemLongClick(message)
            true
        }
    }

    /**
     * 将url中的中文转化为URL编码,然后进行替换
     * @param url
     * @return
     */
    private fun urlEncodeChinese(url: String): String {
        var url = url
        try {
            // Matches one character at a time in the CJK range U+4E00 to U+9FA5; ASCII and other
            // scripts pass through untouched, apart from spaces below.
            val regex = "[\u4E00-\u9FA5]"
            val pat = Pattern.compile(regex)
            val mat = pat.matcher(url)
            // The matcher runs over the original string while url is reassigned, and every
            // occurrence is replaced at once, so later matches of a repeated character change
            // nothing. Example: "a中 b.mp4" becomes "a%E4%B8%AD b.mp4" here, then
            // "a%E4%B8%AD%20b.mp4" below.
            while (mat.find()) {
                val tempStr = mat.group()
                url = url.replace(Regex(tempStr), URLEncoder.encode(tempStr, "UTF-8"))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Only the matched characters go through URLEncoder, so spaces need this separate step and
        // other reserved characters are left as they are.
        url = url.replace(" ", "%20")
        return url
    }

    override fun getItemCount(): Int {
        return mMessageList.size
    }

    /**
     * 获取当前消息Id所在位置
     */
    fun getIndexByMessageId(messageId : Int) : Int {
        for (i in 0 until mMessageList.size) {
            if(mMessageList[i].messageId == messageId){
                return i
            }
        }
        return -1
    }

    /**
     * Returns the live backing list, so changes made through it skip every notify call.
     */
    fun getData() : MutableList<Message>{
        return mMessageList
    }

    /**
     * The id must be in the list, its index must have been bound, and removeAllListener must not
     * have run. Otherwise the lookup (including index -1) yields null and the !! throws
     * NullPointerException.
     */
    fun playByMessageId(messageId : Int){
        val index = getIndexByMessageId(messageId)
        val viewHolder = mVideoViewHolderHashMap!!.get(index)
        viewHolder!!.videoPlayer.startPlayLogic()
    }

    private var mOnItemLongClickListener : OnMessageItemLongClickListener? = null

    fun setOnItemLongClickListener(onItemLongClickListener: OnMessageItemLongClickListener?){
        mOnItemLongClickListener = onItemLongClickListener
    }

    companion object{
        private const val TAG = "VideoPlayPagerAdapter"
    }
}
