/*
 * Lists the salon groups the user belongs to, with pull-to-refresh but no paging. The first load
 * calls preLoad(true) and each refresh calls preLoad(false). groupListResult then either fills the
 * adapter or shows the empty message. Tapping a row opens that group's conversation through
 * ConversationUtils. The page also listens for QuitGroupEvent and closes itself when a group is
 * left from the settings page.
 */
package com.melreto.im.ui.activity.salon

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.im.QuitGroupEvent
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.im.R
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.databinding.ImAcListBinding
import com.melreto.im.ui.adapter.salon.SalonGroupsAD
import com.melreto.im.utils.ConversationUtils
import com.melreto.im.viewmodel.salon.SalonGroupsVM
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe

/**
 * 沙龙群聊列表页面
 */
class SalonGroupsAc : BaseMVVMAc<ImAcListBinding, SalonGroupsVM>() {

    private lateinit var salonGroupsAD: SalonGroupsAD

    /**
     * Required for handleQuitGroup to receive QuitGroupEvent.
     */
    override fun isRegisterEventBus() = true

    @Subscribe
    fun handleQuitGroup(event: QuitGroupEvent) {
        finishAcByRight()
    }

    override fun initViewModel(): SalonGroupsVM {
        return getActivityScopeViewModel(SalonGroupsVM::class.java)
    }

    override fun initViewBinding(): ImAcListBinding {
        return ImAcListBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID() = R.id.refreshLayout

    override fun initToolbar() {
        super.initToolbar()

        mToolBarTitle?.text = "沙龙群聊"
    }

    override fun setUpData() {
        salonGroupsAD = SalonGroupsAD()
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        // The whole list arrives in one response, so only pull-to-refresh is enabled.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = salonGroupsAD
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.preLoad(false)
        }

        salonGroupsAD.setOnItemClickListener { _, _, position ->
            run {
                val item: BasicGroupDTO = salonGroupsAD.getItem(position)
                // The group's communicationId is passed as the conversation target, along with the
                // SALON type, groupId and storeId.
                ConversationUtils.launchConversation(this,
                        item.communicationId, item.groupName, Conversation.ConversationType.GROUP,
                        GroupTypeConst.SALON, item.groupId, item.storeId)
            }
        }
    }

    override fun observableLiveData() {
        mViewModel.run {
            requestActionLiveData.observe(this@SalonGroupsAc) {
                // Stops both indicators on "page_invalidate" so a failed load does not leave the
                // spinner running.
                if (it.type == "page_invalidate") {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

            groupListResult.observe(this@SalonGroupsAc) {
                mBinding.refreshLayout.finishRefresh()
                showContent()
                // A null or empty list shows the empty message and leaves the adapter's items
                // unchanged.
                if (it.isNullOrEmpty()) {
                    showEmpty("您还没有加入任何沙龙群")
                } else {
                    // The safe cast passes null to the adapter whenever the emitted list is not a
                    // MutableList.
                    salonGroupsAD.setNewInstance(it as? MutableList<BasicGroupDTO>)
                }
            }
        }
    }

}
