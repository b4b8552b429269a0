/*
 * Shows a conversation's video messages in a swipeable pager that opens on the message passed in
 * the intent. setUpData reads that message and the sound flag, and setUpView wires the page
 * callback and adapter, then asks the view model for videos before it. observableLiveData merges
 * each loaded batch into the adapter, with the shared direction field choosing how, then plays the
 * current page. Reaching the first or last page loads more in that direction, and GSYVideoManager
 * is paused, resumed and released along with the activity.
 */
package com.melreto.im.rongcloud.activity

import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.im.databinding.ImAcVideoPagerBinding
import com.melreto.im.rongcloud.adapter.VideoPlayPagerAdapter
import com.melreto.im.viewmodel.chat.SearchMessageVM
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.rong.imlib.RongCommonDefine.GetMessageDirection
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.SightMessage

/**
 * IM 视频多播页面
 */
class BHVideoPagerAc : BaseMVVMAc<ImAcVideoPagerBinding, SearchMessageVM>() {
    private var mAdapter: VideoPlayPagerAdapter? = null
    protected var mConversationType: ConversationType? = null
    protected var mTargetId: String? = null

    //当前位置
    protected var mCurrentMessageId = 0
    protected var mMessage: Message? = null
    private var mSoundOff = false
    /**
     * Written by the page callback before each load and read by the observer to choose the merge
     * mode; it starts as FRONT to match the first request.
     */
    private var direction: GetMessageDirection = GetMessageDirection.FRONT
    /**
     * True only until the first batch arrives, so the opening message is inserted and selected
     * once.
     */
    private var isFirstTime = false

    override fun initViewModel(): SearchMessageVM =
        getActivityScopeViewModel(SearchMessageVM::class.java)

    override fun initViewBinding(): ImAcVideoPagerBinding =
        ImAcVideoPagerBinding.inflate(layoutInflater)


    override fun setUpData() {
        setupStatusBar()
        // Without a "data" extra the id stays 0 and type and target stay null, and they go to the
        // first request as they are.
        mMessage = intent.getParcelableExtra("data")
        mSoundOff = intent.getBooleanExtra("soundOff", false)
        mMessage?.also {
            mCurrentMessageId = it.messageId
            mConversationType = it.conversationType
            mTargetId = it.targetId
        }
    }

    private fun setupStatusBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            //支持深色模式，self 直接设置透明即可
            ImmersionBar.with(this).apply {
                transparentStatusBar()
                statusBarDarkFont(true)
                fitsSystemWindows(false)
                keyboardEnable(true)
                statusBarColor(R.color.transparent)
                keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }.init()
        } else {
            //不支持深色模式名，self 设置一个透明度
            ImmersionBar.with(this).apply {
                transparentStatusBar()
                statusBarDarkFont(true, 0.2f)
                fitsSystemWindows(false)
                keyboardEnable(true)
                statusBarColor(R.color.transparent)
                keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }.init()
        }
    }

    override fun setUpView() {
        isFirstTime = true
        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeListener)
        mAdapter = VideoPlayPagerAdapter(this)
        mAdapter?.apply {
            setSoundOff1(this@BHVideoPagerAc.mSoundOff)
            setCurrentMessageId(this@BHVideoPagerAc.mCurrentMessageId)
        }
        // The first load is FRONT from the opening message id, and its result reaches the observer
        // while isFirstTime is still true.
        mViewModel.getConversationVideoUris(
            mConversationType,
            mTargetId,
            mCurrentMessageId,
            GetMessageDirection.FRONT
        )
        mBinding.viewPager.apply {
            offscreenPageLimit = 5
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.ivClose.click {
            GSYVideoManager.releaseAllVideos()
            finishAcByRight()
        }
        mAdapter?.setOnItemLongClickListener { t ->
            (t.content as SightMessage).mediaUrl
        }

    }

    override fun observableLiveData() {
        //接收每页数据
        mViewModel.initMessageListResult.observe(this) {
            if (direction == GetMessageDirection.FRONT) {
                //如果消息来自历史 则以此消息为首位 并带入历史及之后的消息
                if (isFirstTime) {
                    // The opening message is put straight into the adapter's list before the batch
                    // is merged.
                    mMessage?.also { mAdapter?.getData()?.add(it) }
                }

                mAdapter?.addData(it, true)
                if (isFirstTime) {
                    // A missing index (null or -1) leaves the pager on its current page.
                    val index = mAdapter?.getIndexByMessageId(mMessage!!.messageId)
                    if (index != null && index != -1) {
                        mBinding.viewPager.setCurrentItem(index, false)
                    }
                    isFirstTime = false
                }
            } else {
                // Empty BEHIND batches are skipped, while FRONT batches are merged even when
                // empty.
                if (it.size > 0) {
                    mAdapter?.addData(it, false)
                }
            }
            // A full refresh follows every batch because items may have been added at either end.
            mAdapter?.notifyDataSetChanged()
            // Playback starts 100 ms after the refresh, not at once, and getOrNull skips it when
            // there is no item at the current index.
            Handler(Looper.getMainLooper()).postDelayed({
                mAdapter?.getData()?.getOrNull(mBinding.viewPager.currentItem)?.let { current ->
                    mAdapter?.playByMessageId(current.messageId)
                }
            }, 100)
        }
    }


    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapter listeners are removed before every video is released.
        mAdapter?.removeAllListener()
        GSYVideoManager.releaseAllVideos()
    }

    //页签切换
    protected var mPageChangeListener: OnPageChangeCallback = object : OnPageChangeCallback() {
        // Example: with three items, selecting index 2 loads BEHIND from that item's id, and index
        // 0 loads FRONT. With one item, index 0 is also the last, so only the BEHIND branch runs.
        override fun onPageSelected(position: Int) {
            mAdapter?.setSoundOff1(mSoundOff)
            mAdapter?.also {
                if (position == it.itemCount - 1) {
                    if (it.itemCount > 0) {
                        direction = GetMessageDirection.BEHIND
                        mViewModel.getConversationVideoUris(
                            mConversationType,
                            mTargetId,
                            mAdapter?.getData()!![position].messageId,
                            direction
                        )
                    }
                } else if (position == 0) {
                    if (it.itemCount > 0) {
                        direction = GetMessageDirection.FRONT
                        mViewModel.getConversationVideoUris(
                            mConversationType, mTargetId,
                            it.getData()[position].messageId, direction
                        )
                    }
                }
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            mAdapter?.setSoundOff1(mSoundOff)
            // Any change of scroll state pauses the shared player, and the observer's delayed play
            // restarts it after a load.
            GSYVideoManager.onPause()
        }
    }
}
