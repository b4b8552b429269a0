/*
 * Lets the user choose a complaint category by drilling down a tree of categories, then hands the
 * chosen path to the edit page. The view model loads the top-level list in preLoad and publishes
 * it through complaintListResult. Each tap appends the category to selectTask, which holds the
 * path so far. Back presses, results from the edit page and the adapter contents all follow that
 * same path.
 */
package com.melreto.im.ui.activity.complaints

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.RequestCodeCons
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.report.ReportsDTO
import com.melreto.im.databinding.ImAcComplaintsBinding
import com.melreto.im.ui.adapter.ComplaintsListAD
import com.melreto.im.viewmodel.complaints.ComplaintsVM
import com.blankj.utilcode.util.LogUtils

class ComplaintsAc: BaseMVVMAc<ImAcComplaintsBinding,ComplaintsVM>() {

    lateinit var mComplaintsListAD: ComplaintsListAD

    override fun initViewModel(): ComplaintsVM {
        return getActivityScopeViewModel(ComplaintsVM::class.java)
    }

    override fun initViewBinding(): ImAcComplaintsBinding {
        return ImAcComplaintsBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "投诉"
    }

    override fun setUpData() {
        intent?.extras?.apply {
            // relationId and relationType are copied into the view model before preLoad and are
            // forwarded unchanged to the edit page; getInt gives 0 when the extra is absent.
            mViewModel.relationId = getString("id")
            mViewModel.relationType = getInt("relationType")
        }
        mViewModel.preLoad()
    }

    override fun setUpView() {
        mComplaintsListAD = ComplaintsListAD()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ComplaintsAc)
            adapter = mComplaintsListAD
        }
    }

    override fun setUpListener() {
        mComplaintsListAD.setOnItemClickListener { _, _, position ->
            val bean = mComplaintsListAD.getItem(position)
            mViewModel.selectTask.add(bean)

            // A category whose children are null or empty is a leaf and ends the choice. Example:
            // path A (id 3) then B (id 7) gives data "A-B", with the trailing dash dropped, and
            // type "3,7,", which keeps its trailing comma.
            if(bean.children.isNullOrEmpty()){
                val sb = StringBuffer()
                val sbId = StringBuffer()
                mViewModel.selectTask.forEach {
                    sbId.append(it.categoryId)
                    sbId.append(",")
                    sb.append(it.categoryName)
                    sb.append("-")
                }
                val bundle = Bundle()
                bundle.putString("data", sb.toString().dropLast(1))
                bundle.putString("type",sbId.toString())
                bundle.putString("id",mViewModel.relationId)
                mViewModel.relationType?.apply {
                    bundle.putInt("relationType",this)
                }
                mViewModel.gotoEditAc(this@ComplaintsAc,bundle)
            } else {
                // Otherwise the list is replaced in place by the children, and the tapped category
                // stays in selectTask.
                mToolBarTitle?.text = bean.categoryName
                mViewModel.parentId = bean.categoryId
                mComplaintsListAD.setNewInstance(bean.children)
            }

        }

        // Tapping the procedure text asks the view model for the notice; the reply arrives through
        // reportNoticeResult, which opens the procedure page with it.
        mBinding.tvProcedure.clickWithTrigger(block = {
            mViewModel.reportsNotice()
        })

    }

    override fun onBackPressed() {
        // An empty path means the top-level list is showing, so back leaves the page.
        if(mViewModel.selectTask.size == 0){
           super.onBackPressed()
        } else {
            mToolBarTitle?.text = "投诉"
            // Each back press clears the path and redisplays the original top-level
            // list.
            mViewModel.selectTask.clear()
            LogUtils.e(mViewModel.selectTask.toString())
            mComplaintsListAD.setNewInstance(mViewModel._originList as? MutableList<ReportsDTO>)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.complaintListResult.observe(this){
            mComplaintsListAD.setNewInstance(it as? MutableList<ReportsDTO>)
        }
        mViewModel.reportNoticeResult.observe(this){
            val bundle = Bundle()
            bundle.putString("data",it)
            RouterManager.navigation(this,"/im/ComplaintsProcedureAc",bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 5: the edit page submitted the complaint successfully
        when(resultCode){
            Activity.RESULT_OK->{
                // With REQUEST_CODE_BACK, this removes the leaf that was appended on the tap, so
                // the path again matches the list shown.
                if(requestCode == RequestCodeCons.REQUEST_CODE_BACK){
                    mViewModel.selectTask.removeLast()
                }
            }
            // REQUEST_CODE_CLOSE is set by the edit page after a successful submit, so this page
            // closes too.
            RequestCodeCons.REQUEST_CODE_CLOSE->{
                finishAcByRight()
            }
        }
    }


}
