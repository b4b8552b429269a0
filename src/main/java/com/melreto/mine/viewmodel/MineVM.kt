/*
 * Backs a user's personal screen: each LiveData pair here is filled by a repository call run
 * through launch and handleRequest, and the navigation methods build Bundles or ARouter postcards
 * for fixed route paths. personInfo is the central chain: it saves the fetched basic info to
 * UserManager, posts RefreshUserViewEvent, then calls findStoreApply, superShareCode and
 * getMyCouponsNums. findStoreApply stores categoryId, storeId and applyFailReason, which the pay
 * and failure routes read later, so goServiceProviderAc only forwards real values after personInfo
 * has run. preLoad requests both protocol URLs, and both results land in the same urlLiveData.
 */
package com.melreto.mine.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.coupon.CouponRepository
import com.melreto.base.data.net.main.GuidanceRepository
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.ProtocolType
import com.melreto.entity.main.body.PageBody
import com.melreto.entity.main.guidance.IndustryDTO
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.entity.mine.FindStoreApplyDTO
import com.melreto.entity.mine.SuperShareCodeDTO
import com.melreto.entity.order.UserOrderNumDTO
import com.melreto.entity.event.mine.RefreshUserViewEvent
import com.melreto.mine.ui.fragment.FocusThemeTagsFra
import com.melreto.mine.ui.fragment.demand.MyDemandListFra
import com.melreto.mine.ui.fragment.other.ThemeListFra

import org.greenrobot.eventbus.EventBus

/**
 * Read-only LiveData fields expose the private mutable ones, so only this class writes results.
 */
class MineVM(application: Application) : BaseVM(application) {

    //服务商申请失败原因
    var applyFailReason: String? = null
        private set

    /**
     * Filled together with storeId only when findStoreApply gets a non-null DTO, otherwise the old
     * values stay.
     */
    var categoryId: String? = null
        private set
    var storeId: String? = null
        private set


    private val _basicUserInfoResult = MutableLiveData<BasicUserInfoDTO>()
    val basicUserInfoResult: LiveData<BasicUserInfoDTO> = _basicUserInfoResult

    private val _findStoreApplyResult = MutableLiveData<FindStoreApplyDTO>()
    val findStoreApplyResult: LiveData<FindStoreApplyDTO> = _findStoreApplyResult

    private val _userOrderNumResult = MutableLiveData<UserOrderNumDTO>()
    val userOrderNumResult: LiveData<UserOrderNumDTO> = _userOrderNumResult

    /**
     * Both protocol requests from preLoad write here, so the later response replaces the earlier
     * URL and the value alone does not say which protocol it belongs to.
     */
    private val _urlLiveData = MutableLiveData<String>()
    val urlLiveData: LiveData<String> = _urlLiveData

    //用于标题栏的标题
    var titles: ArrayList<String> = arrayListOf<String>(
        "主题",
        "需求",
        "主题标签"
    )
        /**
         * Index i of titles labels fragments[i], so reordering one list requires reordering the
         * other.
         */
        private set

    //用于添加fragment
    val fragments: ArrayList<Fragment> = arrayListOf(
        ThemeListFra.newInstance(true),
        MyDemandListFra(),
        FocusThemeTagsFra.newInstance(UserManager.getUserId())
    )

    /**
     * showLoad is not used; the user and privacy protocol URLs are fetched as two independent
     * requests.
     */
    override fun preLoad(showLoad: Boolean?) {
        //加载用户协议
        getUserPrivate(ProtocolType.USER)
        //加载隐私协议
        getUserPrivate(ProtocolType.SECRET)
    }

    /**
     * 设置Ac跳转
     */
    fun goSysManageAc(activity: Activity){
        RouterManager.navigation(activity,  "/mine/systemSetting")
    }

    /**
     * 服务商Ac的跳转逻辑
     */
    fun goServiceProviderAc(activity: Activity) {
        // Reads the DTO saved by personInfo; with none saved the tap does nothing.
        val basicUserInfoDTO = UserManager.getUserBasicDTO() ?: return

        // Checks run in a fixed order: paid-deposit pending first, then failure, then existing
        // provider, and any other status falls through to the apply page.
        if (basicUserInfoDTO.isApprovalPassNoMoney()){
            //goto缴纳保证金页面
            goServiceProviderPayAc(activity)

        }else{
            if (basicUserInfoDTO.isApprovalFail()) {
                //goto失败页面
                goServiceProviderFailAc(activity)
            } else {
                if (basicUserInfoDTO.isServiceProvider()) {
                    //已是服务商，goto服务商业务页面
                    RouterManager.navigation(activity,  "/mine/serviceBusinese")
                    return
                }

                val bundle = Bundle().apply {
                    // true means waiting for approval, false means not applied yet; the apply page
                    // uses this flag to tell the two apart.
                    putBoolean("status", basicUserInfoDTO.isWaitApproval())
                }

                //待审核/未申请 都goto同一个页面，用状态进行区分
                RouterManager.navigation(
                    activity,
                    "/mine/serviceProvider",
                    bundle
                )
            }
        }
    }

