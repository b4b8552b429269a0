/*
 * Shows a salon group's detail page under a transparent status bar and offers a join or enter
 * button. setUpData passes the "id" extra to init before preLoad, so the request knows which group
 * to fetch. groupDetailResult fills the avatars and text. requestActionLiveData reports request
 * outcomes keyed by API path. A successful join flips the button and the cached membership flag. A
 * failed group-info load hides the button and disables the members row. The members row opens
 * GroupMembersAc with the group id and the member-count string.
 */
package com.melreto.im.ui.activity.salon

import android.os.Bundle
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.im.databinding.ImAcSalonGroupInfoBinding
import com.melreto.im.viewmodel.salon.SalonGroupInfoVM
import com.gyf.immersionbar.ImmersionBar

//
//    注释: 沙龙群组信息
//
class SalonGroupInfoAc : BaseMVVMAc<ImAcSalonGroupInfoBinding, SalonGroupInfoVM>() {
    override fun initViewModel(): SalonGroupInfoVM =
        getActivityScopeViewModel(SalonGroupInfoVM::class.java)

    override fun initViewBinding() = ImAcSalonGroupInfoBinding.inflate(layoutInflater)

    override fun setUpToolbar() {
        super.setUpToolbar()
        // With a transparent status bar and fitsSystemWindows off, content draws under the status
        // bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun setUpView() {
        // Pads llHeader by the status-bar height so the back button and title are not drawn under
        // it.
        ImmersionBar.setTitleBar(this, mBinding.llHeader)
    }

    override fun setUpData() {
        intent.extras?.let {
            mViewModel.init(it.getString("id"))
        }
        mViewModel.preLoad()
    }

    override fun setUpListener() {
        mBinding.apply {
            //进入群聊
            btJoin.clickWithTrigger {
                mViewModel.goGroupAction(this@SalonGroupInfoAc)
            }
            //群成员
            llGroupMembers.clickWithTrigger {
                val bundle = Bundle().apply {
                    putString("id", mViewModel.groupId)
                    // Sends null when the detail has not loaded yet.
                    putString("data",mViewModel.getGroupDetailDTO()?.groupMemberNum)
                }
                RouterManager.navigation(this@SalonGroupInfoAc, "/im/GroupMembersAc", bundle)
            }

            //返回按钮
            icBack.click {
                onBackPressed()
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.groupDetailResult.observe(this) {
            it?.let {
                //load avatar
                val avatars = mutableListOf<String>()
                // Collects one avatar per listed member, in list order, for the combined group
                // image.
                it.groupMemberList.forEach { item ->
                    avatars.add(item.avatar)
                }
                mBinding.vGroupAvatar.load(avatars)

                //init UI
                mBinding.apply {
                    //基本信息
                    tvGroupTitle.text = it.groupName
                    tvGroupMembers.text = "${it.groupMemberNum}人"
                    tvSalonTag.text = it.industryName
                    tvBerif.text = it.des
                    // The label follows isCurrentUserInGroup: members see "进入群聊", non-members
                    // "加入群聊".
                    btJoin.text = if (it.isCurrentUserInGroup) "进入群聊" else "加入群聊"
                }
            }
        }
        //请求最终结果处理
        mViewModel.requestActionLiveData.observe(this) {
            if (it.isSucess) {
                // Outcomes are matched by request path. After a successful join, both the label
                // and the cached flag change, so later taps treat the user as a member without a
                // reload.
                if (it.type == "melreto-auth/api-app/v1/group/joinGroup") {
                    mBinding.btJoin.text = "进入群聊"
                    mViewModel.getGroupDetailDTO()?.isCurrentUserInGroup = true
                }
            } else {
                // Only a failed group-info load is handled: the join button is hidden, the members
                // row stops responding, and the server message is shown. Other failures are
                // ignored.
                if (it.type == "melreto-auth/api-app/v1/salotto/getSalottoGroupInfo") {
                    mBinding.btJoin.gone()
                    mBinding.llGroupMembers.isEnabled = false
                    showToast(it.msg)
                }
            }
        }
    }
}
