/*
 * Shows a user profile page, which may be the viewer's own, for a user id passed in the intent
 * extras. setUpData hands that id to three activity-scoped view models and calls preLoad. LiveData
 * observers then fill the header, the focus buttons, the fan count and, once the private-power
 * result arrives, the fragment pager with its tab strip. AppBarLayout scroll offsets are compared
 * with view heights captured in onAttachedToWindow to fade the title bar's avatar, nickname and
 * focus button in or out. A LoginSucEvent with isState true triggers preLoad again.
 */
package com.melreto.mine.ui.activity.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.common.databinding.CoTabIndicatorPading40Binding
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.core.utils.Util
import com.melreto.entity.event.mine.ChangePrivateSetEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.mine.databinding.MineAcOthersInfoBinding
import com.melreto.mine.viewmodel.other.DemandListVM
import com.melreto.mine.viewmodel.other.ThemeListVM
import com.melreto.mine.viewmodel.person.OthersInfoVM
import com.melreto.preview.ImagePreview
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class OthersInfoAc
    : BaseMVVMAc<MineAcOthersInfoBinding, OthersInfoVM>() {

    // Both are assigned in initViewModel. setUpData calls attachUserId on them, so initViewModel
    // must run first or the lateinit access throws UninitializedPropertyAccessException.
    lateinit var mThemeListVM: ThemeListVM
    lateinit var mDemandListVM: DemandListVM

    // Only a successful login (isState true) reloads the profile; events with isState false are
    // ignored.
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        //登录成功后刷新
        if (event.isState) {
            mViewModel.preLoad()
        }
    }

    @Subscribe
    fun onChangePrivateSet(event: ChangePrivateSetEvent) {

    }



    // Besides returning the main view model, this assigns the two list view models. All three are
    // obtained through getActivityScopeViewModel.
    override fun initViewModel(): OthersInfoVM {
        mThemeListVM = getActivityScopeViewModel(ThemeListVM::class.java)
        mDemandListVM = getActivityScopeViewModel(DemandListVM::class.java)
        return getActivityScopeViewModel(OthersInfoVM::class.java)
    }

    override fun initViewBinding(): MineAcOthersInfoBinding {
        return MineAcOthersInfoBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // With no extras nothing is loaded at all. With extras but no "id" key, userId is null and
        // null is passed to all three view models.
        intent.extras?.let {
            val userId = it.getString("id")
            mViewModel.initData(userId)
            mThemeListVM.attachUserId(userId)
            mDemandListVM.attachUserId(userId)
            // preLoad is called last, after initData and both attachUserId calls have received the
            // id.
            mViewModel.preLoad()
        }
    }

    override fun setUpView() {
        // The title bar views start fully transparent. The offset listener fades them in only
        // after enough scrolling.
        mBinding.llTitle.apply {
            btFocus.alpha = 0f
            ivUserAvatar.alpha = 0f
            tvNickName.alpha = 0f
        }
    }

    override fun setUpListener() {
        //返回
        mBinding.llTitle.ivBack.setOnClickListener {
            finishAcByRight()
        }
        //转发
        mBinding.llTitle.ivMore.apply {
            // The share button is hidden here, so its click listener only fires if something later
            // makes it visible.
            visibility = View.GONE
            setOnClickListener {
                CoSharedDialogEx().setMode(SharedMode.ARTICLE)
                    .setCallbak(object : IShareCallbackProxy {})
                    .show(this@OthersInfoAc)
            }
        }
        //编辑资料
        mBinding.llHeaderInfo.btEditProfile.clickWithTrigger {
            RouterManager.navigation(this@OthersInfoAc, "/mine/mineInfo")
        }
        mBinding.llHeaderInfo.ivUserLogo.clickWithTrigger {
            // The tag holds the avatar URL stored by the userInfoResult observer. Until that
            // arrives the tag is empty and a tap does nothing.
            if (!Util.isEmpty(mBinding.llHeaderInfo.ivUserLogo.tag)) {
                ImagePreview.getInstance()
                    .setContext(this@OthersInfoAc)
                    .setImage(mBinding.llHeaderInfo.ivUserLogo.tag as String)// 初始显示的图片
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 总是加载原图
                    .start()
            }
        }
        //跳转粉丝列表
        mBinding.llHeaderInfo.tvFans.clickWithTrigger {
            gotoFansAc()
        }
        //跳转粉丝列表
        mBinding.llHeaderInfo.tvFansAnchor.clickWithTrigger {
            gotoFansAc()
        }
        //跳转关注列表
        mBinding.llHeaderInfo.tvFocus.clickWithTrigger {
            gotoFocusAc()
        }

        //跳转关注列表
        mBinding.llHeaderInfo.tvFocusAnchor.clickWithTrigger {
            gotoFocusAc()
        }
        //店铺详情
        mBinding.llHeaderInfo.llStoreInfo.clickWithTrigger {
            val bundle = Bundle()
            // _storeId comes from the view model and is passed as-is, even if it is still unset.
            bundle.putString("id", mViewModel._storeId)
            RouterManager.navigation(this@OthersInfoAc, "/main/storeDetail", bundle)
        }
        //关注
        mBinding.llHeaderInfo.btFocus.clickWithTrigger {
            mViewModel.focus()
        }
        //取关
        mBinding.llHeaderInfo.btIsFocus.clickWithTrigger {
            mViewModel.cancelFocus()
        }
        //标题栏关注/取关
        mBinding.llTitle.btFocus.clickWithTrigger {
            // isSelected stands for "already followed". fillFocusView sets it from
            // checkFocusBtnState, a successful focus sets it to true and a successful cancelFocus
            // sets it to false.
            if (mBinding.llTitle.btFocus.isSelected) {
                mViewModel.cancelFocus()
            } else {
                mViewModel.focus()
            }
        }
        //监听视图滑动
        mBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val totalHeight = abs(verticalOffset)
            LogUtils.e("addOnOffsetChangedListener", totalHeight)
            //关注显示与否
            val layoutTitle = mBinding.llTitle
            // The focus button appears after scrolling 4.5 times its layout height. For example, a
            // btFocusHeight of 30 px shows it from 135 px of scroll. On one's own profile it stays
            // gone whatever the offset.
            if (totalHeight >= (mViewModel.btFocusHeight * 4.5)) {
                if (mViewModel.isMe()) {
                    layoutTitle.btFocus.gone()
                } else {
                    layoutTitle.btFocus.visible()
                    // alphaBy adds to the current alpha instead of setting it. The else branch
                    // resets alpha to 0, so each fresh crossing of the threshold animates from
                    // transparent.
                    layoutTitle.btFocus.animate().setDuration(200).alphaBy(1f)
                }
            } else {
                layoutTitle.btFocus.alpha = 0f
                layoutTitle.btFocus.visibility = View.GONE
            }
            //头像显示与否
            if (totalHeight >= mViewModel.userLogoHeight) {
                layoutTitle.ivUserAvatar.visible()
                layoutTitle.tvNickName.visible()
                layoutTitle.ivUserAvatar.animate().setDuration(200).alpha(1f)
                layoutTitle.tvNickName.animate().setDuration(200).alpha(1f)
            } else {
                layoutTitle.ivUserAvatar.gone()
                layoutTitle.tvNickName.gone()
                layoutTitle.ivUserAvatar.alpha = 0f
                layoutTitle.tvNickName.alpha = 0f
            }
        })
    }

    /**
     * 跳转关注列表
     */
    private fun gotoFocusAc() {
        val bundle = Bundle()
        bundle.putString("id", mViewModel._targetId)
        RouterManager.navigation(this@OthersInfoAc, "/mine/FocusListAc", bundle)
    }

    /**
     * 跳转粉丝列表
     */
    private fun gotoFansAc() {
        val bundle = Bundle()
        bundle.putString("id", mViewModel._targetId)
        RouterManager.navigation(this@OthersInfoAc, "/mine/FansListAc", bundle)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // The emitted value itself is not read. Whether fragments is empty alone decides between
        // the placeholder holderBg and the article pager with its tabs.
        mViewModel.privatePowerResult.observe(this@OthersInfoAc) {
            if (mViewModel.fragments.isNullOrEmpty()) {
                mBinding.llArticles.gone()
                mBinding.vpContent2.gone()
                mBinding.llHeaderInfo.line.gone()
                mBinding.holderBg.visible()
            } else {
                mBinding.llArticles.visible()
                mBinding.vpContent2.visible()
                mBinding.llHeaderInfo.line.visible()
                mBinding.holderBg.gone()
                // A new adapter and indicator are built on every emission, replacing any earlier
                // ones.
                val adapter = VPFraAdapter(
                    this@OthersInfoAc,
                    mViewModel.fragments
                )
                mBinding.vpContent2.adapter = adapter
                // Keeps up to two pages on each side of the current page alive instead of
                // recreating them on swipe.
                mBinding.vpContent2.offscreenPageLimit = 2
                initIndicator()
            }
        }
        //请求结果封装：关注 取消关注
        mViewModel.requestActionLiveData.observe(this@OthersInfoAc, {
            // type carries the request path and is used to tell focus from cancelFocus. Failed
            // requests and any other type leave the views unchanged.
            if (it.isSucess) {
                when (it.type) {
                    "/melreto-auth/api-app/v1/user/focus" -> {
                        //成功
                        val result = it.data as Int
                        fillFansView(result)
                        mBinding.llTitle.btFocus.apply {
                            // The server message becomes the label of both the title button and
                            // the header's followed button.
                            text = it.msg
                            isSelected = true
                        }
                        mBinding.llHeaderInfo.btIsFocus.apply {
                            visible()
                            text = it.msg
                        }
                        // The header shows exactly one of btFocus and btIsFocus, while the title
                        // bar uses a single button with a selected state.
                        mBinding.llHeaderInfo.btFocus.visibility = View.GONE
                    }
                    "/melreto-auth/api-app/v1/user/cancelFocus" -> {
                        val result = it.data as Int
                        fillFansView(result)
                        mBinding.llTitle.btFocus.apply {
                            text = it.msg
                            isSelected = false
                        }
                        mBinding.llHeaderInfo.btIsFocus.apply {
                            gone()
                            text = it.msg
                        }
                        mBinding.llHeaderInfo.btFocus.visibility = View.VISIBLE
                    }
                }
            }
        })
        //用户基本信息
        mViewModel.userInfoResult.observe(this@OthersInfoAc, {
            // Null values are skipped. fillFocusView runs first so that the button state matches
            // info.attention before the other fields are filled.
            it?.let { info ->
                fillFocusView(info)
                //头部
                mBinding.llTitle.ivUserAvatar.loadUserCircleGlide(info.avatar, 36.dpi)
                mBinding.llTitle.tvNickName.text = info.nickName
                //个人信息
                mBinding.llHeaderInfo.apply {
                    ivUserLogo.loadUserCircleGlide(info.avatar, 65.dpi)
                    // The avatar URL is kept in the view tag for the image preview click handler.
                    ivUserLogo.tag = info.avatar
                    fillFansView(info.fansCount)
                    tvFocus.text = DiscoverHelper.focusOrFansNumShowTxt(info.attentionCount)
                    // Service providers get their name in tvNickName plus the store row and the
                    // servant badge. Other users get their name in tvNickNameCenter.
                    if (info.isServiceProvider) {
                        tvNickName.text = info.nickName
                        val storeInfo = info.storeInfo
                        if (storeInfo != null) {
                            llStoreInfo.visible()
                            ivStoreLogo.loadStoreLogoCircleGlide(storeInfo.logo, true)
                            tvStoreBrief.text = storeInfo.remark
                            //店铺名称：显示在哪里
                            if (storeInfo.remark.isNullOrBlank()) {
                                tvStoreNameCenter.text = storeInfo.storeName
                            } else {
                                tvStoreName.text = storeInfo.storeName
                            }
                        } else {
                            llStoreInfo.gone()
                        }
                        tvServant.visible()
                    } else {
                        tvNickNameCenter.text = info.nickName
                        tvServant.gone()
                    }
                }
            }
        })
    }

    /**
     * 填充粉丝数
     */
    private fun fillFansView(fansNums: Int) {
        mBinding.llHeaderInfo.tvFans.text = DiscoverHelper.focusOrFansNumShowTxt(fansNums)
    }

    /**
     * 标题栏与头部的关注按钮状态
     */
    private fun fillFocusView(it: BasicUserInfoDTO) {
        mBinding.llTitle.btFocus.apply {
            text = DiscoverHelper.getFocusState(it.attention)
            if (mViewModel.isMe()) {
                gone()
            } else {
                visible()
            }
            isSelected = DiscoverHelper.checkFocusBtnState(it.attention)
        }
        mBinding.llHeaderInfo.apply {
            if (mViewModel.isMe()) {
                btFocus.gone()
                btIsFocus.gone()
                btEditProfile.visible()
            } else {
                btEditProfile.gone()
                btIsFocus.text = DiscoverHelper.getFocusState(it.attention)
                if (DiscoverHelper.checkFocusBtnState(it.attention)) {
                    btIsFocus.visible()
                    btFocus.gone()
                } else {
                    btFocus.visible()
                    btIsFocus.gone()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These are the declared layout heights, not measured ones. They serve as the scroll
        // thresholds in the offset listener, which reads whatever values the view model holds
        // until this runs.
        mViewModel.userLogoHeight = mBinding.llHeaderInfo.ivUserLogo.layoutParams.height
        mViewModel.btFocusHeight = mBinding.llHeaderInfo.btFocus.layoutParams.height
        LogUtils.e("头像" + mViewModel.userLogoHeight, "关注按钮" + mViewModel.btFocusHeight)
    }

    // The strip background is made transparent. With adjust mode off, tabs keep their own widths
    // rather than sharing the strip equally.
    private fun initIndicator() {
        mBinding.tablayout.setBackgroundColor(0)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count always equals the fragment count, with 0 when the list is null or
                // empty.
                return if (mViewModel.fragments.isNullOrEmpty()) {
                    0
                } else {
                    mViewModel.fragments.size
                }
            }

            // Returning null means no shared sliding indicator. Each tab instead toggles its own
            // underline in onSelected and onDeselected.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val bindingItem = CoTabIndicatorPading40Binding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                )
                // titles is read with the fragment index, so it needs at least fragments.size
                // entries or this throws IndexOutOfBoundsException.
                bindingItem.tvTab.text = mViewModel.titles[index]
                // Posting waits until after layout so measuredWidth is real. The underline is half
                // the text width, so 80 px of text gives a 40 px line.
                bindingItem.root.post {
                    val lp = bindingItem.line.layoutParams
                    lp.width = bindingItem.tvTab.measuredWidth / 2
                    bindingItem.line.layoutParams = lp
                }
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(bindingItem.root)
                commonPagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            // A selected tab shows its underline, bold text and the darker color.
                            // A deselected tab reverses all three.
                            override fun onSelected(index: Int, totalCount: Int) {
                                bindingItem.line.visible()
                                bindingItem.tvTab.paint.isFakeBoldText = true
                                bindingItem.tvTab.setTextColor(color(R.color.color_03111B))
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                bindingItem.line.gone()
                                bindingItem.tvTab.paint.isFakeBoldText = false
                                bindingItem.tvTab.setTextColor(color(R.color.color_575E6C))
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {

                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {

                            }
                        }
                // Tapping a tab moves the pager to it. ViewPagerHelper.bind feeds pager scrolls
                // back into the navigator, so selection follows swipes too.
                commonPagerTitleView.setOnClickListener {
                    mBinding.vpContent2.currentItem = index
                }
                return commonPagerTitleView
            }
        }

        mBinding.tablayout.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.tablayout, mBinding.vpContent2)
    }

    // Returns true so the base activity can register this activity with EventBus, which lets the
    // @Subscribe handlers above receive events.
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