    /**
     * 交钱Ac跳转逻辑
     */
    private fun goServiceProviderPayAc(activity: Activity){
        // Both ids come from findStoreApply and are null if it has not stored them.
        val bundle = Bundle().apply {
            putString("id", categoryId)
            putString("storeId", storeId)
        }
        RouterManager.navigation(activity, "/mine/payServiceProvider", bundle)
    }

    /**
     * 服务商失败goto对应页面 仅供私有使用
     */
    private fun goServiceProviderFailAc(activity: Activity) {
        val bundle = Bundle().apply {
            putString("reason", applyFailReason)
        }
        RouterManager.navigation(activity, "/mine/ApprovalFailServiceProvider", bundle)
    }

    /**
     * status is passed through unchanged as the order page's "status" extra.
     */
    fun goOrderAc(activity: Activity, status:String) {
        val bundle = Bundle().apply {
            putString("status",status)
        }
        RouterManager.navigation(activity,  "/order/orderAc", bundle)
    }

    /***********************Mvvm网络请求相关**********************************/

    /**
     * 指导界面
     */
    private val _userSchemesResult = MutableLiveData<List<IndustryDTO>?>()
    val userSchemesResult: LiveData<List<IndustryDTO>?> = _userSchemesResult

    /**
     * 列表中的第一个dto
     */
    fun getUserSchemeFirstDTO(): IndustryDTO? {
        // Returns null both before any response and when the returned list is empty.
        val value = _userSchemesResult.value ?: return null
        return value.firstOrNull()
    }

    /**
     * 获取指导数据
     */
    fun userSchemes() {
        // Asks for the first page with a page size of 3; the records replace the whole list.
        launch(false, tryBlock = {
            val pageBody = PageBody(MagicConstants.INIT_PAGE_NUMBER, 3)
            val response = GuidanceRepository.schemes(pageBody)
            handleRequest(response, {
                _userSchemesResult.value = it.data.records
            })
        })
    }


    /**
     * 获取用户信息数据
     */
    fun personInfo() {
        // Without a token userId nothing is requested, and the follow-up loads below are not
        // started either.
        val id = UserManager.getOauthTokenDTO()?.userId ?: return
        // The follow-up loads run after handleRequest in the same tryBlock; findStoreApply is
        // suspend so it runs in place, while the other two start their own launch.
        launch(false,
            tryBlock = {
                val response = MineRepository.personInfo(id)
                handleRequest(response, {
                    UserManager.saveUserBasicDTO(it.data)
                    _basicUserInfoResult.value = it.data

                    // Posted after saving to UserManager, so subscribers that read UserManager get
                    // the new data.
                    EventBus.getDefault().post(RefreshUserViewEvent())
                })

                //加载完用户基本数据后，再去加载其他几个数据
                findStoreApply()
                superShareCode()
                getMyCouponsNums()
            },
            finallyBlock = {
                postPageViewInvilidate(requestActionLiveData)
            })
    }



    /**************************学习中数据************************************************/

    /**
     * 获取最后1节课程
     */
    private val _lastLearningResult = MutableLiveData<SearchLearnItemDTO?>()
    val lastLearningResult: LiveData<SearchLearnItemDTO?> = _lastLearningResult

    fun getLastLearningDTO():SearchLearnItemDTO?{
        return _lastLearningResult.value
    }

    /**
     * 获取最后1节课程
     */
    fun getMyLearningRecord() {
        // When logged out the last value is kept, not cleared.
        if (!UserManager.isLogin()) return
        launch(false, tryBlock = {
            val response = StudyRepository.myLastStudies()
            handleRequest(response, {
                _lastLearningResult.value = it.data
            })
        })
    }

    /**************************服务商申请部分************************************************/

    /**
     * 获取服务商申请状态相关信息
     */
   private suspend fun findStoreApply() {
        // Suspend, so it is called only from inside personInfo's tryBlock.
        if (!UserManager.isLogin()) return
        val findStoreApplyResponse = StoreRepository.findStoreApply()
        handleRequest(findStoreApplyResponse, {
            val findStoreApplyDTO = it.data

            // A null DTO leaves categoryId, storeId and applyFailReason as they were.
            if (findStoreApplyDTO != null) {
                val categoryId = findStoreApplyDTO.categoryId
                this@MineVM.categoryId = categoryId
                storeId = findStoreApplyDTO.storeId

                applyFailReason = findStoreApplyDTO.feedback
            }
        })
    }

