/*
 * Runs a chat conversation screen that combines an embedded conversation fragment with a toolbar
 * and a strip showing the user's demands. setUpData hands the intent extras to ConversationVM,
 * onResume calls preLoad, and LiveData observers then decide which toolbar icons, create-demand
 * button, demand card or demand list are visible. EventBus events either close the screen (quit
 * group, logout) or re-request demand data. The group type, the official flag and currentUserType
 * together choose the toolbar layout. Confirming a demand calls bindProvider, and its successful
 * result reloads the user's demand list.
 */
package com.melreto.im.ui.activity.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.entity.event.im.QuitGroupEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.publish.RefreshDemandEvent
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.im.R
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.databinding.ImAcConversationBinding
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.ui.adapter.DemandListByConversationAD
import com.melreto.im.ui.dialog.DemandsDialog
import com.melreto.im.viewmodel.chat.ConversationVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe

class ConversationAc: BaseMVVMAc<ImAcConversationBinding, ConversationVM>(){

    /**
     * Found by its container id in setUpData; onBackPressed gives it the first chance to handle a
     * back press.
     */
    private var mConversationFragment: BHConversationFragment? = null

    /**
     * Adapter for the horizontal list used when the user has two or more demands; the click wiring
     * in setUpListener uses ?. so it does nothing while this is null.
     */
    private var mDemandListAD: DemandListByConversationAD? = null

    override fun initViewModel() = getActivityScopeViewModel(ConversationVM::class.java)

    override fun initViewBinding(): ImAcConversationBinding {
        return ImAcConversationBinding.inflate(layoutInflater)
    }

    @Subscribe
    fun handleQuitGroup(event: QuitGroupEvent) {
        finishAcByRight()
    }

    @Subscribe
    fun handleLogOut(event: LogoutEvent) {
        finishAcByRight()
    }

    @Subscribe
    fun onRefreshUserDemandList(event: RefreshDemandEvent) {
        // A demand change elsewhere makes both lists stale, so both are requested again; the user
        // demand list observer redraws the strip when the result arrives.
        mViewModel.getUserInGroupDemandList()
        mViewModel.getAllDemands(false)
    }

    /**
     * The "more" slot holds the call icon and the other slot holds settings; the title is also set
     * again in setUpData, so whichever call runs after the view model has its title shows it.
     */
    override fun initToolbar() {
        super.initToolbar()
        mToolBarRightImageViewMore?.setImageResource(R.drawable.im_ic_call_phone)
        mToolBarRightImageView?.setImageResource(R.drawable.im_ic_chat_setting)
        setConversationTitle()
    }

    private fun setConversationTitle() {
        mToolBarTitle?.text = mViewModel._conversationTitle
    }

    override fun setUpData() {
        // The extras are read as strings in the order initData expects; without extras initData is
        // skipped, but the fragment lookup below still runs.
        if (null != intent && null != intent.extras) {
            val extras = intent.extras
            mViewModel.initData(
                extras?.getString("id"),
                extras?.getString("title"),
                extras?.getString("groupId"),
                extras?.getString("type"),
                extras?.getString("userType"),
                extras?.getString("from"),
                extras?.getString("conversationType"),
                extras?.getString("data")
            )
            setConversationTitle()
        }
        mConversationFragment = supportFragmentManager.findFragmentById(R.id.rongContent) as BHConversationFragment?
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        mViewModel.preLoad()
    }

    override fun setUpView() {
        mDemandListAD = DemandListByConversationAD()
        mBinding.rvList.apply {
            adapter = mDemandListAD
            // With a horizontal layout and the PagerSnapHelper below, scrolling settles on one
            // demand card at a time.
            layoutManager = LinearLayoutManager(
                this@ConversationAc,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Transparent dividers of thickness 10, including before the first item and after the
            // last, act only as spacing between cards.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@ConversationAc)
                    .thickness(10)
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .color(this@ConversationAc.color(com.melreto.common.R.color.transparent)).create()
            )


            PagerSnapHelper().attachToRecyclerView(mBinding.rvList)
        }
    }

