/*
 * Collects a user's evaluation of an order's commodity and submits it. initData must run first,
 * because it stores the order id and parses the commodity JSON whose storeId preLoad uses to fetch
 * that store's labels into storeLabelsResult. The rating arrives through setStar, and sendComment
 * combines it with the text, the chosen tags and the image URLs into one CommentReqBody. On
 * success it notifies OrderHelper and publishes the server's ServiceCommentDTO.
 */
package com.melreto.order.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.core.utils.file.FileUtils
import com.melreto.entity.basic.Enclosures
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.body.CommentReqBody
import com.melreto.order.helper.OrderHelper
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia

class SendEvaluateVM(application: Application) : BaseVM(application) {

    var _commodityDTO: ServiceCommentDTO.Commodity? = null
        private set
    var _orderId = ""
        private set
    var _star: Float = 0f
        private set

    fun setStar(star: Float) {
        _star = star
        LogUtils.e("默认评分：$star")
    }

    private val _serviceCommentResult = MutableLiveData<ServiceCommentDTO>()
    val serviceCommentResult: LiveData<ServiceCommentDTO> = _serviceCommentResult


    /**
     * 列表选中的数据
     */
    var selectLocalMedia = arrayListOf<LocalMedia>()

    fun initData(orderId: String, dataJson: String) {
        _orderId = orderId
        _commodityDTO = JSON.parseObject(dataJson, ServiceCommentDTO.Commodity::class.java)
    }

    /**
     * 移除数据
     */
    fun removeLocalMedia(localId: Long) {
        // Only the first entry with a matching id is removed, so repeated ids leave later copies
        // in place; an unknown id leaves the list unchanged.
        val lastFirstIndex = selectLocalMedia.indexOfFirst {
            localId == it.id
        }
        if (lastFirstIndex != -1) {
            selectLocalMedia.removeAt(lastFirstIndex)
        }
    }

    private val _storeLabelsResult = MutableLiveData<List<TagsDTO>>()
    val storeLabelsResult: LiveData<List<TagsDTO>> = _storeLabelsResult

    override fun preLoad(showLoad: Boolean?) {
        showLoading()
        launch(false, {
            // If initData has not run, the commodity is null and the store id is sent as an empty
            // string.
            val response = StoreRepository.getLabelList(2, _commodityDTO?.storeId.orEmpty())
            handleRequest(response, {
                hideLoading()
                _storeLabelsResult.value = it.data
            })
        })
    }

    fun sendComment(content: String, checkTags: List<TagsDTO>?, imageW76AD: CoImageW76AD) {
        val tagIds = ArrayList<String>()
        checkTags?.forEach {
            tagIds.add(it.id)
        }
        // Blank content stops here with a toast, before any loading indicator or request, and the
        // tag ids gathered above are dropped.
        if (content.isBlank()) {
            showToast("评价内容不能为空")
            return
        }
        val imgs = arrayListOf<Enclosures>()
        imageW76AD.data.forEach {
            // Entries with a null or empty URL are left out. Each kept image becomes an enclosure
            // holding a file name taken from the URL, the URL itself and its size as text.
            if (it.url.isNullOrEmpty()) return@forEach

            imgs.add(
                Enclosures(
                    FileUtils.getFileNameWithSuffix(it.url),
                    it.url,
                    it.size.toString()
                )
            )
        }

        val dto = CommentReqBody().apply {
            this.content = content
            orderId = _orderId
            star = _star
            enclosures = imgs
            labelIds = tagIds
        }

        showLoading()
        launch(false, {
            val response = MainCommonRepository.sendComment(dto)
            handleRequest(response, {
                hideLoading()
                // OrderHelper is told about the evaluated order before observers of
                // serviceCommentResult receive the response data.
                OrderHelper.notifyEvaluate(_orderId)
                _serviceCommentResult.value = it.data
            })
        })
    }
}
