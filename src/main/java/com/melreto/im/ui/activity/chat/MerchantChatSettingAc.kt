/*
 * Shows the merchant-side chat settings screen for one conversation: the customer's avatar and
 * name, a pin-to-top switch, a complaint entry and a link to the customer's profile. Conversation
 * ids and an optional JSON customer record are copied from the intent extras into
 * MerchantChatSettingVM, which otherwise looks the customer up itself. fillDetail draws the header
 * both at view setup and whenever customerInfoInAdvisoryResult emits, so whichever comes later
 * fills it. The switch writes through setConversationTop, and conversationTopState sets it back.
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
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.databinding.ImAcChatSettingBinding
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.utils.ConversationUtils
import com.melreto.im.viewmodel.chat.MerchantChatSettingVM

/**
 * @ Description：商户端-聊天设置页
 */
class MerchantChatSettingAc : BaseMVVMAc<ImAcChatSettingBinding, MerchantChatSettingVM>() {

    override fun initViewModel(): MerchantChatSettingVM =
        getActivityScopeViewModel(MerchantChatSettingVM::class.java)


    override fun initViewBinding(): ImAcChatSettingBinding {
        return  ImAcChatSettingBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "聊天设置"
    }

    override fun setUpData() {
        // Without extras nothing is copied into the view model, yet preLoad below still runs.
        intent.extras?.let { mViewModel.run {
            targetId = it.getString("id")
            groupId = it.getString("groupId")
            conversationType = ConversationUtils.toConversationType(it.getString("conversationType"))
            val data = it.getString("data")
            // A missing or blank data extra means no customer record was passed, so
            // getCustomerInfoInAdvisoryGroup is called; otherwise the JSON is parsed into a
            // BasicUserDTO.
            if (data.isNullOrBlank()) {
                getCustomerInfoInAdvisoryGroup()
            } else {
                setCustomerInfo(JSON.parseObject(data, BasicUserDTO::class.java))
            }
        } }
        mViewModel.preLoad()
    }

    override fun setUpView() {
        mBinding.tvJoinStore.text = "用户主页"
        fillDetail()
    }

    override fun setUpListener() {
        mBinding.swTop.clickWithTrigger {
            mViewModel.setConversationTop(it.isOpened)
        }

        mBinding.tvComplaints.clickWithTrigger {
            // The complaint target is the id that BHRongUserInfoManager maps from targetId, not
            // targetId itself.
            RouterManager.navigation(this, "/im/ComplaintsAc", bundleOf(Pair("id", BHRongUserInfoManager.getInstance().getUserId(mViewModel.targetId)),
                Pair("relationType", ComplaintReplationType.user.getValue1())))
        }

        mBinding.tvJoinStore.clickWithTrigger {
            // While the customer info is not loaded, the id put in the bundle is null.
            RouterManager.navigation(this, "/mine/OthersInfoAc", bundleOf(Pair("id", mViewModel.getCustomerInfo()?.userId)))
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.conversationTopState.observe(this) { mBinding.swTop.isOpened = it }
        mViewModel.customerInfoInAdvisoryResult.observe(this) {
            fillDetail()
        }
    }

    private fun fillDetail() {
        // Does nothing while getCustomerInfo returns null.
        mViewModel.getCustomerInfo()?.let { data ->
            mBinding.ivUserLogo.loadUserCircleGlide(data.avatar,50.dpi,50)
            mBinding.tvName.text = data.name
        }
    }
}
