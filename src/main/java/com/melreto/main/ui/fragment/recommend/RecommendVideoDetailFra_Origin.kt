/*
 * Shows one recommended video with its titles and an optional commodity link, taking the detail
 * from an activity-scoped view model. Each detail the view model emits rebinds the texts and
 * starts lazy playback of the detail's content URL. Player state and progress callbacks drive the
 * play icon and a custom seekbar. A 5-second coroutine job dims the seekbar and shows the control
 * panel, and it is cancelled when the state leaves 2 or 3 or when a drag starts. Pause, resume and
 * destroy are forwarded to the player, and release happens only after playback has begun.
 */
package com.melreto.main.ui.fragment.recommend

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import baseres.BaseColors
import baseres.BaseDrawables
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.drawable
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.enums.H5Type
import com.melreto.entity.main.RecommendDetailDTO
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialog
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import databinding.FraRecommendVideoDetailBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mainres.MainDrawables
import spanext.colorSpan
import viewmodel.RecommendDetailVM

class RecommendVideoDetailFra_Origin : BaseMVVMFra<FraRecommendVideoDetailBinding, RecommendDetailVM>() {

  /**
   * Set once startPlayback has run, so onDestroy releases the player only when a detail was
   * actually bound.
   */
  private var releaseOnDestroy = false

  /**
   * Holds the pending dim-and-show job, so a later post or a cancel can stop the running
   * countdown.
   */
  private var weakenJob: Job? = null

  private var isPaused = false

  /**
   * Scoped to the host activity, so the detail and share state are shared with it rather than
   * owned by this fragment.
   */
  override fun initViewModel(): RecommendDetailVM =
    this.getActivityScopeViewModel(RecommendDetailVM::class.java)

  override fun setUpData() {
  }

  private fun startPlayback(url: String?) {
    with(mBinding.videoPlayer) {
      setUpLazy(url, true, null, null, null)
      setPlayTag(url)
      setAutoFullWithSize(false)
      setReleaseWhenLossAudio(false)
      setShowFullAnimation(false)
      setLooping(false)
      setIsTouchWiget(false)

      startPlayLogic()
    }
    // Set after startPlayLogic, so even a null URL marks the player for release.
    releaseOnDestroy = true
  }

  private fun onPlayStateChanged(state: Int) {
    // In states 2 and 3 the seekbar is faded after a delay; otherwise it stays and the play icon shows
    if (state == 2 || state == 3) {
      postWeakenSeekbar()
      mBinding.ivPlay.setImageDrawable(null)
    } else {
      cancelWeakenSeekbar()
      mBinding.ivPlay.setImageResource(MainDrawables.icVideoPlay)
    }
  }

  private fun onVideoClick(view: View) {
    // In state 2 a tap pauses. In any other state it re-arms the fade, then restarts from the
    // beginning in state 6 or resumes otherwise.
    if (mBinding.videoPlayer.currentState == 2) {
      mBinding.videoPlayer.onVideoPause()
    } else {
      postWeakenSeekbar()
      if (mBinding.videoPlayer.currentState == 6)
        mBinding.videoPlayer.startPlayLogic() else mBinding.videoPlayer.onVideoResume(false)
    }
  }

  private fun onPlayProgress(
    progress: Long,
    secondaryProgress: Long,
    currentPosition: Long,
    duration: Long
  ) {
    with(mBinding) {
      // Player updates are skipped while the thumb is held, so they do not pull it away from the
      // user's drag.
      if (seekBar.isPressed) return
      // Progress is treated as a percentage: a progress of 37 puts the thumb at 37 of 100.
      seekBar.max = 100
      seekBar.progress = progress.toInt()
    }
  }

  private fun postWeakenSeekbar() {
    // Cancelling first makes repeated calls restart the 5-second countdown instead of stacking
    // jobs.
    weakenJob?.cancel()
    // Launched in lifecycleScope, so the job is also cancelled when the fragment's lifecycle is
    // destroyed.
    weakenJob = lifecycleScope.launch {
      delay(5_000)
      styleSeekbar()
      showControlPanel()
    }
  }

  private fun cancelWeakenSeekbar() {
    // When detached it returns without cancelling; lifecycleScope still stops the job later.
    activity ?: return
    weakenJob?.cancel()
  }

  private fun styleSeekbar() {
    // The drawables need a context, so nothing changes while the fragment is detached.
    val ctx = activity ?: return

    with(mBinding.seekBar) {
      alpha = 0.4f
      maxHeight = 2.dpi
      progressDrawable = ctx.drawable(MainDrawables.seekbarProgressWeak)
      thumb = ctx.drawable(MainDrawables.seekbarThumbWeak)
    }
  }