    override fun setUpListener() {
        mToolBarRightImageView?.clickWithTrigger {
            mViewModel.gotoSettingAc(this)
        }
        mToolBarRightImageViewMore?.clickWithTrigger {
            // The same mobile is passed as both arguments; the button itself is hidden by the
            // observer whenever the number is blank.
            ShowCallPhoneDialog(
                mViewModel.storeWaiterMobile,
                mViewModel.storeWaiterMobile
            ).show(this)
        }

        mBinding.btCreateDemand.clickWithTrigger {
            showDemandsDialog()
        }
        mBinding.llSingleDemand.btConfirm.clickWithTrigger {
            // The single-demand card always shows the first element of the list, so confirm and
            // detail both act on index 0; a null list makes the click do nothing.
            mViewModel.userDemandListDTO?.apply {
                showConfirmDialog(get(0))
            }
        }
        mBinding.llSingleDemand.root.clickWithTrigger {
            mViewModel.userDemandListDTO?.apply {
                mViewModel.gotoDemandDetailAc(this@ConversationAc, get(0))
            }
        }

        mDemandListAD?.apply {
            // A child view click inside an item asks for provider confirmation, while a click on
            // the item itself opens the demand detail.
            setOnItemChildClickListener { _, _, position ->
                showConfirmDialog(getItem(position))
            }
            setOnItemClickListener { _, _, position ->
                mViewModel.gotoDemandDetailAc(this@ConversationAc, getItem(position))
            }
        }
    }

    private fun showDemandsDialog() {
        DemandsDialog.Builder()
            .attachActivity(this@ConversationAc)
            .attachViewModel(mViewModel)
            .setData(mViewModel.userAllIngDemandListDTO)
            .setStoreId(mViewModel._storeId)
            .show()
    }

    private fun showConfirmDialog(demandDetailDTO: DemandDetailDTO) {
        IOSAlertDialogEx().setTitle("提示")
            .setMsg("确认服务商后将下架需求")
            .setMsgTxtColor(com.melreto.common.R.color.color_575E6C)
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("确定")
            .setRightClickListener {
                // The result comes back through requestActionLiveData under the bindProvider type,
                // which triggers a reload of the user's demands.
                mViewModel.bindProvider(demandDetailDTO.releaseId)
            }
            .show()
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // A single group detail result drives both the title and the toolbar button layout.
        mViewModel.groupDetailResult.observe(this) { groupDetail ->
            fillPageTitle(groupDetail)
            fillToolbarBtn(groupDetail)
        }
        mViewModel.getStoreWaiterMobileResult().observe(this) { storeWaiterMobileDTO ->
            if (storeWaiterMobileDTO.waiterMobile.isNullOrBlank()) {
                mToolBarRightImageViewMore?.gone()
            } else {
                mToolBarRightImageViewMore?.visible()
            }
        }
        // Null or empty hides the whole demand area; exactly one demand uses the card; two or more
        // use the list. If the list is not a MutableList, the as? cast passes null to the adapter.
        mViewModel.getUserDemandListResult().observe(this) { userDemandList ->
            if (userDemandList.isNullOrEmpty()) {
                mBinding.rvList.gone()
                mBinding.llSingleDemand.root.gone()
                mBinding.llDemandParent.gone()
            } else {
                mBinding.llDemandParent.visible()
                if (userDemandList.size == 1) {
                    mBinding.rvList.gone()
                    mBinding.llSingleDemand.root.visible()
                    fillSingleDemand(userDemandList[0])
                } else {
                    mBinding.rvList.visible()
                    mBinding.llSingleDemand.root.gone()
                    mDemandListAD?.apply {
                        setNewInstance(userDemandList as? MutableList<DemandDetailDTO>?)
                    }
                }
            }
        }
        mViewModel.requestActionLiveData.observe(this) { requestEvent ->
            if (requestEvent.isSucess) {
                when (requestEvent.type) {
                    "melreto-auth/api-app/v1/group/quitGroup" -> {
                        finishAcByRight()
                    }
                    "BH:GroupDismiss" -> {
                        // Once the group is dismissed, neither calling nor settings is offered.
                        mToolBarRightImageViewMore?.gone()
                        mToolBarRightImageView?.gone()
                    }
                    "melreto-discover/api-app/v1/discover/demands/bindProvider" -> {
                        mViewModel.getUserInGroupDemandList()
                    }
                }
            }
        }
    }

