/*
 * Shows a salon group's settings page with the member grid, name, description, a pin-to-top
 * switch, and the quit and complaint actions. Intent extras seed the view model, and preLoad
 * fetches the group detail. Each groupDetailResult emission runs fillViewData, which refreshes the
 * toolbar count, the grid and the texts. Switch taps go to the view model, and
 * conversationTopState writes the switch back. A confirmed quit posts QuitGroupEvent and closes
 * the page once the quit request reports success.
 */
package com.melreto.im.ui.activity.salon

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.event.im.QuitGroupEvent
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.databinding.ImAcSalonGroupsSetingBinding
import com.melreto.im.ui.adapter.salon.GroupMembersAD
import com.melreto.im.viewmodel.salon.SalonGroupSetingVM
import org.greenrobot.eventbus.EventBus

/**
 * 沙龙群组设置页面
 */
class SalonGroupSetingAc : BaseMVVMAc<ImAcSalonGroupsSetingBinding, SalonGroupSetingVM>() {

    /**
     * Created in setUpData, so setUpData must run before setUpView and setUpListener touch it, or
     * the lateinit access throws.
     */
    private lateinit var mGroupMembersAD: GroupMembersAD

    override fun initViewModel(): SalonGroupSetingVM {
        return getActivityScopeViewModel(SalonGroupSetingVM::class.java)
    }

    override fun initViewBinding(): ImAcSalonGroupsSetingBinding {
        return ImAcSalonGroupsSetingBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        // The count comes from the loaded detail, and fillViewData calls this again after each
        // load so the title shows the current member count.
        mToolBarTitle?.text = "聊天设置(${mViewModel.groupDetailDTO?.groupMemberNum})"
    }

    override fun setUpData() {
        mGroupMembersAD = GroupMembersAD()
        // A missing "data" extra becomes "". If there are no extras at all, initData is skipped.
        intent.extras?.let { mViewModel.initData(it.getString("id"), it.getString("groupId"), it.getString("data", "")) }
        mViewModel.preLoad()
    }

    private fun fillViewData() {
        mViewModel.groupDetailDTO.let {
            // Before the detail arrives there is nothing to fill, so the page keeps its initial
            // state.
            it?: return

            initToolbar()
            // "查看更多" only shows when the group has more than 20 members
            mBinding.tvLookMore.visibility = if(it.groupMemberNum > 20) View.VISIBLE else View.GONE
            // The grid shows whatever member list the detail carries. The full roster is reached
            // through tvLookMore.
            mGroupMembersAD.setNewInstance(it.groupMemberList)
            mBinding.tvName.text = it.groupName
            mBinding.tvBerif.text = it.des
        }
    }

    override fun setUpView() {
        // Five members per row, so a list of 20 fills four rows.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerView.adapter = mGroupMembersAD
    }

    override fun setUpListener() {
        mBinding.tvQuit.clickWithTrigger {
            IOSAlertDialogEx()
                .setTitle("确定退出群聊?")
                .setMsg("退出后将不再接收群消息")
                .setMsgTxtSize(14)
                .setMsgTxtColor(com.melreto.common.R.color.color_575E6C)
                .setLeftTxt("取消")
                .setRightTxt("退出")
                .setRightClickListener {
                    // Runs only after the user taps 退出. The outcome comes back through
                    // requestActionLiveData.
                    mViewModel.quitGroup()
                }
                .show()
        }

        mBinding.tvComplaints.clickWithTrigger {
            val bundle = Bundle()
            bundle.putString("id", mViewModel.groupId)
            bundle.putInt("relationType", ComplaintReplationType.group.value)
            RouterManager.navigation(this, "/im/ComplaintsAc", bundle)
        }

        mBinding.tvLookMore.clickWithTrigger {
            val bundle = Bundle()
            bundle.putString("id", mViewModel.groupId)
            // The count travels as a string; if the detail has not loaded, the value is the text
            // "null".
            bundle.putString("data", mViewModel.groupDetailDTO?.groupMemberNum.toString())
            RouterManager.navigation(this, "/im/GroupMembersAc", bundle)
        }

        mGroupMembersAD.setOnItemClickListener { _, _, position ->
            run {
                val item: BasicUserDTO = mGroupMembersAD.getItem(position)
                val bundle = Bundle()
                bundle.putString("id", item.userId)
                RouterManager.navigation(this, "/mine/OthersInfoAc", bundle)
            }
        }

        // Sends the switch state read at tap time. The state the view model reports then comes
        // back through conversationTopState.
        mBinding.swTop.clickWithTrigger(1200) {
            mViewModel.setConversationTop(mBinding.swTop.isOpened)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.run {
            conversationTopState.observe(this@SalonGroupSetingAc) {
                mBinding.swTop.isOpened = it
            }

            groupDetailResult.observe(this@SalonGroupSetingAc) {
                fillViewData()
            }

            requestActionLiveData.observe(this@SalonGroupSetingAc) {
                // Only a successful quit request closes the page; other request results are
                // ignored here.
                if (it.isSucess && it.type == "melreto-auth/api-app/v1/group/quitGroup") {
                    // SalonGroupsAc subscribes to this event and finishes too, so both the
                    // settings page and the group list close.
                    EventBus.getDefault().post(QuitGroupEvent())
                    finishAcByRight()
                }
            }
        }
    }

}