    /**
     * 根据用户信息来决定要在view展示的文本
     */
    fun showProviderTip(data: BasicUserInfoDTO?): String {
        // Precedence is provider, then waiting, then failed, then approved without deposit; e.g.
        // null data or no matching status gives "".
        val text = if (data?.isServiceProvider() == true) {
            "已是服务商"
        } else {
            val isWaitApproval = data?.isWaitApproval()   //待审核
            if (isWaitApproval == true)
                "待审核"
            else {
                if (data?.isApprovalFail() == true)
                    "审核失败"
                else {
                    if (data?.isApprovalPassNoMoney() == true) {
                        "审核通过，请及时缴纳保证金"
                    } else {
                        ""
                    }
                }
            }
        }
        return text
    }

    /**
     * 获取用户不同状态订单个数
     */
    fun getUserOrderNum() {
        // Unlike the other loaders this one has no login check.
        launch(false, tryBlock = {
            val response = OrderRepository.getUserOrderNum()
            handleRequest(response, {
                _userOrderNumResult.value = it.data
            })
        })
    }


    /**
     * 获取用户协议/隐私协议地址
     */
    private fun getUserPrivate(protocolType: ProtocolType) {
        // A null protocol type string is sent as an empty string.
        launch(false, tryBlock = {
            showFullLoading()
            val response = PubRepository.getProtocolUrl(protocolType.getType() ?: "")
            handleRequest(response, {
                hideFullLoading()
                _urlLiveData.value = it.data?.protocolUrl
            })
        })
    }


    /**
     * 跳章节详情Ac
     */
    fun gotoChapterDetailAc(activity: FragmentActivity, dto: SearchLearnItemDTO) {

        // Sends studyId, chapterId as "id", and the whole DTO serialized with fastjson under
        // "data".
        val postcard = ARouter.getInstance().build("/main/chapter_detail")
            .withString("studyId", dto.studyId)
            .withString("id", dto.chapterId)
            .withString("data", JSON.toJSONString(dto))

        // The navigation callback is empty, so results of the route are ignored.
        postcard.navigation(activity) { }


    }

    /**
     * 进入OthersInfoAc
     */
    fun gotoOthersAc(requireActivity: FragmentActivity) {
        // Logged-out users are sent to the login route with no activity context and nothing else
        // happens.
        if(!UserManager.isLogin()){
            ARouter.getInstance().build("/login/AuthCodeLoginAc").navigation()
            return
        }
        val bundle = Bundle().apply {
            putString("id", UserManager.getUserId())
        }
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }

    /**
     *  超级分享码配置数据提供livedata
     * b 代表 true -- 需要快速展示 ，跳转到超级分享码说明页面展示
     * b 代表 false -- 不需要快速展示
     */
    private val _superShareCodeResult = LiveDoubleData<Boolean, SuperShareCodeDTO>()
    /**
     * The first value is the quick-show flag and the second is the configuration DTO.
     */
    val superShareCodeResult:LiveData<DoubleData<Boolean, SuperShareCodeDTO>> = _superShareCodeResult

    /**
     * 超级分享码配置
     * @see SuperShareCodeDTO
     */
    fun getSuperCodeDTO():SuperShareCodeDTO?{
        return _superShareCodeResult.s
    }

    /**
     * 超级分享码配置数据提供
     */
    private fun superShareCode() {
        //未登录，直接返回
        if(!UserManager.isLogin()){
            return
        }

        //是否是第一次启用超级分享码
        val firstOpenSuperCode = MMKVHelper.isFirstOpenSuperCode()
        // The first-open flag is read before the request, not when the response arrives.
        launch(false, tryBlock = {
            val response = MineRepository.superShareCode()
            handleRequest(response, {
                // The flag is true only when this is not the first open and the config reports
                // open; e.g. first open with isOpen true still gives false.
                _superShareCodeResult.notifyValue(!firstOpenSuperCode && it.data?.isOpen() == true, it.data)
            })
        })
    }

    /**
     * 我的优惠券 可用个数
     */
    private val _myCouponNumsLiveData = MutableLiveData<String>()
    val myCouponNumsLiveData: LiveData<String> = _myCouponNumsLiveData

    private fun getMyCouponsNums(){
        if(!UserManager.isLogin()){
            return
        }
        // Requests coupons of type "0" on the first page and only the returned total is used.
        launch(false, tryBlock = {
            val response = CouponRepository.coupons("0",MagicConstants.INIT_PAGE_NUMBER, MagicConstants.PAGE_SIZE)
            handleRequest(response, {
                hideFullLoading()
                // A total of 0 becomes "" so the badge is hidden; a total of 3 becomes "3张".
                val str = if(it.data.total == 0) "" else "${it.data.total}张"
                _myCouponNumsLiveData.value = str
            })
        })
    }
}
