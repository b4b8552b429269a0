/*
 * Shows a form for applying to join a brand, and submits up to three chosen industry tags, name,
 * gender, contact, budget, remark and region through PubJoinVM.joinApply. setUpData passes the
 * intent's id to the view model, prefills the remark from the intent's name, and creates the tag
 * adapter. setUpListener and observableLiveData both use that lateinit adapter, so setUpData must
 * run before either of them. The view model's tag list fills the grid and preselects its
 * categoryId. A bottom wheel dialog picks the region. A successful joinApply result shows a toast,
 * then calls the shared view model and closes the screen.
 */
package com.melreto.publish.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.SharedVM
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.tags.CoTagsAutoAD
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.publish.databinding.PubAcJoinBrandBinding
import com.melreto.publish.databinding.PubDialogWheelCityBinding
import com.melreto.publish.viewmodel.PubJoinVM
import com.melreto.widget.pickers.WheelViewEx
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.SpanUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PubJoinBrandAc : BaseMVVMAc<PubAcJoinBrandBinding, PubJoinVM>() {

    private lateinit var mCoTagsAD: CoTagsAutoAD
    /**
     * Comes from the application-scope store, so it is shared beyond this screen; its only use
     * here is calling showPushPager(false) after a successful submit.
     */
    private lateinit var sharedVM: SharedVM

    override fun initViewModel(): PubJoinVM {
        // Assigned as a side effect before the activity-scope view model is returned.
        sharedVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(PubJoinVM::class.java)
    }

    override fun initViewBinding(): PubAcJoinBrandBinding {
        return PubAcJoinBrandBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolbar?.setNavigationIcon(com.melreto.common.R.drawable.co_ic_left_close)
        mToolBarTitle?.text = "我要加盟"
    }

    override fun setUpData() {
        // The id extra can be null and is passed on unchanged.
        mViewModel.init(intent.getStringExtra("id"))
        // The remark is prefilled only when a name extra exists, and the user can still edit it.
        intent.getStringExtra("name")?.apply {
            mBinding.etRemark.setText("我对“$this”加盟感兴趣")
        }

        mCoTagsAD = CoTagsAutoAD()
        // Four tags per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = mCoTagsAD
    }

    override fun setUpView() {
        // Each of the four headings gets a red asterisk prefix ahead of the darker label text.
        SpanUtils.with(mBinding.tvInterstingTip).append("*")
                .setForegroundColor(color(com.melreto.common.R.color.color_FF1212))
                .append(" ").append("您感兴趣的行业")
                .setFontSize(15, true).setForegroundColor(color(com.melreto.common.R.color.color_03111B))
                .append("（最多选择三个）").setFontSize(13, true).setForegroundColor(color(com.melreto.common.R.color.color_8D8E92))
                .create()

        SpanUtils.with(mBinding.tvContactTypeTip).append("*")
                .setForegroundColor(color(com.melreto.common.R.color.color_FF1212))
                .append(" ").append("您的联系方式")
                .setFontSize(15, true).setForegroundColor(color(com.melreto.common.R.color.color_03111B)).create()

        SpanUtils.with(mBinding.tvJoinTip).append("*")
                .setForegroundColor(color(com.melreto.common.R.color.color_FF1212))
                .append(" ").append("加盟预算")
                .setFontSize(15, true).setForegroundColor(color(com.melreto.common.R.color.color_03111B)).create()

        SpanUtils.with(mBinding.tvAreaTip).append("*")
                .setForegroundColor(color(com.melreto.common.R.color.color_FF1212))
                .append(" ").append("加盟区域")
                .setFontSize(15, true).setForegroundColor(color(com.melreto.common.R.color.color_03111B)).create()
    }

    override fun setUpListener() {
        mCoTagsAD.setOnItemClickListener { _, _, position ->
            val tagsDTO = mCoTagsAD.getItem(position)
            // Matches by id, not by object identity; TextUtils.equals counts two null ids as
            // equal.
            val localSelected = mCoTagsAD.selected.firstOrNull { TextUtils.equals(tagsDTO.id, it.id) }
            // At most three tags; an already selected one may still be toggled off
            if (mCoTagsAD.selected.size >= 3) {
                if (localSelected == null) {
                    Toaster.show("最多选择三个标签")
                } else {
                    mCoTagsAD.changeSelected(tagsDTO)
                }
            } else {
                // Below the limit any tap toggles; for example, with two tags selected, tapping an
                // unselected third tag selects it.
                mCoTagsAD.changeSelected(tagsDTO)
            }
        }

        mBinding.tvAreaClick.clickWithTrigger {
            showAreaDialog()
        }

        mBinding.btSubmit.clickWithTrigger {
            // The tags and the raw text of each field are sent as they are; checks on empty fields
            // are not done here.
            mViewModel.joinApply(mCoTagsAD.selected, mBinding.etName.text.toString(),
                    if (mBinding.rbMan.isChecked) "0" else "1", mBinding.etContact.text.toString(),
                    mBinding.etJoinMoney.text.toString(), mBinding.etRemark.text.toString())
        }

        // Hides the submit button while the soft keyboard is showing and restores it when the
        // keyboard hides.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                mBinding.btSubmit.gone()
            }

            override fun keyBoardHide(height: Int) {
                mBinding.btSubmit.visible()
            }

        })
    }


    private fun showAreaDialog() {
        CustomDialog.build(object : OnBindView<CustomDialog>(com.melreto.publish.R.layout.pub_dialog_wheel_city) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = PubDialogWheelCityBinding.bind(v)

                // Set to the item the wheel shows once its data is in, and updated when a wheel
                // scroll ends.
                var area = ""
                binding.wheelView.also {
                    it.setData(mViewModel.get_showAreaList())
                    it.setDefault(1)
                    it.setCyclic(false)
                    // Read straight after setDefault, so confirming without scrolling submits the
                    // default item instead of an empty string.
                    area = it.selectedItem
                    it.setOnSelectListener(object : WheelViewEx.OnSelectListener {
                        override fun selecting(id: Int, text: String) {

                        }

                        // Only a finished scroll updates area; selecting is ignored, so values
                        // passed mid-scroll never reach it.
                        override fun endSelect(id: Int, text: String) {
                            area = text
                        }
                    })
                }

                binding.btCancel.click {
                    dialog.dismiss()
                }
                binding.btConfrim.click {
                    dialog.dismiss()

                    // The visible item text, not an index, goes to the view model, and the same
                    // text is shown on the trigger view.
                    mViewModel.changeAreaId(area)
                    mBinding.tvAreaClick.setText(area)
                }
            }
        }).apply {
            setMaskColor(color(com.melreto.common.R.color.color_66000000))
            setAlign(CustomDialog.ALIGN.BOTTOM)
            // With cancel off, the cancel and confirm buttons are the ways given here to close the
            // sheet.
            setCancelable(false)

            setEnterAnimResId(com.melreto.core.R.anim.slide_in_bottom)
            setExitAnimResId(com.melreto.core.R.anim.slide_out_bottom)

        }.show()

    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.allTypeListLive.observe(this) {
            // Replaces the whole list; a null emission is passed on as null.
            mCoTagsAD.setNewInstance(it?.toMutableList())
            // The preselection runs again on every new list and is skipped when categoryId is null
            // or blank.
            mViewModel.categoryId?.apply {
                if (isNotBlank()) {
                    mCoTagsAD.data.firstOrNull {
                        mViewModel.categoryId == it.id
                    }?.apply {
                        mCoTagsAD.changeSelected(this)
                    }
                }
            }
        }

        mViewModel.requestActionLiveData.observe(this) {
            // The result type is matched against the joinApply path, so results from other
            // requests on the same LiveData never close this screen.
            if (it.isSucess && (it.type == "melreto-enterprise-service/api-app/v1/brand/joinApply")) {
                showToast(it.msg)
                // Finishing waits 200 ms after the toast is shown; the coroutine runs in the view
                // model's scope, not in the activity's own scope.
                mViewModel.viewModelScope.launch {
                    delay(200)
                    sharedVM.showPushPager(false)
                    finishAcByRight()
                }
            }
        }
    }
}
