/*
 * Activity for editing the signed-in user's profile. It shows avatar, nickname, sex, city and
 * mobile read from MineInfoVM, and sends each row tap to a dialog, picker or another screen. Each
 * edit goes back through MineInfoVM.updatePerson, with getUpdateBody given the changed value and
 * empty strings in the other positions. Every emission of updateMineResult posts
 * RefreshUserInfoEvent. A second view model, CreateEditAddressVM, holds the region codes and
 * picker data. RefreshUserViewEvent redraws the screen and LogoutEvent closes it.
 */
package com.melreto.mine.ui.activity.mine

import android.content.Intent
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.RequestCodeCons
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.industry.ChooseInterstFullDialog
import com.melreto.base.ui.dialog.industry.IChooseInterstCallback
import com.melreto.core.utils.Util
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.entity.event.mine.RefreshUserViewEvent
import com.melreto.entity.login.ChannelDTO
import com.melreto.mine.databinding.MineAcInfoBinding
import com.melreto.mine.viewmodel.mine.CreateEditAddressVM
import com.melreto.mine.viewmodel.mine.MineInfoVM
import com.melreto.widget.pickers.picker.AddressPicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineInfoAc : BaseMVVMAc<MineAcInfoBinding, MineInfoVM>() {

    /**
     * 城市选择所用的地址VM
     */
    private var mCreateEditAddressVM: CreateEditAddressVM? = null

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "编辑资料"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserView(data: RefreshUserViewEvent) {
        updateView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        finish()
    }

    override fun initViewModel(): MineInfoVM {
        // If this were still null when observableLiveData runs, the ?. chain would skip the
        // regions observer and tapping the city row would never open a picker.
        mCreateEditAddressVM = getActivityScopeViewModel(CreateEditAddressVM::class.java)
        return getActivityScopeViewModel(MineInfoVM::class.java)
    }

    override fun initViewBinding(): MineAcInfoBinding {
        return MineAcInfoBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.myIndustryResult.observe(this) {
            // Several industries are joined with "、", so A and B show as "A、B"; a null list leaves
            // the text null.
            mBinding.textProfession.text = it?.joinToString("、") { it.name }
        }
        mViewModel.updateMineResult.observe(this) {
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }
        mViewModel.sexResult.observe(this) {
            mBinding.textSex.text = it.title
            // The chosen title becomes a request code and goes in the third position, with every
            // other field sent as an empty string.
            mViewModel.updatePerson(mViewModel.getUpdateBody("", "", mViewModel.getRequestSexCode(it.title), "", "", ""))
        }
        // Each time region data arrives, a new picker is built and shown; the city row tap calls
        // getPickerRegionsData, which is what starts this.
        mCreateEditAddressVM?.chinaRegionsResult?.observe(this) {
            // Called before setSelectedItem reads mProviceName, mCityName and mAreaName, so the
            // picker can open on those names.
            mCreateEditAddressVM?.getAddressName()
            val addressPicker = AddressPicker(this, mCreateEditAddressVM?.getPickerData())
            addressPicker.setCanLoop(false)
            addressPicker.setSelectedItem(
                mCreateEditAddressVM?.mProviceName,
                mCreateEditAddressVM?.mCityName,
                mCreateEditAddressVM?.mAreaName
            )
            // On confirm, the three area ids are stored in the address VM. They are then sent as
            // the last three fields of the update body, while the label is built from the names
            // with trailing spaces.
            addressPicker.setOnLinkageListener { province, city, county ->
                mCreateEditAddressVM?.proviceCode = province.areaId
                mCreateEditAddressVM?.cityCode = city.areaId
                mCreateEditAddressVM?.areaCode = county.areaId
                mBinding.textCity.text = mCreateEditAddressVM?.getAreaText(
                    "${province.areaName}  ", "${city.areaName} ", county.areaName
                )
                mViewModel.updatePerson(
                    mViewModel.getUpdateBody(
                        "",
                        "",
                        "",
                        mCreateEditAddressVM?.proviceCode,
                        mCreateEditAddressVM?.cityCode,
                        mCreateEditAddressVM?.areaCode
                    )
                )
            }
            addressPicker.show()
        }
    }

    override fun setUpData() {
        mViewModel.preLoad()
    }

    /**
     * updateView already sets the mobile from the VM; the next line then overwrites it with the
     * value cached in UserManager.
     */
    override fun setUpView() {
        updateView()
        mBinding.textMobile.text = UserManager.getUserBasicDTO()?.mobile
    }

    override fun setUpListener() {
        mBinding.layoutProfession.clickWithTrigger {
            // The dialog opens with myIndustrys checked over the full industryOrigins list. The
            // final checked list goes to likeIndustrys, and the label is refreshed through
            // myIndustryResult.
            ChooseInterstFullDialog()
                .setCheck(mViewModel.myIndustrys)
                .setData(mViewModel.industryOrigins)
                .setOnClickListener(object : IChooseInterstCallback {
                    override fun onNext(mChecks: List<ChannelDTO>?) {
                        mViewModel.likeIndustrys(mChecks)
                    }
                })
                .show()
        }
        mBinding.layoutNickName.clickWithTrigger {
            mViewModel.goUpdateInfoAc(this)
        }
        mBinding.layoutSex.clickWithTrigger {
            mViewModel.showSelectSexDialog(this)
        }
        mBinding.layoutCity.clickWithTrigger {
            mCreateEditAddressVM?.getPickerRegionsData()
        }
        mBinding.layoutAddress.clickWithTrigger {
            mViewModel.goManageAddressAc(this)
        }
        mBinding.layoutUserInfo.clickWithTrigger {
            mViewModel.goPhoteViewAc(this)
        }
        mBinding.layoutMobile.clickWithTrigger {
            mViewModel.goChangeMobile(this)
        }
        mBinding.layoutUpdatePwd.clickWithTrigger {
            mViewModel.goChangePWD(this)
        }
        mBinding.layoutCancleAccount.clickWithTrigger {
            RouterManager.navigation(this, "/mine/cancelAccount")
        }
        mBinding.layoutPrivateSet.clickWithTrigger {
            RouterManager.navigation(this, "/mine/accountManage")
        }
    }

    /**
     * Runs from setUpView, onResume and RefreshUserViewEvent. Only the city and province codes are
     * copied into the address VM, and only when they are non-null.
     */
    private fun updateView() {
        mViewModel.getAvatar()?.let {
            mBinding.iconUserLogo.loadUserCircleGlide(it, 50.dpi, 70)
        }
        mBinding.textNickName.text = mViewModel.getNickName()
        mBinding.textSex.text = mViewModel.getSexString()
        mBinding.textCity.text = mViewModel.getAddress()
        mBinding.textMobile.text = mViewModel.getMobile()
        //从VM获取区域编码
        mViewModel.getCityCode()?.let {
            mCreateEditAddressVM?.cityCode = it
        }
        mViewModel.getProvinceCode()?.let {
            mCreateEditAddressVM?.proviceCode = it
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when no data came back, so a screen closed without a result sends no
        // update.
        if (Util.isEmpty(data)) {
            return
        }
        // Only the nickname request is handled: the "name" extra is sent in the second position
        // and all other fields stay empty.
        if (requestCode == RequestCodeCons.REQUEST_UPDATE_NAME_CODE) {
            val nickName = data?.getStringExtra("name")
            mViewModel.updatePerson(mViewModel.getUpdateBody("", nickName, "", "", "", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every return to the screen, so values changed in the screens opened from the
        // rows show up without waiting for an event.
        updateView()
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true lets the two @Subscribe handlers above receive RefreshUserViewEvent and
        // LogoutEvent.
        return true
    }

    override fun isRegisterNetReceiver(): Boolean {
        return true
    }
}
