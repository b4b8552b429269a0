/*
 * Runs one screen for creating, viewing and editing a demand. setUpData passes the intent's "id"
 * and "storeId" extras to PushDemandVM, and the screen treats a null needId as a new demand. After
 * that, the view model's LiveData drives the UI: detailResult fills the inputs and calls
 * judgeStatus to pick a footer, isEditMode switches the fields and toolbar actions, and
 * requestActionLiveData reacts to finished requests by their API path. The activity is also the
 * TextWatcher of the phone field, and it posts RefreshDemandEvent on EventBus after create,
 * update, delete or noneSatisfyProvider succeeds.
 */
package com.melreto.publish.ui.activity

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melreto.base.SharedVM
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.getMoneyRegex
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.event.publish.RefreshDemandEvent
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.publish.R
import com.melreto.publish.cons.DemandStatus
import com.melreto.publish.databinding.PubAcPushDemandBinding
import com.melreto.publish.ui.dialog.PopAttachByDemand
import com.melreto.publish.ui.dialog.SelectSatisfyProviderDialog
import com.melreto.publish.viewmodel.PushDemandVM
import com.melreto.xpop.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Description: 需求：新建 编辑 详情
 */
class PushDemandAc : BaseMVVMAc<PubAcPushDemandBinding, PushDemandVM>(), TextWatcher {

    override fun initViewModel(): PushDemandVM {
        // This sets the lateinit mShareVM as a side effect, and the create/update handler in
        // observableLiveData calls it later; reading it before this assignment throws
        // UninitializedPropertyAccessException.
        mShareVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(PushDemandVM::class.java)
    }

