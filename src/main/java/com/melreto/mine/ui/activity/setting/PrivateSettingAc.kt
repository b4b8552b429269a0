/*
 * Shows a screen with three privacy options, each read and changed through PrivateSettingVM.
 * setUpData asks the view model to preload the current values. Tapping a row opens
 * PrivateSettingDialog with a type code and that option's current value. The chosen item goes back
 * to the matching view-model change method. The three labels are refreshed only by the view
 * model's result LiveData, observed in observableLiveData.
 */
package com.melreto.mine.ui.activity.setting

import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.mine.PrivateItemDTO
import com.melreto.mine.databinding.MineAcPrivateSettingBinding
import com.melreto.mine.ui.dialog.PrivateSettingDialog
import com.melreto.mine.viewmodel.setting.PrivateSettingVM

class PrivateSettingAc :
    BaseMVVMAc<MineAcPrivateSettingBinding, PrivateSettingVM>() {

    override fun initViewModel(): PrivateSettingVM =
        getActivityScopeViewModel(PrivateSettingVM::class.java)

    override fun initViewBinding(): MineAcPrivateSettingBinding =
        MineAcPrivateSettingBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "隐私设置"
    }
    override fun setUpData() {
        mViewModel.preLoad()
    }

    override fun setUpView() {

    }

    override fun setUpListener() {
        mBinding.layoutTheme.click {
            showSelectDialog("1")
        }
        mBinding.layoutDemand.click {
            showSelectDialog("2")
        }
        mBinding.layoutFocusTag.click {
            showSelectDialog("3")
        }
    }
    /**
     * The type codes map "1" to topic, "2" to demand and anything else to topic label. For
     * example, "3" falls to the last branch and passes _topicLabelPower. The callback below
     * repeats this mapping, so a new row must be added in both places.
     */
    private fun showSelectDialog(type:String) {
        PrivateSettingDialog()
            .setType(type)
            .setCurrentSelect(if (type=="1")
                                    mViewModel._topicPower else if (type=="2")
                                        mViewModel._demandPower else mViewModel._topicLabelPower)
            .setClickBack(object : PrivateSettingDialog.ItemClickCallback {
                override fun callBack(item: PrivateItemDTO) {
                    // This switches on the picked item's own type, not the type argument of
                    // showSelectDialog. Any type other than "1" or "2" goes to changeTopicLabel.
                    when (item.type) {
                        "1" ->{
                           mViewModel.changeTopicPower(item.value)
                        }
                        "2" ->{
                            mViewModel.changeDemandPower(item.value)
                        }else ->{
                            mViewModel.changeTopicLabel(item.value)
                        }
                    }
                }
            })
            .show(this)
    }
    override fun observableLiveData() {
        super.observableLiveData()
        // The dialog callback never writes these text views itself, so a new value reaches the
        // screen only through these observers.
        mViewModel.topicPowerResult.observe(this){
            mBinding.tvTopic.text = it
        }
        mViewModel.demandPowerResult.observe(this){
            mBinding.tvDemand.text = it
        }
        mViewModel.topicLabelPowerResult.observe(this){
            mBinding.tvTopicLable.text = it
        }
    }
}