    // System conversations show no toolbar actions
    private fun fillToolbarBtn(groupDTO: BasicGroupDTO?) {
        // A SYSTEM conversation is decided before any group data, so its group type is never
        // consulted.
        if (mViewModel._conversationType == Conversation.ConversationType.SYSTEM) {
            mToolBarRightImageViewMore?.gone()
            mToolBarRightImageView?.gone()
            return
        }
        LogUtils.e("groupType = ${mViewModel.groupType}")
        checkGroupType(groupDTO)
    }

    private fun checkGroupType(groupDTO: BasicGroupDTO?) {
        // A null group or an unmatched type falls into else: settings are shown and create-demand
        // is hidden, while the call icon is left as the mobile observer set it.
        when(groupDTO?.groupType) {
            GroupTypeConst.SALON -> {
                mToolBarRightImageViewMore?.gone()
                mToolBarRightImageView?.visible()

                mBinding.btCreateDemand.gone()
            }

            GroupTypeConst.STORE -> {
                // Store groups depend further on the official flag and the current user type.
                checkOffcial(groupDTO)
            }

            else -> {
                mBinding.btCreateDemand.gone()
                mToolBarRightImageView?.visible()
            }
        }
    }

    private fun checkOffcial(groupDTO: BasicGroupDTO?) {
        if(groupDTO != null) {
            // Official store groups show no toolbar actions and no create-demand button.
            if (groupDTO.isOfficial) {
                mToolBarRightImageViewMore?.gone()
                mToolBarRightImageView?.gone()

                mBinding.btCreateDemand.gone()
            } else {
                checkUserType(groupDTO)
            }
        }
    }

    private fun checkUserType(groupDTO: BasicGroupDTO) {
        // User type "0" loads the user's demands and the store info and may create demands; any
        // other value, including null, loads customer info and hides create-demand.
        if (groupDTO.currentUserType == "0") {
            mViewModel.getUserInGroupDemandList()
            mViewModel.getStoreInfo(groupDTO.storeId)

            mToolBarRightImageView?.visible()
            mBinding.btCreateDemand.visible()
        } else {
            mViewModel.getCustomerInfoInAdvisoryGroup()

            mToolBarRightImageView?.visible()
            mBinding.btCreateDemand.gone()
        }
    }

    private fun fillPageTitle(groupDTO: BasicGroupDTO?) {
        groupDTO?.apply {
            // Salon titles append the member count, e.g. name "Team" with 12 members shows
            // "Team(12)"; the check reads the view model's groupType, not the DTO's.
            mToolBarTitle?.text = if (mViewModel.groupType == GroupTypeConst.SALON){
                "$groupName(${groupMemberNum})"
            } else {
                groupName
            }
        }
    }

    private fun fillSingleDemand(demandDetailDTO: DemandDetailDTO) {
        mBinding.llSingleDemand.tvDescribe.text = demandDetailDTO.content

        // The yuan sign is drawn at 12 and the amount at 16, in sp because of the true flag.
        SpanUtils.with(mBinding.llSingleDemand.tvPrice)
            .append("¥")
            .setFontSize(12, true)
            .append(demandDetailDTO.budgetAmount)
            .setFontSize(16, true)
            .create()
    }

    override fun onBackPressed() {
        // Finishes only when the fragment reports it did not handle the press; if the fragment is
        // null the comparison is false, so the activity stays open.
        if (mConversationFragment?.onBackPressed() == false) {
            finishAcByRight()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The keyboard is not hidden automatically, which keeps chat input usable.
     */
    override fun isAutoHideSoft() = false

    override fun isRegisterEventBus() = true
}
