/*
 * An activity that creates or edits a shipping address through CreateEditAddressVM. setUpData
 * copies the "edit" and "id" extras into the view model. In edit mode it also requests the address
 * detail, and that result fills the form and the stored region codes. Tapping the region text asks
 * the view model for region data; when the data arrives an AddressPicker is built, and a pick
 * writes the three area ids back into the view model and the text. Submitting runs the local
 * checks before commitAddress, and a create result posts RefreshAddressListEvent and closes the
 * screen.
 */
package com.melreto.mine.ui.activity.mine

import android.view.View
import androidx.lifecycle.Observer
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.entity.event.mine.RefreshAddressListEvent
import com.melreto.mine.databinding.MineAcCreateAddressBinding
import com.melreto.mine.viewmodel.mine.CreateEditAddressVM
import com.melreto.widget.pickers.entity.City
import com.melreto.widget.pickers.entity.County
import com.melreto.widget.pickers.entity.Province
import com.melreto.widget.pickers.picker.AddressPicker
import org.greenrobot.eventbus.EventBus

class CreateEditAddressAc : BaseMVVMAc<MineAcCreateAddressBinding, CreateEditAddressVM>() {

    override fun initViewModel(): CreateEditAddressVM {
        return getActivityScopeViewModel(CreateEditAddressVM::class.java)
    }

    override fun initViewBinding(): MineAcCreateAddressBinding {
        return MineAcCreateAddressBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        // The title, the visibility of the delete action and nothing else here depend on isEdit,
        // so both show whatever value it holds when this runs.
        mToolBarTitle?.text = if (mViewModel.isEdit) "编辑地址" else "新建地址"
        mToolBarRightMore?.apply {
            visibility = if (mViewModel.isEdit) View.VISIBLE else View.GONE
            text = "删除"
            clickWithTrigger {
                IOSAlertDialogEx()
                    .setMsg("确定删除该地址？")
                    .setRightTxt("确定")
                    .setLeftTxt("取消")
                    .isCancel(true)
                    .setRightClickListener {
                        // The screen closes right after deleteAddress is called, without observing
                        // any delete result and without posting the refresh event.
                        mViewModel.deleteAddress()
                        finishAcByRight()
                    }.show()
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.chinaRegionsResult.observe(this, Observer {
            // This runs before the picker is built because setSelectedItem below reads
            // mProviceName, mCityName and mAreaName.
            mViewModel.getAddressName()//获取省市区名称
            // A new picker is built and shown on every emission of chinaRegionsResult, which is
            // requested by each tap on the region text.
            val picker = AddressPicker(this, mViewModel.getPickerData())
            picker.setCanLoop(false)
            picker.setSelectedItem(
                mViewModel.mProviceName,
                mViewModel.mCityName,
                mViewModel.mAreaName
            )
            picker.setOnLinkageListener(object : AddressPicker.OnLinkageListener {
                override fun onAddressPicked(
                    province: Province,
                    city: City,
                    county: County
                ) {
                    // commitAddress only receives the text fields and the checkbox, so the region
                    // codes reach the view model through these properties alone.
                    mViewModel.proviceCode = province.areaId
                    mViewModel.cityCode = city.areaId
                    mViewModel.areaCode = county.areaId
                    mBinding.textCity.text =
                        mViewModel.getAreaText(
                            province.areaName,
                            city.areaName,
                            county.areaName
                        )
                }
            })
            picker.show()
        })

        mViewModel.createAddressResult.observe(this, Observer {
            EventBus.getDefault().post(RefreshAddressListEvent())
            finishAcByRight()
        })

        mViewModel.detailAddressResult.observe(this, Observer {
            // Copying the codes here means an edited address keeps valid region codes even if the
            // picker is never opened.
            mViewModel.proviceCode = it.provinceCode
            mViewModel.cityCode = it.cityCode
            mViewModel.areaCode = it.areaCode
            mBinding.editUserName.setText(it.receiveName)
            mBinding.editMobile.setText(it.mobile)
            mBinding.textCity.text = it.addressFormat
            mBinding.editAddress.setText(it.address)
            mBinding.cxDefault.isChecked = it.isChoice//是否设置为默认地址
        })
    }

    override fun setUpView() {
    }

    override fun setUpData() {
        // A missing "edit" extra means create mode, and addressId stays null when "id" is absent.
        mViewModel.isEdit = intent.getBooleanExtra("edit", false)
        mViewModel.addressId = intent.getStringExtra("id")
        // Edit mode without an id skips the detail request and leaves the form empty.
        if (mViewModel.isEdit && !mViewModel.addressId.isNullOrEmpty()) {
            mViewModel.addressDetail(mViewModel.addressId)
            mBinding.editMobile.setFoucsShowClearIcon(true)
            mBinding.editUserName.setFoucsShowClearIcon(true)
        }
    }

    override fun setUpListener() {

        mBinding.btnCreate.clickWithTrigger {
            if (isCommitAddress()) {
                mViewModel.commitAddress(
                    mBinding.editUserName.text.toString(),
                    mBinding.editMobile.text.toString(),
                    mBinding.editAddress.text.toString(),
                    mBinding.cxDefault.isChecked
                )
            }
        }

        mBinding.textCity.clickWithTrigger {
            mViewModel.getPickerRegionsData()
        }
    }

    //提交时的校验
    private fun isCommitAddress(): Boolean {
        // The checks run in order, and the first failure shows its toast and returns false. Name
        // and detail address are tested untrimmed, so whitespace-only text passes.
        if (mBinding.editUserName.text.toString().isEmpty()) {
            showToast("请填写收货人姓名")
            return false
        }
        if (mBinding.editMobile.text.toString().isEmpty()) {
            showToast("请填写手机号")
            return false
        }
        // The emptiness check above uses the raw text but this one trims it, so " 1380013800 "
        // trims to 10 characters and fails. Any 11 characters pass, digits or not.
        if (mBinding.editMobile.text.toString().trim().length != 11) {
            showToast("请填写正确的手机号")
            return false
        }
        // textCity is filled either by a picker selection or by the loaded address detail.
        if (mBinding.textCity.text.toString().isEmpty()) {
            showToast("请选择所在地区")
            return false
        }
        if (mBinding.editAddress.text.toString().isEmpty()) {
            showToast("请输入楼道或门牌号")
            return false
        }
        return true
    }

}
