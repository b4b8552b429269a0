/*
 * Shows the user-side chat settings screen: the store's logo and name, a pin-to-top switch, a
 * complaint entry and a button that opens the store. UserSideChatSettingVM is filled from the
 * intent extras, taking the group detail from a JSON extra when present and calling getGroupDetail
 * otherwise. fillStoreDetail draws the header at view setup and again whenever groupDetailResult
 * emits. The switch writes through setConversationTop while conversationTopState keeps it in step.
 */
package com.melreto.im.ui.activity.chat

import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.databinding.ImAcChatSettingBinding
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.utils.ConversationUtils
import com.melreto.im.viewmodel.chat.UserSideChatSettingVM

class UserSideChatSettingAc : BaseMVVMAc<ImAcChatSettingBinding, UserSideChatSettingVM>() {

    override fun initViewModel(): UserSideChatSettingVM =
        getActivityScopeViewModel(UserSideChatSettingVM::class.java)

    override fun initViewBinding(): ImAcChatSettingBinding {
        return ImAcChatSettingBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "聊天设置"
    }

    override fun setUpData() {
        intent.extras?.let { mViewModel.run {
            targetId = it.getString("id")
            groupId = it.getString("groupId")
            conversationType = ConversationUtils.toConversationType(it.getString("conversationType"))
            // A missing data key yields the empty default, so both absence and blank text lead to
            // getGroupDetail; only non-blank JSON is parsed into a BasicGroupDTO.
            val data = it.getString("data","")
            if (data.isNullOrBlank()) {
                getGroupDetail()
            } else {
                groupDetailDTO = JSON.parseObject(data, BasicGroupDTO::class.java)
            }
        } }
        mViewModel.preLoad()
    }

    override fun setUpView() {
        // The layout is shared with the merchant screen, which puts a user-profile label on this
        // same view.
        mBinding.tvJoinStore.text = "进入店铺"
        fillStoreDetail()
    }

    private fun fillStoreDetail() {
        // Leaves the header unchanged while groupDetailDTO is null, until groupDetailResult
        // triggers another call.
        mViewModel.groupDetailDTO?.let { data ->
            mBinding.ivUserLogo.loadUserCircleGlide(data.storeLogo,50.dpi,50)
            mBinding.tvName.text = data.storeName
        }
    }

    override fun setUpListener() {
        mBinding.swTop.clickWithTrigger {
            mViewModel.setConversationTop(it.isOpened)
        }

        mBinding.tvComplaints.clickWithTrigger {
            // As on the merchant screen, the complaint is filed with the user relation type and
            // the id mapped from targetId.
            RouterManager.navigation(this, "/im/ComplaintsAc", bundleOf(Pair("id", BHRongUserInfoManager.getInstance().getUserId(mViewModel.targetId)),
                Pair("relationType", ComplaintReplationType.user.getValue1())))
        }

        mBinding.tvJoinStore.clickWithTrigger {
            // 前往店铺
            mViewModel.gotoStoreAc(this)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.conversationTopState.observe(this) {
            mBinding.swTop.isOpened = it
        }
        mViewModel.groupDetailResult.observe(this) { fillStoreDetail() }
    }
}
