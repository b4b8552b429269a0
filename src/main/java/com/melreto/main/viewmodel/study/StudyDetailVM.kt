/*
 * Holds one study note's detail for a screen and runs its actions. init stores the id. preLoad
 * fetches the detail into LiveData and saves it as JSON in MMKV, under a fixed path plus the id.
 * The second block given to launch reads that cache back. addStudyCount reports a read and posts a
 * result event. getH5Url fetches a share link for STUDY and passes it to shareAction, which turns
 * a platform code into a share, a clipboard copy or a report screen. init must run before the
 * other calls, since each one reads _studyId.
 */
package com.melreto.main.viewmodel.study

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.event.ResultEvent
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.shared.MelreToShared
import com.melreto.shared.cons.SharedType
import com.melreto.shared.entity.SharedDTO
import com.blankj.utilcode.util.ClipboardUtils

/**
 * ------------------------------------------------------------------
 * @explain 笔记的详情
 * ------------------------------------------------------------------
 */
@Deprecated("停止使用")
class StudyDetailVM(application: Application) : BaseVM(application){

    /**
     * Set only through init. If it is null, null goes to the repository calls, and Kotlin string
     * concatenation makes the cache key end in "null".
     */
    var _studyId: String?  = null
        private set

    private val _studyDetailResult = MutableLiveData<StudyDetailDTO>()
    val studyDetailResult : LiveData<StudyDetailDTO> = _studyDetailResult

    /**
     * Null until a detail has loaded. While it is null, shareAction builds no SharedDTO, so
     * platforms 0 to 3 do nothing.
     */
    val studyDTO : StudyDetailDTO? get() { return _studyDetailResult.value }

    fun init(studyId: String?){
        _studyId = studyId
    }


    /**
     * showLoad only decides whether the full-screen loader is shown. Both blocks call
     * hideFullLoading.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            if(showLoad == true){
                showFullLoading()
            }
            val response  = StudyRepository.studyPreface(_studyId)
            handleRequest(response, {
                // The same data is then stored as JSON under the path-plus-id key, so that
                // preLoad's second block can restore it.
                _studyDetailResult.value = it.data
                //save
                MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/study/studyPreface" + _studyId, JSON.toJSONString(it.data))
            })
            hideFullLoading()
        },{
            /*获取本地缓存*/
            MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/study/studyPreface" + _studyId)?.let{
                // Parses the JSON written in the first block, using the same key.
                val dto = JSON.parseObject(it, StudyDetailDTO::class.java)
                _studyDetailResult.value = dto
            }
            hideFullLoading()
        })
    }


    /**
     * 增加笔记的阅读量
     */
    fun addStudyCount() {
        // The analytics event goes out before the request is made. The name is null if the detail
        // has not loaded yet.
        MobClickAgentHelper.mobClickStudy(appContext, _studyId, studyDTO?.name)
        launch(false, {
            showLoading()
            val response = StudyRepository.addStudyCount(_studyId)
            handleRequest(response, {
                // The request path tags the event, so observers of requestActionLiveData can tell
                // this action apart from others.
                val normalEvent = ResultEvent<Any>("melreto-enterprise-service/api-app/v1/study/addStudyCount", true, "")
                requestActionLiveData.value = normalEvent
            })
            hideLoading()
        })
    }


    /**
     * 获取分享的h5地址
     */
    fun getH5Url(requirActivity: FragmentActivity, h5Type: H5Type, platform: Int? = -1) : Unit{
        launch(false, {
            showLoading()
            val response = PubRepository.getH5Url(h5Type.type)

            handleRequest(response, {
                hideLoading()
                /*分享*/
                when(h5Type){
                    H5Type.STUDY -> {
                        // Appends h5Type.params to the returned url, then formats the result with
                        // the id. If the url is null, the plus call gives null.
                        val shareUrl = H5Type.format(it.data?.url?.plus(h5Type.params), _studyId)
                        shareAction(requirActivity, shareUrl, platform)
                    }
                    else -> {}
                }
            })
        })
    }


    /**
     * 分享
     */
    fun shareAction(requireActivity: FragmentActivity, shareUrl: String?, platform: Int?) {
        val sharedDTO = studyDTO?.run {
            SharedDTO(name, synopsis, shareUrl, pic )
        }
        // Codes map as follows: 0 WeChat friends, 1 Moments, 2 Weibo, 3 QQ, 4 copy the link, 5
        // report. With getH5Url's default of -1, the link is fetched and nothing else happens.
        when(platform){
            0 -> sharedDTO?.run{ shareContent(requireActivity, SharedType.WEIXIN, this, "微信好友")}
            1 -> sharedDTO?.run{ shareContent(requireActivity, SharedType.WEIXIN_MOMENTS, this, "朋友圈")}
            2 -> sharedDTO?.run{ shareContent(requireActivity, SharedType.WEIBO, this, "微博")}
            3 -> sharedDTO?.run{ shareContent(requireActivity, SharedType.QQ, this, "QQ")}
            4 -> {
                /*复制*/
                ClipboardUtils.copyText(shareUrl)
                showToast("复制成功")
            }
            5 -> {/*举报*/
                gotoReportAc(requireActivity)
            }
            else -> {}
        }
    }

    private fun shareContent(requireActivity: FragmentActivity, sharedType: SharedType, sharedDTO: SharedDTO, platformName: String) {
        // Each toast starts with platformName, for example "QQ分享成功！" after a successful QQ share.
        val share = MelreToShared().setType(sharedType).addCallback(object : MelreToShared.SharedCallback {
            override fun onSuccess() {
                showToast("${platformName}分享成功！")
            }

            override fun onFail(status: Int) {
                showToast("${platformName}分享失败！")
            }

            override fun onCancel() {
                showToast("${platformName}分享取消！")
            }
        })

        share.share(requireActivity, sharedDTO)
    }

    /**
     * --------------------------------------------------------------------------------------------*
     * @explain 跳转至举报
     * --------------------------------------------------------------------------------------------*
     */
    private fun gotoReportAc(requireActivity: FragmentActivity) {
        // The report route receives the note id under "id" and the article relation value under
        // "relationType".
        val relationType = ComplaintReplationType.article.value
        val reportBundle = Bundle()
        reportBundle.putString("id", _studyId)
        reportBundle.putInt("relationType", relationType)
        RouterManager.navigation(requireActivity, "/discover/reportAc", reportBundle)
    }
}
