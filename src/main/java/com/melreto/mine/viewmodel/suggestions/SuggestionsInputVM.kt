/*
 * ViewModel behind a feedback form: the screen calls initData to store its title, type, origin and
 * tip, keeps picked media in selectLocalMedia, then calls push to submit the text and image URLs
 * to MineRepository.feedback_add.
 */
package com.melreto.mine.viewmodel.suggestions

import android.app.Application
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.adapter.CoImageW108AD
import com.melreto.core.event.ResultEvent
import com.melreto.entity.mine.requestbody.AddFeedbackBody
import com.melreto.entity.order.EnclosuresDTO
import com.luck.picture.lib.entity.LocalMedia

class SuggestionsInputVM(
    application: Application
) : BaseVM(application) {

    override fun preLoad(showLoad: Boolean?) {}

    var selectLocalMedia: ArrayList<LocalMedia> = arrayListOf()

    var _titleTxt: String? = null
        private set
    var _type: Int? = null
        private set
    var _tip: String? = null
        private set
    var _from: String? = null
        private set

    fun initData(titleTxt: String?, type: Int?, from: String?, tip: String?) {
        _titleTxt = titleTxt
        _type = type
        _from = from
        _tip = tip
    }

    /**
     * Removes only the first entry whose id matches; an unknown id leaves the list unchanged.
     */
    fun removeLocalMedia(localId: Long) {
        val findIndex = selectLocalMedia.indexOfFirst {
            localId == it.id
        }
        if (findIndex != -1) {
            selectLocalMedia.removeAt(findIndex)
        }
    }

    fun push(content: String, imageW108AD: CoImageW108AD) {
        // Whitespace-only text is rejected too, so no request is made.
        if (content.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        // Adapter items with a null or empty url are dropped, so three images with one empty url
        // send two enclosures.
        val picturesWithUrl = imageW108AD.data.filter {
            !it.url.isNullOrEmpty()
        }.toMutableList()

        val enclosures = picturesWithUrl.map {
            EnclosuresDTO(it.url)
        }

        // A null _type becomes the string "null", so initData should run first.
        val body = AddFeedbackBody(
            _type.toString(),
            content,
            enclosures
        )

        launch(false, {
            showLoading()
            MineRepository.feedback_add(body).run {
                handleRequest(this, {
                    hideLoading()
                    // The endpoint path identifies which request succeeded for observers of
                    // requestActionLiveData.
                    requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-common/v1/feedback/add", true, "")
                })
            }
        })
    }
}
