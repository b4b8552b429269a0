/*
 * Shows the user's studies in a pull-to-refresh list with load-more switched off, and keeps the
 * list in step with login state through EventBus events. The view model reloads on resume, on
 * pull-down and after a successful login, and every studiesResult it emits replaces the whole
 * adapter list; a failed login or a logout empties the list instead. Deleting a row sends its
 * position to the view model, and the row is removed only when requestActionLiveData returns that
 * position under the removal API's type. Opening a row first checks the chapter in a coroutine and
 * navigates only when that check returns 1.
 */
package com.melreto.mine.ui.fragment.learning

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.databinding.BaseLoadsirEmptyWithMineBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.mine.GotoLearnEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcMyLearningBinding
import com.melreto.mine.ui.adapter.learning.MyLearningAD
import com.melreto.mine.viewmodel.learning.MyLearningVM
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@func 我的学习
 */
@Deprecated("停止使用")
class MyLearningFra : BaseMVVMFra<MineAcMyLearningBinding, MyLearningVM>() {

    override fun setLayoutContentID(): Int = R.id.refreshLayout

    override fun initViewModel(): MyLearningVM =
        getFragmentScopeViewModel(MyLearningVM::class.java)

    override fun initViewBinding(): MineAcMyLearningBinding =
        MineAcMyLearningBinding.inflate(layoutInflater)

    private lateinit var mAdapter: MyLearningAD

    override fun onResume() {
        super.onResume()
        mViewModel.preLoad(false)
    }

    /**
     * 登录成功
     */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        // Without a threadMode this handler runs on the posting thread, unlike onLogOut, which is
        // delivered on the main thread.
        if (event.isState) {
            mViewModel.preLoad(true)
        } else {
            mAdapter.setNewInstance(null)
        }
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        mAdapter.setNewInstance(null)
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The adapter is built here rather than in setUpView, which already reads mAdapter, so
     * setUpData has to run first.
     */
    override fun setUpData() {
        mAdapter = MyLearningAD()
    }

    override fun setUpView() {
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setEmptyView(getEmptyView())
    }

    override fun setUpListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.btnDel -> {
                    // The position travels with the request and comes back as the event data that
                    // picks the row to remove.
                    mViewModel.removeMyStudies(item.studyId, position)
                }
                R.id.llContent -> {
                    //Check Resource Validity
                      lifecycleScope.launch {
                          // Any result other than 1 counts as the study being taken down, and the
                          // code only shows a toast.
                          if (mViewModel.getChapterDetail(item.chapterId) == 1) {
                              ARouter.getInstance()
                                  .build("/main/chapter_detail")
                                  .withString("id", item.chapterId)
                                  .navigation(this@MyLearningFra) { result ->
                                      if (result.resultCode == Activity.RESULT_OK) {
                                          // Reloads only when the chapter page finishes with
                                          // RESULT_OK.
                                          mViewModel.preLoad()
                                      }
                                  }
                          } else {
                              showToast("该学习已下架")
                          }
                      }
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.preLoad(false)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        with(mViewModel) {
            studiesResult.observe(this@MyLearningFra) {
                // A null result also clears the adapter, because setNewInstance then receives
                // null.
                showContent()
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mAdapter.setNewInstance(it?.toMutableList())
            }
            requestActionLiveData.observe(this@MyLearningFra) { event ->
                if (event.type == "page_invalidate") {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
                if (event.type == "melreto-enterprise-service/api-app/v1/study/removeMyStudies") {
                    // Open swipe menus are closed before the row is removed, and data that is not
                    // an Int makes the cast throw ClassCastException.
                    mBinding.recyclerView.closeMenus()
                    val index = event.data as Int
                    mAdapter.removeAt(index)
                }
            }

        }
    }

    private fun getEmptyView(): View {
        return BaseLoadsirEmptyWithMineBinding.inflate(LayoutInflater.from(context)).apply {
            btnOne.text = "去学习"
            // Only the first button is kept, and tapping it posts GotoLearnEvent on the default
            // bus instead of navigating from here.
            btnTwo.visibility = View.GONE
            ivIcon.setImageResource(com.melreto.base.R.drawable.base_empty_ic_by_dynamic)
            btnOne.clickWithTrigger {
                EventBus.getDefault().post(GotoLearnEvent())
            }
        }.root
    }

}
