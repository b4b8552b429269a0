/*
 * Shows a bottom-aligned dialog listing demands; tapping one sends it into the chat through
 * ConversationVM and closes the dialog. The list starts from the data handed in, then follows the
 * view model: pull-to-refresh and load-more call into the VM, and LiveData observers feed the
 * results back into the adapter. Builder collects the arguments, and its show() builds the dialog,
 * which shows itself on construction. All view wiring happens in onBind, after the layout is
 * inflated.
 */
package com.melreto.im.ui.dialog

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.core.warrper.DoubleData
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImDialogDemandsBinding
import com.melreto.im.ui.adapter.DemandsDialogAD
import com.melreto.im.viewmodel.chat.ConversationVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DemandsDialog(
    activity: FragmentActivity?,
    data: List<DemandDetailDTO>?,
    storeId: String?,
    conversationVM: ConversationVM?
) {
    private var mActivity: Activity? = activity
    private var mData: List<DemandDetailDTO>? = data
    private var mStoreId: String? = storeId
    /**
     * This is public and read at event time, so reassigning it changes which model item taps and
     * refreshes call.
     */
    var mConversationVM: ConversationVM? = conversationVM

    /**
     * One adapter lives as long as the dialog; onBind attaches it, and the observers below replace
     * or extend its data.
     */
    private val mAdapter = DemandsDialogAD()
    private lateinit var mBinding: ImDialogDemandsBinding

    private val bottomDialog: CustomDialog = CustomDialog.build(
        object : OnBindView<CustomDialog>(
            R.layout.im_dialog_demands
        ) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // mBinding is lateinit and assigned only here, so nothing may touch it before the
                // dialog binds its view.
                mBinding = ImDialogDemandsBinding.bind(v)
                dialog.setMaskColor(v.context.color(com.melreto.common.R.color.color_half_transparent))
                mBinding.rvList.layoutManager = LinearLayoutManager(v.context)
                mBinding.rvList.adapter = mAdapter
                // This is set before the data, so a null or empty initial list shows the demands
                // empty layout rather than a blank list.
                mAdapter.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty_with_demands)
                mAdapter.setNewInstance(mData as? MutableList<DemandDetailDTO>)
                // The demand's content becomes the title and its releaseId becomes the
                // commodityId; for example, a demand with releaseId 42 is sent with commodityId
                // 42.
                mAdapter.setOnItemChildClickListener { _, _, position ->
                    val item = mAdapter.getItem(position)
                    //创建一个ConsultServiceDTO,将需求信息发送给别人信息
                    val dto = ConsultServiceDTO()
                    dto.title = item.content
                    dto.commodityId = item.releaseId
                    mConversationVM?.sendNeedMsg(dto)
                    dialog.dismiss()
                }
                mBinding.ivClose.click {
                    dialog.dismiss()
                }
                mBinding.btnAddDemand.clickWithTrigger {
                    // Opens the demand publishing screen without dismissing this dialog.
                    RouterManager.navigation("/publish/PushDemandAc")
                }
                mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // The outcome arrives through allDemandListResult, not as a return value.
                        mConversationVM?.getAllDemands(false)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mConversationVM?.loadMoreDemands()
                    }
                })
                // Without an activity nothing observes results, so the list keeps its initial data
                // and nothing finishes a pull-to-refresh. Observers follow the activity's
                // lifecycle until the dialog is dismissed and its views leave the window.
                if (activity != null) {
                    // Any user-demand list the model posts replaces the adapter content wholesale.
                    val userDemandObserver = Observer<List<DemandDetailDTO>> { list ->
                        mAdapter.setNewInstance(list as? MutableList<DemandDetailDTO>)
                    }
                    mConversationVM?.getUserDemandListResult()?.observe(activity, userDemandObserver)
                    val allDemandObserver =
                        Observer<DoubleData<ListShowMethodEnum, List<DemandDetailDTO>>> { result ->
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.finishLoadMore()
                            when (result.t) {
                                ListShowMethodEnum.REFRESH -> {
                                    mAdapter.setNewInstance(result.s as? MutableList<DemandDetailDTO>)
                                }
                                ListShowMethodEnum.APPEND -> {
                                    result.s?.let {
                                        // APPEND adds the next page at the end; a null page adds
                                        // nothing, and the spinners have already stopped above.
                                        mAdapter.addData(it)
                                    }
                                }
                                ListShowMethodEnum.REFRESH_END -> {
                                }
                                ListShowMethodEnum.APPEND_END -> {
                                    // APPEND_END turns off further load-more; REFRESH_END and any
                                    // other value only stop the indicators.
                                    mBinding.refreshLayout.setNoMoreData(true)
                                }
                                else -> {
                                }
                            }
                        }
                    mConversationVM?.allDemandListResult?.observe(activity, allDemandObserver)
                    v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {}
                        override fun onViewDetachedFromWindow(view: View) {
                            // The model bound here, even if mConversationVM was reassigned since.
                            conversationVM?.getUserDemandListResult()?.removeObserver(userDemandObserver)
                            conversationVM?.allDemandListResult?.removeObserver(allDemandObserver)
                        }
                    })
                }
            }
        })

    init {
        // Construction itself shows the dialog, so every instance, including one from
        // Builder.show(), appears at once aligned to the bottom of the screen.
        bottomDialog.show()?.align = CustomDialog.ALIGN.BOTTOM
    }


    /**
     * Every setter is optional and returns the builder for chaining. With nothing set, show()
     * yields a dialog with no data, no view model and no observers, so taps send nothing and
     * refreshes load nothing.
     */
    open class Builder {
        private var mActivity: FragmentActivity? = null
        private var mConversationVM: ConversationVM? = null
        private var mData: List<DemandDetailDTO>? = null
        private var mStoreId: String? = null
        fun attachActivity(activity: FragmentActivity?): Builder {
            mActivity = activity
            return this
        }

        fun attachViewModel(conversationVM: ConversationVM?): Builder {
            mConversationVM = conversationVM
            return this
        }

        fun setData(data: List<DemandDetailDTO>?): Builder {
            mData = data
            return this
        }
        fun setStoreId(storeId: String?): Builder {
            mStoreId = storeId
            return this
        }
        fun show(): DemandsDialog {
            return DemandsDialog(mActivity, mData, mStoreId, mConversationVM)
        }

    }
}
