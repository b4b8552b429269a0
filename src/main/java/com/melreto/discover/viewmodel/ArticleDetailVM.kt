/*
 * Backs an article detail screen. `initData` stores the article's release id and origin. `preLoad`
 * fetches the share link and the article detail, writes the detail to `detailResult`, and saves it
 * as JSON in MMKV; a second block given to `launch` reloads that cached copy instead. The user
 * actions (delete, not interested, like, unlike, follow, unfollow) each call a repository inside
 * `launch`. When `handleRequest` runs its success callback, the action posts a `ResultEvent` to
 * `requestActionLiveData`, and the screen tells the actions apart by its `type` string. `initData`
 * must run first, because the loads and most actions do nothing while `releaseId` is null.
 */
package com.melreto.discover.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.core.event.ResultEvent
import com.melreto.entity.discover.article.ArticleDetailDTO
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.event.discover.RefreshArticleByTargetEvent
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import kotlinx.coroutines.withContext

class ArticleDetailVM(
    application: Application
) : BaseVM(application) {

    private var from: String? = null

    private var releaseId: String? = null

    fun getReleaseId() = releaseId

    fun getFrom() = from

    /**
     * Stays empty until `getH5Url`'s request succeeds, so a share built before then carries an
     * empty link.
     */
    private var _shareUrl: String = ""

    val fragmentSwitcher = FragmentSwitcher()

    private val _detailResult = MutableLiveData<ArticleDetailDTO>()
    val detailResult: LiveData<ArticleDetailDTO> = _detailResult

    /**
     * Null before the first load, and null again after a load that returns status S50002.
     */
    val detailDTO get() = _detailResult.value

    /**
     * Only stores the two values and does no network work, so the loading indicator is shown and
     * hidden right away.
     */
    fun initData(
        releaseId: String?,
        from: String?
    ) {
        showFullLoading()

        this.releaseId = releaseId
        this.from = from

        hideFullLoading()
    }

    /**
     * `getH5Url` starts its own coroutine and is not awaited, so the share link may arrive after
     * the detail. `loadDetail` runs in `viewModelScope`'s context, which uses the main dispatcher
     * that `LiveData.setValue` requires.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(
            true,
            {
                if (showLoad == true) showFullLoading()

                getH5Url()

                withContext(viewModelScope.coroutineContext) {
                    loadDetail()
                }

                hideFullLoading()
            }, {
                loadDetailCache()
                hideFullLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    private fun loadDetailCache() {
        // The key is the endpoint path with the id appended directly, so id "42" gives
        // "…/detail42". It must match the key written in `loadDetail`.
        val result = MMKVHelper.getLocalCache(
            "melreto-discover/api-app/v1/discover/articles/detail" + releaseId
        )
        if (result != null) {
            _detailResult.value = JSON.parseObject(result, ArticleDetailDTO::class.java)
        }
    }

    private suspend fun loadDetail() {
        val id = releaseId ?: return
        val res = ArticleRepository.detail(id)
        // Status S50002 clears the detail to null and skips the cache write, so an older cached
        // copy is kept. Any other status publishes `res.data` and caches it.
        if (res.status == APIErrorCode.S50002.code) {
            _detailResult.value = null
            return
        }
        _detailResult.value = res.data
        MMKVHelper.putLocalCache(
            "melreto-discover/api-app/v1/discover/articles/detail" + id,
            JSON.toJSONString(res.data)
        )
    }

    /**
     * Does nothing until a release id is set. On success it posts a delete event with an empty
     * message.
     */
    fun delete() {
        val id = releaseId ?: return
        launch(
            false, {
                showLoading()
                val response = ArticleRepository.delete(id)
                handleRequest(response, {
                    hideLoading()
                    requestActionLiveData.value = ResultEvent(
                        type = "melreto-discover/api-app/v1/discover/delete",
                        isSucess = true,
                        msg = ""
                    )
                })
            }
        )
    }

    /**
     * Same flow as `delete`, but it calls the not-interested endpoint and posts a success message.
     */
    fun noInterest() {
        val id = releaseId ?: return
        launch(
            false, {
                showLoading()
                val response = ArticleRepository.noInterest(id)
                handleRequest(response, {
                    hideLoading()
                    requestActionLiveData.value = ResultEvent(
                        type = "melreto-discover/api-app/v1/discover/noInterest",
                        isSucess = true,
                        msg = "操作成功"
                    )
                })
            }
        )
    }

    fun thumbsUp() {
        // The like state is read before the coroutine starts, so the state at tap time decides
        // between like and unlike. A null `isLiked` counts as not liked.
        val liked = detailDTO?.isLiked
        val id = releaseId ?: return
        launch(
            false, {
                if (liked != true) {
                    val response = ArticleRepository.like(id)
                    handleRequest(response, {
                        // Mutates the DTO in place without reassigning the LiveData, so
                        // `detailResult` observers are not notified. The screen learns of the
                        // change from the posted event.
                        detailDTO?.let { dto ->
                            dto.likeCount = response.data!!.like
                            dto.isLiked = true
                        }
                        // Broadcasts the id and the new liked state so other lists showing this
                        // article can refresh.
                        DiscoverHelper.notifyTargetArticle(
                            RefreshArticleByTargetEvent(
                                id,
                                true
                            )
                        )
                        // Only the like event carries the article id as its data.
                        requestActionLiveData.value = ResultEvent(
                            type = "melreto-discover/api-app/v1/discover/articles/like",
                            msg = "",
                            isSucess = true,
                            data = id
                        )
                    })
                } else {
                    // Mirror of the like branch. The new count comes from `unlike`, and `isLiked`
                    // becomes false.
                    val response = ArticleRepository.unlike(id)
                    handleRequest(response, {
                        detailDTO?.let { dto ->
                            dto.likeCount = response.data!!.unlike
                            dto.isLiked = false
                        }
                        DiscoverHelper.notifyTargetArticle(
                            RefreshArticleByTargetEvent(
                                id,
                                false
                            )
                        )
                        requestActionLiveData.value = ResultEvent(
                            type = "melreto-discover/api-app/v1/discover/articles/unlike",
                            isSucess = true,
                            msg = ""
                        )
                    })
                }
            }
        )
    }

    /**
     * The edit screen receives the release id under the key "id".
     */
    fun gotoEditAc(requireActivity: FragmentActivity) {
        val bd = Bundle()
        bd.putString("id", releaseId)
        RouterManager.navigationTransBottom(
            requireActivity,
            "/publish/PushArticleAc", bd
        )
    }

    /**
     * `selected` is the current follow state: false sends a follow request, true sends a cancel.
     * The author id falls back to an empty string when no detail is loaded. Each event carries the
     * focus-state text as its message and the fan count as its data.
     */
    fun focusAction(selected: Boolean) {
        launch(
            false, {
                if (!selected) {
                    val response = MineRepository.focus(detailDTO?.userId.orEmpty())
                    handleRequest(response, {
                        hideLoading()
                        requestActionLiveData.value = ResultEvent(
                            type = "/melreto-auth/api-app/v1/user/focus",
                            isSucess = true,
                            msg = DiscoverHelper.getFocusState(response.data!!.focus),
                            data = response.data!!.fansCount
                        )
                    })
                } else {
                    // 取消关注
                    val response = MineRepository.cancelFocus(detailDTO?.userId.orEmpty())
                    handleRequest(response, {
                        hideLoading()
                        requestActionLiveData.value = ResultEvent(
                            type = "/melreto-auth/api-app/v1/user/cancelFocus",
                            isSucess = true,
                            msg = DiscoverHelper.getFocusState(response.data!!.cancelFocus),
                            data = response.data!!.fansCount
                        )
                    })
                }
            }
        )
    }

    /**
     * Also returns true when there is no detail and no logged-in user, because both sides are then
     * null.
     */
    fun isMe() = detailDTO?.userId == UserManager.getUserBasicDTO()?.userId

    private fun getH5Url() {
        launch(
            false, {
                val response = PubRepository.getH5Url(H5Type.ARTICLE.type)
                handleRequest(response, {
                    // Appends the article parameters to the returned URL. The result is null if
                    // the response has no URL.
                    val url = response.data?.url?.plus(H5Type.ARTICLE.params)
                    _shareUrl = H5Type.format(url, releaseId)
                })
            }
        )
    }

    /**
     * Returns null when no detail is loaded. The image is the first attachment's URL, or null when
     * there are no attachments.
     */
    fun generateShareDTO() = detailDTO?.run {
        val img = attachments?.getOrNull(0)?.url
        SharedDTO(
            "我在本狐发现一篇优质主题，快来看看吧",
            this.content,
            _shareUrl,
            img,
        )
    }

    /**
     * Report screen gets the release id plus the article relation type.
     */
    fun gotoReportAc(requireActivity: FragmentActivity) {
        val bd = Bundle()
        bd.putString("id", releaseId)
        bd.putInt("relationType", ComplaintReplationType.article.value)
        ShareHelper.gotoReportAc(requireActivity, bd)
    }

}
