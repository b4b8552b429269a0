/*
 * A bottom-sheet dialog for picking an address. The caller sets the list, the current address and
 * a listener through chained setters before the dialog is shown. Those values are read once, when
 * onCreateView builds the adapter, so later setter calls do not change a list already on screen.
 * Tapping a row marks it, sends it to checkLister and closes the dialog. The edit icon sends the
 * address id to editAddressLister, and the add button calls addAddressLister. Each of these
 * actions dismisses the dialog.
 */
package com.melreto.order.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.databinding.BaseLoadsirEmptyBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.entity.mine.AddressDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdDialogSelectAddressBinding
import com.melreto.order.ui.adapter.CheckAddressAd
import com.melreto.widget.dialog.BottomBaseDialog

class ManageAddressDialog(context: Context) : BottomBaseDialog<ManageAddressDialog>(context)  {

    /**
     * Copied into the adapter when the adapter is created; it is not read again after that.
     */
    private var checkData: AddressDTO? = null
    private var mLister: CheckAddressLister? = null
    private var mData: MutableList<AddressDTO>? = null

    private lateinit var mbinding: OdDialogSelectAddressBinding
    private var mAdapter: CheckAddressAd? = null


    override fun onCreateView(): View {
        mbinding = OdDialogSelectAddressBinding.inflate(LayoutInflater.from(mContext))
        // Must run before setUpLister. That method reaches the adapter through safe calls, so with
        // a null adapter the click handlers would be skipped without any error.
        setUpView()
        setUpLister()
        return mbinding.root
    }

    override fun setUiBeforShow() {

    }

    private fun setUpView(){
        initAdapter()
    }

    private fun setUpLister(){
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.run {
                // Inside run the adapter is the receiver, so this calls the adapter's
                // setCheckAddress, not the dialog's. It also only matters until dismiss() runs
                // below.
                setCheckAddress(getItem(position))
            }
            //回调
            mAdapter?.getItem(position)?.let {
                mLister?.checkLister(it)
            }
            dismiss()
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.icon_edit_address){
            mAdapter?.run {
                 getItem(position)?.let {
                     it.id?.let {
                         id -> mLister?.editAddressLister(id)
                     }
                }
            }
               dismiss()
            }
        }

        mbinding.iconClose?.clickWithTrigger {
            dismiss()
        }
        // The listener is called before dismiss(), so it runs while the dialog is still open.
        mbinding.btnAddAddress?.clickWithTrigger {
            mLister?.addAddressLister()
            dismiss()
        }
    }

    /**
     * Stores the list reference as given. A null list is allowed and leads to the empty view.
     */
    fun setData(data: MutableList<AddressDTO>?) : ManageAddressDialog{
        mData = data
        return this
    }

    fun setCheckAddress(data: AddressDTO?): ManageAddressDialog{
        checkData = data
        return this
    }

    fun setCheckLister(lister: CheckAddressLister): ManageAddressDialog{
        mLister = lister
        return this
    }

    private fun initAdapter(){
        // The empty view carries a fixed tip text and covers the case where mData is null or
        // empty.
        mAdapter = CheckAddressAd().apply {
            setEmptyView(getEmptyView())
        }
        mAdapter?.run {
            setCheckAddress(checkData)
        }
        mbinding.rv?.adapter = mAdapter
        mbinding.rv?.layoutManager = LinearLayoutManager(context)
        mAdapter?.setList(mData)
    }

    private fun getEmptyView() : View{
        // This local binding hides the mbinding field, so inflating the empty view leaves the
        // dialog's own binding unchanged.
        val mbinding = BaseLoadsirEmptyBinding.inflate(LayoutInflater.from(mContext))
        with(mbinding){
            tvTip.setText("暂无地址")
        }
        return mbinding.root
    }



    /**
     * The dialog calls these callbacks; it does not handle any of the actions itself.
     */
    interface CheckAddressLister {
        fun checkLister(dto: AddressDTO)
        fun addAddressLister()
        fun editAddressLister(id: String)
    }



}
