/*
 * Lists the user's saved addresses in a RecyclerView, shows an empty state when there are none,
 * and routes create and edit actions through ManageAddressVM. Data flows from addressList() into
 * the addressResult LiveData, whose observer replaces the adapter's list. The list is fetched when
 * the view is set up. It is fetched again whenever a RefreshAddressListEvent arrives on the main
 * thread through EventBus.
 */
package com.melreto.mine.ui.activity.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.mine.RefreshAddressListEvent
import com.melreto.mine.databinding.MineAcManageAddressBinding
import com.melreto.mine.ui.adapter.AddressManageAd
import com.melreto.mine.viewmodel.mine.ManageAddressVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManageAdressAc: BaseMVVMAc<MineAcManageAddressBinding, ManageAddressVM>() {
    var mAdapter: AddressManageAd? = null

    override fun initViewModel(): ManageAddressVM {
        return getActivityScopeViewModel(ManageAddressVM::class.java)
    }

    override fun initViewBinding(): MineAcManageAddressBinding {
        return MineAcManageAddressBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.addressResult.observe(this) {
            // setList replaces the whole list, so repeated refreshes never append duplicates. The
            // emptiness check reads the adapter's data after that swap.
            mAdapter?.setList(it)
            if (mAdapter?.data?.isEmpty() == true)
                showEmpty("暂无地址")
            else
                showContent()
        }
    }

    override fun setLayoutContentID(): Int = com.melreto.mine.R.id.rv

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "地址管理"
    }

    override fun setUpData() {

    }

    override fun setUpView() {
        initAdapter()
        mViewModel.addressList()
    }

    override fun setUpListener() {
        mBinding.btnCreate.clickWithTrigger {
            mViewModel.goCreateEditAddress(this)
        }

        // This registers only if initAdapter has already created mAdapter. While mAdapter is null,
        // the ?. call is skipped and item taps do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewModel.gotoEditAddressDetail(this, mAdapter?.getItem(position)?.id)
        }
    }

    private fun initAdapter() {
        mAdapter = AddressManageAd()
        mBinding.rv.adapter = mAdapter
        mBinding.rv.layoutManager = LinearLayoutManager(this)
    }

    override fun isRegisterEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(data: RefreshAddressListEvent) {
        mViewModel.addressList()
    }
}
