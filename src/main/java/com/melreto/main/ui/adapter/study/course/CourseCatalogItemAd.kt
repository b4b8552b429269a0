/*
 * Binds one course-catalog row from its StudyCatalogDTO and two values the host stores on the
 * adapter: the course detail (topState) and the id of the current chapter. convertPlus sets the
 * title and progress value, then hands off to judgeCatalogState. judgeCatalogState picks the title
 * colour, progress-bar visibility, trial tag, lock and icon. The two setters only store their
 * value, so bound rows change only on their next bind.
 */
package com.melreto.main.ui.adapter.study.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.main.databinding.MainStudyIntroCatalogItemBinding

/**
 * Description: 课程目录 Item
 *
 */
class CourseCatalogItemAd : BaseBindingAD<MainStudyIntroCatalogItemBinding, StudyCatalogDTO>() {
    /**
     * Id of the chapter being studied; the row whose id equals it gets the highlight colour and
     * the "_select" icon.
     */
    var _currentChapterId: String? = null
        private set
    /**
     * Course detail that supplies isFree and isAlreadyBuy; while it is null, judgeCatalogState
     * skips the read colour, progress, trial-tag and lock updates.
     */
    var topState: StudyDetailDTO? = null
        private set

    fun setIntroInfo(dto: StudyDetailDTO?) {
        topState = dto
    }

    fun setCurrentChapterId(cid: String?) {
        _currentChapterId = cid
    }


    override fun convertPlus(binding: MainStudyIntroCatalogItemBinding, item: StudyCatalogDTO) {

        // 课程名
        binding.tvCatalogTitle.text = item.name
        // The progress value is always set, but whether the bar shows is decided later in
        // judgeCatalogState.
        binding.studyProgress.setPercentage(item.learningProgress.toFloat())

        // 显示内容设定
        judgeCatalogState(binding, item)
    }


    /**
     * 判断当前课程目录的状态
     *
     */
    private fun judgeCatalogState(binding: MainStudyIntroCatalogItemBinding, item: StudyCatalogDTO) {
        // 顶部状态
        topState?.apply {
            // hasLearn (below) needs the chapter to be both read and a video, so a read text
            // chapter never shows the progress bar.
            val isFree = isFree
            val buy = isAlreadyBuy
            val trialStudy = item.isTrialStudy
            // 已学习 && 是视频
            val hasLearn = if (item.isHasRead && item.isVideo) true else false
            // 是已学习（切换颜色）
            if (item.isHasRead) {
                // Read rows get the grey title and unread rows the dark one; the current-chapter
                // check further down can still override this.
                binding.tvCatalogTitle.setTextColor(context.color(R.color.color_575E6C))
            } else {
                binding.tvCatalogTitle.setTextColor(context.color(R.color.color_03111B))
            }

            // 进度条刷新
            when {
                // (已购 | 免费 | 试读) && 已学习视频
                (isFree || buy || trialStudy) && hasLearn -> {
                    // Example: a free course whose chapter is a read video shows the bar; the same
                    // chapter as read text hides it.
                    binding.studyProgress.visible()
                    binding.studyProgress.visibility = View.VISIBLE
                }
                else -> {
                    binding.studyProgress.gone()
                    binding.studyProgress.visibility = View.GONE
                }
            }

            // 试读标签
            binding.tvTrialTag.visibility = if (trialStudy && !hasLearn && !topState!!.isAlreadyBuy && !topState!!.isFree) View.VISIBLE else View.GONE
            // 小锁
            binding.ivLock.visibility = if ((isFree) || buy || trialStudy) View.GONE else View.VISIBLE

        }

        // 是当前学习的目录
        if (item.id == _currentChapterId) {
            // This runs after the read/unread colour, so the current chapter's highlight wins;
            // with no topState, other rows fall back to the default dark colour.
            binding.tvCatalogTitle.setTextColor(context.color(R.color.color_14BDC8))
        } else if (topState == null) {
            binding.tvCatalogTitle.setTextColor(context.color(R.color.color_03111B))
        }


        // 是视频
        if (item.isVideo) {
            // The icon depends on the chapter type, with the "_select" variant used only for the
            // current chapter.
            binding.ivIcon.setImageResource(if (item.id == _currentChapterId)
                com.melreto.main.R.drawable.main_study_ic_catalog_video_select else com.melreto.main.R.drawable.main_study_ic_catalog_video)
        } else {
            binding.ivIcon.setImageResource(if (item.id == _currentChapterId)
                com.melreto.main.R.drawable.main_study_ic_catalog_txt_select else com.melreto.main.R.drawable.main_study_ic_catalog_txt)
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): MainStudyIntroCatalogItemBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return MainStudyIntroCatalogItemBinding.inflate(inflater, parent, false)
    }

}