  private fun showControlPanel() {
    mBinding.layoutControl.visibility = View.VISIBLE
    mBinding.tvTime.visibility = View.GONE
  }

  private fun showTimeText() {
    mBinding.layoutControl.visibility = View.GONE
    mBinding.tvTime.visibility = View.VISIBLE
  }

  override fun initViewBinding(): FraRecommendVideoDetailBinding =
    FraRecommendVideoDetailBinding.inflate(layoutInflater)

  private fun bindDetail(dto: RecommendDetailDTO?) {
    // INVISIBLE keeps the commodity line's space, while the subtitle below uses GONE and
    // collapses.
    mBinding.tvCommodity.visibility = if (dto?.commodity == null) View.INVISIBLE else View.VISIBLE

    mBinding.tvCommodity.text = dto?.commodity?.title
    mBinding.tvTitle.text = dto?.title

    with(mBinding.tvSubTitle) {
      text = dto?.subTitle
      visibility = if (TextUtils.isEmpty(dto?.subTitle)) View.GONE else View.VISIBLE
    }
    startPlayback(dto?.content)
  }

  override fun observableLiveData() {
    super.observableLiveData()

    // Each emission rebinds the texts and calls startPlayback again with the new URL.
    mViewModel.detailLiveData().observe(this) {
      bindDetail(it)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    if (releaseOnDestroy) {
      mBinding.videoPlayer.currentPlayer.release()
    }
  }

  override fun onPause() {
    // The player pauses before the fragment's own pause handling runs.
    mBinding.videoPlayer.currentPlayer.onVideoPause()
    super.onPause()
    isPaused = true
  }

  override fun onResume() {
    mBinding.videoPlayer.currentPlayer.onVideoResume(false)
    super.onResume()
    isPaused = false
  }

  override fun setUpListener() {
    // An empty listener makes the title bar consume taps.
    mBinding.titleBar.root.click {}

    mBinding.titleBar.iconBack.click {
      activity?.onBackPressed()
    }

    mBinding.titleBar.btnRight.clickWithTrigger {

      CoSharedDialog.Builder()
        .setMode(SharedMode.RECOMMEND)
        .setListener(object : CoSharedDialog.IPlatformSharedListener {
          override fun onAction(type: Int) {
            // The platform type chosen in the dialog is passed with the recommend H5 type to the
            // view model's share.
            mViewModel.share(requireActivity(), H5Type.HOME_RECOMMEND, type)
          }
        })
        .build().show()
    }

    mBinding.videoPlayer.setOnClickListener {
      onVideoClick(it)
    }

    mBinding.videoPlayer.setGSYStateUiListener { state ->
      onPlayStateChanged(state)
    }

    mBinding.videoPlayer.setGSYVideoProgressListener { progress, secondaryProgress, currentPosition, duration ->
      onPlayProgress(progress, secondaryProgress, currentPosition, duration)
    }

    mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val ctx = activity ?: return

        val duration = CommonUtil.stringForTime(mBinding.videoPlayer.duration)
        // The thumb percentage is mapped to time: progress 25 with a duration of 200000 ms gives
        // 25 * 200000 / 100 = 50000 ms.
        val curPosition = CommonUtil.stringForTime(progress * mBinding.videoPlayer.duration / 100L)

        val dSpan = colorSpan(duration, ctx.color(BaseColors.colorTimeTotal))
        val cSpan = colorSpan(curPosition, ctx.color(BaseColors.colorTimeCurrent))

        mBinding.tvTime.text = SpannableStringBuilder().append(cSpan).append(" / ").append(dSpan)

        // The player receives the same callbacks, so seeking itself stays inside the player.
        mBinding.videoPlayer.onProgressChanged(seekBar, progress, fromUser)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        // During a drag the fade is stopped and the time text replaces the control panel. On
        // release the fade is re-armed, and the panel returns after 5 s.
        cancelWeakenSeekbar()
        showTimeText()
        mBinding.videoPlayer.onStartTrackingTouch(seekBar)
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        postWeakenSeekbar()
        mBinding.videoPlayer.onStopTrackingTouch(seekBar)
      }
    })

    mBinding.tvCommodity.clickWithTrigger {
      val postcard = ARouter.getInstance().build("/main/serviceDetail")
        .withString(
          "id",
          mViewModel.currentDetail()?.commodity?.commodityId
        )

      postcard.navigation(this@RecommendVideoDetailFra_Origin) { }
    }
  }

  override fun setUpView() {
    com.gyf.immersionbar.i_2.w0(this).r0().o0(false).j(false).G()
    com.gyf.immersionbar.i_2.i0(this, mBinding.titleBar.root)

    mBinding.titleBar.btnRight.setImageResource(BaseDrawables.icShare)
  }
}
