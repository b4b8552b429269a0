/*
 * Runs a multi-step store-opening application. It keeps one mutable OpenStoreApplyBody as shared
 * state: preLoad creates it blank, findStoreApply replaces it with the previous application's
 * fields, and saveCategoryId and saveCardUrl update it before openStoreApply submits it. Each
 * network call shows loading, runs inside launch and handleRequest, hides loading on both success
 * and failure, and publishes the response data through a LiveData the screen observes. Page
 * changes travel as a tag and fragment pair through switchFra, and two helpers mask a name and a
 * card number for display.
 */
package com.melreto.mine.viewmodel.provider

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.utils.UIUtils
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.entity.mine.FindStoreApplyDTO
import com.melreto.entity.mine.OrcDto
import com.melreto.entity.mine.requestbody.OpenStoreApplyBody
import com.blankj.utilcode.util.LogUtils
import com.melreto.common.R
import com.noober.background.drawable.DrawableCreator

class BecomeServiceProviderVM(application: Application) : BaseVM(application) {

    /**
     * Page tags passed with a fragment to showPager, so an observer of switchFra can tell which
     * step is being shown.
     */
    val selectType = "SelectType"
    val certification = "Certification"
    val approval = "Approval"

    private var currentPage: String? = null

    var isWaitApproval = false

    var isResubmit = false

    var requestBody: OpenStoreApplyBody? = null
    /**
     * Chooses which field saveCardUrl writes: 0 is the front card, 1 the back card and 2 the
     * business image; any other value stores nothing.
     */
    var selectPhotoType = 0

    var mTempUrl = ""

    private val _switchFra = LiveDoubleData<String, Fragment>()
    val switchFra: LiveData<DoubleData<String, Fragment>> = _switchFra
    /**
     * Publishes the tag and fragment together as one DoubleData value.
     */
    fun showPager(selectType: String, fragment: Fragment) {
        _switchFra.notifyValue(selectType, fragment)
    }


    private val _categoryListResult = MutableLiveData<List<CategoryDTO>>()
    val categoryListResult: LiveData<List<CategoryDTO>> = _categoryListResult
    fun getCategory() {
        showLoading()
        launch(false, {
            val result = MainCommonRepository.getCategory("0", true, "")

            handleRequest(result, {
                hideLoading()
                _categoryListResult.value = it.data
            }, {
                hideLoading()
                return@handleRequest true
            })

        })
    }

    /**
     * Builds a rounded 10dp background with a ripple, using one colour for both fill and stroke;
     * appContext must be non-null here.
     */
    fun setFlowDrawable(): Drawable {
        // 添加点击效果
        return DrawableCreator.Builder()
            .setCornersRadius(UIUtils.dip2px(10f).toFloat())
            .setRipple(true, ContextCompat.getColor(appContext!!, R.color.color_03111B))
            .setSolidColor(ContextCompat.getColor(appContext!!, R.color.color_03111B))
            .setStrokeColor(ContextCompat.getColor(appContext!!, R.color.color_03111B))
            .build()

    }

    /**
     * A comma is appended before every id, so ids 3 and 7 become ",3,7". An empty list stores an
     * empty string, replacing any earlier value.
     */
    fun saveCategoryId(categoryList: List<CategoryDTO>) {
        val idBuffer = StringBuffer()
        if (categoryList.size > 0) {
            for (category in categoryList) {
                idBuffer.append(",")
                idBuffer.append(category.categoryId)
            }
        }
        // Nothing is stored while requestBody is null, which is the case before preLoad or
        // findStoreApply runs.
        requestBody?.categoryId = idBuffer.toString()
        LogUtils.e(requestBody?.categoryId.toString())
    }


    ///加载时 上次申请信息 请求接口

    private val _findStoreApplyResult = MutableLiveData<FindStoreApplyDTO>()
    val findStoreApplyResult: LiveData<FindStoreApplyDTO> = _findStoreApplyResult
    fun findStoreApply() {
        showLoading()

        launch(false, {
            val result = StoreRepository.findStoreApply()

            handleRequest(result, {
                hideLoading()
                //把申请信息赋值到 请求参数上
                requestBody = OpenStoreApplyBody()
                requestBody = requestBody?.apply {
                    it.data?.let { data ->
                        name = data.name
                        card = data.card
                        categoryId = data.categoryId
                        backCard = data.backCard
                        frontCard = data.frontCard
                        business = data.business
                    }
                }

                _findStoreApplyResult.value = it.data
            }, {
                hideLoading()
                return@handleRequest true
            })

        })
    }


    /**
     * Like the other setters, this does nothing while requestBody is null.
     */
    fun saveCardUrl(url: String) {
        when (selectPhotoType) {
            0 -> {
                requestBody?.frontCard = url
            }
            1 -> {
                requestBody?.backCard = url
            }
            2 -> {
                requestBody?.business = url
            }
        }
    }


    private val _orcResult = MutableLiveData<OrcDto>()
    val orcResult: LiveData<OrcDto> = _orcResult


    /**
     * Keeps the first and last characters and stars out the middle: "abcd" becomes "a**d", a
     * two-character name keeps only its first character plus one star, and a one-character name is
     * returned unchanged.
     */
    fun getNameShow(name: String?): StringBuffer {
        if (name.isNullOrEmpty()) return StringBuffer("")
        val stringBuffer = StringBuffer()
        if (2 == name.length) {
            stringBuffer.append(name.subSequence(0, 1))
                .append("*")
        } else if (2 < name.length) {
            stringBuffer.append(name.subSequence(0, 1))
            for (i in 0 until name.length - 2) {
                stringBuffer.append("*")
            }
            stringBuffer.append(name.subSequence(name.length - 1, name.length))
        } else {
            stringBuffer.append(name)
        }
        return stringBuffer
    }

    /**
     * Stars out everything except the last four characters, so "12345678" becomes "****5678"; this
     * assumes at least four characters.
     */
    fun getCardNoShow(cardNo: String?): StringBuffer {
        if (cardNo.isNullOrEmpty()) return StringBuffer("")
        return StringBuffer().apply {
            for (i in 0 until cardNo.length - 4) {
                append("*")
            }
            append(cardNo.subSequence(cardNo.length - 4, cardNo.length))
        }
    }


    fun getOcrInfoByType(ocrType: String, cardUrl: String?) {
        showLoading()
        launch(false, {
            // A null image URL is sent as an empty string.
            val result = MineRepository.getOcrInfoByType(ocrType, cardUrl.orEmpty())

            handleRequest(result, {
                hideLoading()
                _orcResult.value = it.data
            }, {
                hideLoading()
                return@handleRequest false
            })

        })
    }


    private val _applyResult = MutableLiveData<String>()
    val applyResult: MutableLiveData<String> = _applyResult

    /**
     * Sends the body built up by the calls above; the response text is published through
     * applyResult.
     */
    fun openStoreApply() {
        showLoading()
        requestBody?.let {
            launch(false, {
                val result = StoreRepository.openStoreApply(it)

                handleRequest(result, {
                    hideLoading()
                    _applyResult.value = it.data
                }, {
                    hideLoading()
                    return@handleRequest false
                })

            })
        }

    }

    /**
     * Gives the setters a blank body to fill when the screen loads; findStoreApply may later
     * replace it with the stored application.
     */
    override fun preLoad(showLoad: Boolean?) {

        requestBody = OpenStoreApplyBody()

    }

}
