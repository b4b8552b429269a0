/*
 * Shows one study chapter as a video and reports how much of it was watched. Chapter detail
 * arrives through the view model's detailResult, and each emission sets the title and cover and
 * rebuilds the player on the binding's video view. Player callbacks and the back button turn
 * position and duration into a percentage through calculatePercentage and push it to the view
 * model. Playback options and pause, resume and release all go through the global GSYVideoManager.
 * The orientation helper is created in setUpView, and later callbacks and onDestroyView depend on
 * that having happened.
 */
package com.melreto.main.ui.fragment.study.chapter

import android.view.View
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.StatusBarUtils
import com.melreto.main.databinding.MainStudyChapterVideoFraBinding
import com.melreto.main.viewmodel.study.v29.ChapterRootVM
import com.blankj.utilcode.util.LogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * 章节视频详情页
 */

class ChapterVideoFra: BaseMVVMFra<MainStudyChapterVideoFraBinding, ChapterRootVM>() {

    /**
     * Replaced with a fresh builder on every detailResult emission, so only the latest chapter's
     * settings are applied.
     */
    private var gsyVideoOption: GSYVideoOptionBuilder? = null
    /**
     * Assigned only in setUpView; fullscreen, onPrepared and onDestroyView read it and would throw
     * if setUpView had not run.
     */
    private lateinit var mOrientationUtils: OrientationUtils

    override fun initViewModel(): ChapterRootVM {
        // Taken from the activity scope rather than this fragment's own.
        return getActivityScopeViewModel(ChapterRootVM::class.java)
    }

    override fun initViewBinding(): MainStudyChapterVideoFraBinding {
        return MainStudyChapterVideoFraBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        //播放器类别(4)：开启精确跳转
        val videoOptionModel = VideoOptionModel(
            4,
            "enable-accurate-seek", 1
        )
        val list = ArrayList<VideoOptionModel>()
        list.add(videoOptionModel)
        // Sets the list on the shared manager, replacing any option list set before, so it affects
        // every player using that manager.
        GSYVideoManager.instance().optionModelList = list
    }

    override fun setUpView() {
        StatusBarUtils.toolbarCompatWarp(mBinding.llTitle)
        // Binds rotation handling to the host activity and this player view; it is switched on
        // later in onPrepared.
        mOrientationUtils = OrientationUtils(requireActivity(), mBinding.videoView)

        mBinding.videoView.apply {
            // The fragment draws its own title bar and back button, so the player's built-in ones
            // are hidden.
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
        }

        //视频全屏
        mBinding.videoView.fullscreenButton.setOnClickListener { v: View? ->
            resolveFullBtn(mBinding.videoView)

        }
    }

    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer){
        // Rotates the activity first, then opens the library's full-window copy of the player.
        mOrientationUtils.resolveByClick()
        // 标准版本调用全屏
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }

    override fun setUpListener() {
        mBinding.ivBack.click {
            // When a player exists, its position and duration become the progress sent back;
            // otherwise the final call runs with no progress.
            mBinding.videoView.gsyVideoManager?.player?.let {
                if (it.isPlaying){LogUtils.e(it.currentPosition.toString(),"${it.duration} ")}
                mViewModel.onBackAction(
                    requireActivity(),
                    isVideo = true,
                    progress = mViewModel.calculatePercentage(it.currentPosition, it.duration))
                // Stops the lambda so onBackAction is not called a second time without progress.
                return@click
            }
            mViewModel.onBackAction(requireActivity(), isVideo = true)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.detailResult.observe(this) {
            mBinding.tvChapterName.text = it?.name
            // The cover comes from the study info's picture, not from the chapter detail.
            mBinding.videoView.loadCoverImage(
                mViewModel.getStudyInfo()?.pic,
                com.melreto.base.R.drawable.base_image_placeholder)

            // A null detail passes a null URL to the builder.
            initVideoPlayer(it?.videoUrl)
        }
    }

    private fun initVideoPlayer(videoUrl: String?) {
        gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption!!
            .setIsTouchWiget(true)
            .setUrl(videoUrl)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Rotation is enabled only once the video is prepared.
                    mOrientationUtils.isEnable = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Natural completion and the complete callback both record full progress.
                    mViewModel.updateChapterProgress(100)
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    mViewModel.updateChapterProgress(100)
                }

                override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                    super.onTouchScreenSeekPosition(url, *objects)
                    // Reads the player from the second callback argument, because position and
                    // duration come from the player, not the URL.
                    val player = objects[1] as GSYVideoPlayer
                    mViewModel.updateChapterProgress(
                        progress = mViewModel.calculatePercentage(
                            player.currentPositionWhenPlaying,
                            player.duration
                        ))
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    // Stopping saves the percentage reached, the same way a touch seek does.
                    val player = objects[1] as GSYVideoPlayer
                    mViewModel.updateChapterProgress(
                        progress = mViewModel.calculatePercentage(
                            player.currentPositionWhenPlaying,
                            player.duration
                        ))
                }
            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Debuger.printfLog(
                    " progress $progress secProgress $secProgress " +
                            "currentPosition $currentPosition duration $duration"
                )
            }
            .build(mBinding.videoView)
    }


    /**
     * 获取当前正在运行的播放器
     */
    private fun getCurPlay(): GSYVideoPlayer {
        // While the full-window copy is showing, currentPlayer is that copy; otherwise the
        // embedded view is the one playing.
        return if (mBinding.videoView.currentPlayer != null) {
            mBinding.videoView.currentPlayer as GSYVideoPlayer
        } else mBinding.videoView
    }

    override fun onPause() {
        super.onPause()
        // The manager is global, so this pauses whichever player it currently holds.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the players before removing the orientation listener; the listener depends on the
        // lateinit set in setUpView.
        GSYVideoManager.releaseAllVideos()
        mOrientationUtils.releaseListener()
    }
}