    override fun initViewBinding() = PubAcPushDemandBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "发布需求"
        mToolbar?.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_close)
        mToolBarRight?.text = "删除"
        mToolBarRightImageView?.setImageResource(R.drawable.pub_ic_edit)
        mToolbar?.setNavigationOnClickListener {
            // A null needId means no existing demand was passed in, so the close action differs
            // from the one used when showing details.
            if (mViewModel.needId == null) {
                finishAcByBottom()
            } else {
                finishAcByRight()
            }
        }
        mToolBarRight?.clickWithTrigger { showDeleteDialog() }
        // The edit icon only sets isEditMode to true; the isEditMode observer makes all the field,
        // footer and toolbar changes.
        mToolBarRightImageView?.clickWithTrigger { mViewModel.isEditMode.value = true }
    }

    private fun showDeleteDialog() {
        IOSAlertDialogEx()
            .setTitle("确认删除该需求？")
            .setLeftTxt("取消")
            .setRightTxt("确认")
            .setRightTxtColor(com.melreto.common.R.color.color_03111B)
            .setLeftTxtColor(com.melreto.common.R.color.color_14BDC8)
            .setRightClickListener {
                // The outcome comes back through requestActionLiveData under the delete path,
                // which posts a refresh event and closes the screen.
                mViewModel.delete()
            }
            .show()
    }

    // 公共vm
    lateinit var mShareVM: SharedVM

    override fun setUpData() {
        intent.extras?.apply {
            // 如果传了id就是需求的详情
            mViewModel.init(getString("id"), getString("storeId", ""))
        }
    }

    private var noneDialog: CustomDialog? = null
    // 视图
    override fun setUpView() {
        if (mViewModel.needId == null) {
            // Only a new demand starts with the logged-in user's number; an existing one gets
            // contactPhone from detailResult instead.
            mBinding.etPhone.setText(UserManager.getUserBasicDTO()?.plaintextMobile)
        }

        // The dialog is anchored above btMore of the to-be-confirmed footer, and with
        // setCancelable(false) only its own btMore button dismisses it.
        noneDialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.pub_dialog_demand_more) {
            private var btMore: TextView? = null
            override fun onBind(dialog: CustomDialog, v: View) {
                btMore = v.findViewById(R.id.btMore)
                btMore?.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setCancelable(false)
            .setEnterAnimResId(com.melreto.dialogx.R.anim.anim_custom_pop_enter)
            .setExitAnimResId(com.melreto.dialogx.R.anim.anim_custom_pop_exit)
            .setAlignBaseViewGravity(mBinding.llFooterTobeConfirm.btMore, Gravity.CENTER_HORIZONTAL or Gravity.TOP)
            .setBaseViewMarginBottom((-45).dpi)
    }

    // 监听
    override fun setUpListener() {
        // The activity's own afterTextChanged toggles the clear icon and the bold text; the
        // isEditMode observer removes and re-adds this same watcher.
        mBinding.etPhone.addTextChangedListener(this)
        mBinding.ivCleanPhone.setOnClickListener { mBinding.etPhone.setText("") }
        with(mBinding.etInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(edit: Editable?) {
                    // The counter under the content field is recomputed from the full text on
                    // every change, with 120 passed as the limit.
                    mBinding.tvMaxSize.text = this@PushDemandAc.changeTxtMaxSizeTip(
                        edit.toString(),
                        120
                    )
                }
            })
        }
        with(mBinding.etMoney) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(edit: Editable?) {
                    // Non-empty text that fails the regex built from (14, 2) loses the span from
                    // one before the cursor to the selection end; for example, typing at index 3
                    // leaves the cursor at 4, so delete(3, 4) removes the typed character.
                    // Deleting edits the Editable, so this watcher runs again on the shorter text.
                    if (!mBinding.etMoney.getMoneyRegex(14, 2).matches(edit.toString()) && "" != edit.toString()) {
                        edit?.delete(if (mBinding.etMoney.selectionStart > 0) mBinding.etMoney.selectionStart - 1 else 0, mBinding.etMoney.selectionEnd)
                    }
                }
            })
        }

        mBinding.btSubmit.clickWithTrigger {
            // The submit result returns through requestActionLiveData under the create or update
            // path, where the success branch closes the screen.
            mViewModel.create(
                mBinding.etInput.text.toString(),
                mBinding.etPhone.phoneText,
                mBinding.etMoney.text.toString()
            )
        }

        // The submit footer is hidden while the soft keyboard is shown and made visible again when
        // it hides.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                mBinding.llFooter.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                mBinding.llFooter.visibility = View.VISIBLE
            }
        })

        // This delete skips the confirmation dialog used by the toolbar's delete action.
        mBinding.llFooterInvalid.btDelete.clickWithTrigger { mViewModel.delete() }
        mBinding.llFooterTobeConfirm.btMore.setOnClickListener {
            XPopup.Builder(this)
                .atView(mBinding.llFooterTobeConfirm.btMore)
                .hasShadowBg(false)
                .asCustom(PopAttachByDemand(this) {
                    // After this request succeeds, the observer posts a refresh event and calls
                    // preLoad on the view model.
                    mViewModel.noneSatisfyProvider()
                }).show()
        }

        mBinding.llFooterTobeConfirm.btAdvisory.setOnClickListener {
            // The click does nothing until both pointStore and detailDTO are available.
            val pointStore = mViewModel.pointStore ?: return@setOnClickListener
            val detailDTO = mViewModel.detailDTO ?: return@setOnClickListener

            // 通用
            val serviceDTO = ConsultServiceDTO().apply {
                title = detailDTO.content
                commodityId = detailDTO.releaseId
            }

            // More than one candidate store opens a chooser. Otherwise the else branch reads
            // pointStore[0], so it expects at least one entry.
            if (pointStore.size > 1) {
                // 弹窗
                SelectSatisfyProviderDialog(
                    pointStore.toMutableList(),
                    object : SelectSatisfyProviderDialog.ItemClickListener {
                        override fun onClick(dto: StoreItemDTO, dialog: BottomDialog?) {
                            // The chosen store's id is used and the bottom dialog is dismissed
                            // after the request starts.
                            mViewModel.getCommunicationId(this@PushDemandAc, serviceDTO, dto.storeId)
                            dialog?.dismiss()
                        }
                    }
                ).show()
            } else {
                mViewModel.getCommunicationId(this@PushDemandAc, serviceDTO, pointStore[0].storeId)
            }
        }

        // A TextWatcher fires only on changes, so this sets the bold state for text already
        // present when listeners are attached.
        mBinding.etPhone.paint.isFakeBoldText = mBinding.etPhone.text.toString().isNotEmpty()
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // event.type carries the request path, and the branches below match it as literal strings.
        mViewModel.requestActionLiveData.observe(this) { event ->
            if (event.isSucess) {
                // Successful create and update share one branch; any path not listed is ignored.
                when (event.type) {
                    "melreto-discover/api-app/v1/discover/create",
                    "melreto-discover/api-app/v1/discover/demands/update" -> {
                        EventBus.getDefault().post(RefreshDemandEvent())
                        // Create and update also call showPushPager(false) on the
                        // application-scoped SharedVM before the toast and finish.
                        mShareVM.showPushPager(false)
                        showToast(event.msg)
                        finishAcByBottom()
                    }
                    "melreto-discover/api-app/v1/discover/delete" -> {
                        EventBus.getDefault().post(RefreshDemandEvent())
                        finishAcByBottom()
                    }
                    "melreto-discover/api-app/v1/discover/noneSatisfyProvider" -> {
                        EventBus.getDefault().post(RefreshDemandEvent())
                        mViewModel.preLoad()
                    }
                    else -> {

                    }
                }
            } else {
                // Only a failed detail load closes the screen, through finishAcByRight after a 300
                // ms delay posted on llFooter; failures of other requests are not handled here.
                if (event.type == "melreto-discover/api-app/v1/discover/demands/detail") {
                    showToast(event.msg)
                    mBinding.llFooter.postDelayed({
                        finishAcByRight()
                    }, 300)
                }
            }
        }

        mViewModel.detailResult.observe(this) { dto ->
            if (dto != null) {
                mToolBarTitle?.text = "需求详情"
                mToolbar?.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_back_black)
                // Setting these texts fires the phone, money and content watchers, so the clear
                // icon, bold text and counter update as well.
                mBinding.etPhone.setText(dto.contactPhone)
                mBinding.etMoney.setText(dto.budgetAmount)
                mBinding.etInput.setText(dto.content)
                mViewModel.pointStores(dto.candidateProvider)
                // judgeStatus runs after the inputs are filled and chooses which status footer to
                // show.
                judgeStatus(dto)
            }
        }

        // 编辑模式 切换
        mViewModel.isEditMode.observe(this) { editing ->
            mBinding.etInput.isEnabled = editing
            mBinding.etMoney.isEnabled = editing
            mBinding.etPhone.isEnabled = editing
            if (editing) {
                // awaysNoneClear is switched off while editing and set back to true when editing
                // ends.
                mBinding.etPhone.awaysNoneClear = false
                mBinding.ivCleanPhone.visible()
                // The listener is added again here because the read-only branch removes it.
                mBinding.etPhone.addTextChangedListener(this)
                if (mViewModel.needId == null) {
                    mToolbar?.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_close)
                    mToolBarRightImageView?.gone()
                    mToolBarRight?.gone()
                } else {
                    // For an existing demand, only the owner (isMe) gets the delete text while
                    // editing; the edit icon is hidden in every editing case.
                    if (mViewModel.isMe) {
                        mToolBarRightImageView?.gone()
                        mToolBarRight?.visible()
                        mToolbar?.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_back_black)
                    } else {
                        mToolBarRightImageView?.gone()
                        mToolBarRight?.gone()
                    }
                }
                mBinding.etMoney.setTextColor(color(com.melreto.widget.R.color.color_03111B))
                mBinding.tvMaxSize.visibility = View.VISIBLE
                mBinding.llFooter.visibility = View.VISIBLE
                mBinding.llFooterComplete.root.visibility = View.GONE
                mBinding.llFooterInvalid.root.visibility = View.GONE
                mBinding.llFooterTobeConfirm.root.visibility = View.GONE
                // Editing hides all status footers. Leaving edit mode does not bring them back,
                // since judgeStatus runs only when detailResult changes.
                mBinding.llFooterAfresh.root.visibility = View.GONE
            } else {
                mBinding.etPhone.removeTextChangedListener(this)
                mBinding.etPhone.awaysNoneClear = true
                mBinding.ivCleanPhone.visibility = View.GONE
                mBinding.llFooter.visibility = View.GONE
                mBinding.tvMaxSize.visibility = View.INVISIBLE
                // In read-only mode the amount uses a different text color from the editable
                // state.
                mBinding.etMoney.setTextColor(color(com.melreto.widget.R.color.color_F94B4B))
            }
        }

    }

    // 判断状态
    private fun judgeStatus(detail: DemandDetailDTO?) {
        detail?.apply {
            // A null status returns before any footer is touched, so the current visibility stays
            // as it is.
            if (demandStatus == null) return
            mBinding.llFooter.visibility = View.GONE
            mBinding.llFooterComplete.root.visibility = View.GONE
            mBinding.llFooterAfresh.root.visibility = View.GONE
            mBinding.llFooterInvalid.root.visibility = View.GONE
            mBinding.llFooterTobeConfirm.root.visibility = View.GONE
            // Every status footer except "complete" is shown only to the owner; the complete
            // footer is always made visible.
            val visibility = if (mViewModel.isMe) View.VISIBLE else View.GONE
            // "0" and "4" are matched as literals, and the other cases use DemandStatus constants;
            // a value that matches none leaves all five footers hidden.
            when (demandStatus) {
                // 处理中
                "0" -> {
                    mBinding.llFooterAfresh.tvDemandStatus.text = "处理中"
                    mBinding.llFooterAfresh.root.visibility = visibility
                    mToolBarRightImageView?.visibility = visibility
                }
                // 无效订单
                DemandStatus.invalid -> {
                    if (TextUtils.isEmpty(invalidReason)) {
                        mBinding.llFooterInvalid.tvTip.visibility = View.GONE
                    } else {
                        mBinding.llFooterInvalid.tvTip.visibility = View.VISIBLE
                        mBinding.llFooterInvalid.tvTip.text = "($invalidReason)"
                    }
                    mBinding.llFooterInvalid.root.visibility = visibility
                }
                // 已完成
                DemandStatus.complete -> {
                    val builder = SpannableStringBuilder()
                    SpannableString("服务商：").apply {
                        setSpan(
                            ForegroundColorSpan(
                                color(com.melreto.common.R.color.color_03111B)
                            ), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Both spans cover indices 0 to 4, the four characters of the label, so
                        // only the label gets this color and size.
                        setSpan(AbsoluteSizeSpan(14.dpi), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append(this)
                    }
                    // The builder is assigned to tvServerProvider only when providerName is
                    // non-empty; otherwise the view keeps whatever text it had.
                    if (!TextUtils.isEmpty(providerName)) {
                        SpannableString(providerName).apply {
                            setSpan(object : ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = color(com.melreto.common.R.color.color_14BDC8)
                                    ds.isUnderlineText = false
                                }
                                override fun onClick(widget: View) {
                                    mViewModel.pointStore?.apply {
                                        // The provider link opens the first entry of pointStore,
                                        // so it needs a non-empty list; if pointStore is null, the
                                        // click does nothing.
                                        mViewModel.gotoStoreAc(this@PushDemandAc, this[0].storeId)
                                    }
                                }
                            }, 0, providerName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.append(this)
                            mBinding.llFooterComplete.tvServerProvider.text = builder
                        }
                    }
                    mBinding.llFooterComplete.root.visibility = View.VISIBLE
                }
                // 待重新分配
                DemandStatus.afresh -> {
                    mBinding.llFooterAfresh.tvDemandStatus.text = "待重新分配"
                    mBinding.llFooterAfresh.root.visibility = visibility
                    mToolBarRightImageView?.visibility = visibility
                }
                // 待确认
                "4" -> {
                    // In the to-be-confirmed state the owner sees the edit icon together with the
                    // footer holding the more and advisory buttons.
                    mToolBarRightImageView?.visibility = visibility
                    mBinding.llFooterTobeConfirm.root.visibility = visibility
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Any non-empty phone text shows the clear icon and fakes bold, and empty text reverses
        // both, matching the initial state set in setUpListener.
        if (s.toString().isNotEmpty()) {
            mBinding.ivCleanPhone.visible()
            mBinding.etPhone.paint.isFakeBoldText = true
        } else {
            mBinding.etPhone.paint.isFakeBoldText = false
            mBinding.ivCleanPhone.gone()
        }
    }
}
