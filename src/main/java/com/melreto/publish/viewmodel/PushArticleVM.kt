/*
 * Backs a screen that publishes a new article or edits an existing one. init stores the release id
 * and calls preLoad, which loads the existing article's detail only when an id is set, and always
 * loads tags and industries into LiveData for the screen to observe. create checks the inputs,
 * builds a request body from the adapters' current data, and calls update when an id is set or
 * create otherwise. On success it posts a ResultEvent, shows a toast and asks DiscoverHelper to
 * refresh the article list, so init must run before create for edit mode to be chosen.
 */
package com.melreto.publish.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.adapter.tags.CoIndustryAD
import com.melreto.base.ui.adapter.tags.CoTagsByArticleAD
import com.melreto.core.event.ResultEvent
import com.melreto.entity.discover.article.ArticleDetailDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.discover.body.CreateArticleBody
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.pics.AttachPicsDTO
import com.luck.picture.lib.entity.LocalMedia

class PushArticleVM(application: Application) : BaseVM(application) {

    /**
     * Written only by init; a non-null value makes preLoad fetch the detail and makes create call
     * update instead of create.
     */
    var mReleaseId: String? = null
        private set

    private val _detailResult: MutableLiveData<ArticleDetailDTO> = MutableLiveData()
    val detailResult: LiveData<ArticleDetailDTO> = _detailResult

    /**
     * Kept in place by removeLocalMedia, which edits this same list rather than copying it.
     */
    var selectLocalMedia: ArrayList<LocalMedia> = ArrayList()

    /**
     * 行业
     */
    private val _interestListResult: MutableLiveData<List<ChannelDTO>?> = MutableLiveData()
    val interestListResult: LiveData<List<ChannelDTO>?> = _interestListResult

    fun getIndustrysDTO() = _interestListResult.value

    /**
     * 标签
     */
    private val _tagList = MutableLiveData<List<TagsDTO>?>()
    val tagListResult: LiveData<List<TagsDTO>?> = _tagList

    /**
     * 删除选中图片
     */
    fun removeLocalMedia(localId: Long) {
        // Only the first entry with a matching id is removed; when none matches the index is -1
        // and the list stays unchanged.
        val removeIndex = selectLocalMedia.indexOfFirst {
            localId == it.id
        }
        if (removeIndex != -1)
            selectLocalMedia.removeAt(removeIndex)
    }

    fun init(releaseId: String?) {
        mReleaseId = releaseId
        preLoad()
    }

    /**
     * The showLoad argument is not read; a failed detail request posts a page-invalidate event on
     * requestActionLiveData.
     */
    override fun preLoad(showLoad: Boolean?) {
        mReleaseId?.let {
            launch(false, tryBlock = {
                val response = ArticleRepository.detail(it)
                handleRequest(response, { result ->
                    _detailResult.value = result.data
                })
            }, catchBlock = {
                postPageViewInvilidate(requestActionLiveData)
            })
        }
        /*加载tag*/
        getTags()
        loadIndustrys()
    }

    private fun loadIndustrys() {
        launch(false, tryBlock = {
            showLoading()
            val response = LoginRepository.industries()
            handleRequest(response, {
                hideLoading()
                _interestListResult.value = it.data
            })
        })
    }

    fun create(
        title: String?,
        content: String?,
        imageW76AD: CoImageW76AD,
        mIndustryAD: CoIndustryAD,
        mTagsAD: CoTagsByArticleAD,
        isChecked: Boolean
    ) {
        // Trimming both ends equals trim(); a null title stays null and fails the blank check
        // below.
        val trimTitle = title?.trimStart()?.trimEnd()
        if (trimTitle.isNullOrBlank()) {
            showToast("请输入标题")
            return
        }
        // Length is counted on the untrimmed text, so "  abc " (6 characters) passes even though
        // it holds only 3 letters.
        if (content.isNullOrBlank() || content.length < 5) {
            showToast("内容不少于5字")
            return
        }
        if (mIndustryAD.data.isNullOrEmpty()) {
            showToast("请选择行业")
            return
        }
        // Image entries with a null or empty url are left out of the request.
        val attachments = imageW76AD.data.filter {
            !it.url.isNullOrEmpty()
        }
        val body = CreateArticleBody().apply {
            this.title = trimTitle
            // An empty string is sent when no release id is set.
            releaseId = mReleaseId ?: ""
            type = "0"
            this.content = content
            this.attachments = attachments
            // Ids are joined with commas, e.g. ids 3 and 7 give "3,7".
            industryIds = mIndustryAD.data.joinToString(",") {
                it.id
            }
            askQuestion = if (isChecked) 1 else 0
            // An empty tag list gives an empty string, so tags are optional.
            tags = mTagsAD.data.joinToString(",") {
                it.id
            }
        }
        launch(false, tryBlock = {
            showLoading()
            /*发布or编辑*/
            val response = if (mReleaseId != null)
                ArticleRepository.update(body)
            else ArticleRepository.create(body)
            handleRequest(response, {
                hideLoading()
                handleSuccess()
                // Tells the list refresh whether this save was an edit or a new article.
                val isEdit = mReleaseId != null
                /*刷新动态列表*/
                DiscoverHelper.notifyArticles(true, isEdit)
            })
        }, catchBlock = {
            hideLoading()
        })
    }

    fun checkContent(content: String, imageList: List<AttachPicsDTO>, tagList: List<ChannelDTO>): Boolean {
        // True when any one of these holds: non-blank text, more than one image, or at least one
        // tag.
        return content.isNotBlank() || imageList.size > 1 || tagList.isNotEmpty()
    }

    private fun handleSuccess() {
        hideLoading()
        // The same event key is posted after both create and update.
        requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/create", true, "发布成功")
        showToast("发布成功")
    }

    private fun getTags() {
        launch(false, tryBlock = {
            val response = ArticleRepository.tags()
            handleRequest(response, {
                _tagList.value = it.data
            })
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }
}
