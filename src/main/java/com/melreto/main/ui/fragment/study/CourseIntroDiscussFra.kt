/*
 * Shows a course's discussion comments in a pull-to-refresh list, lets a logged-in user post a new
 * comment, and keeps the comment bar's avatar in step with login state. List pages and request
 * outcomes come back through CourseIntroVM's LiveData, so the UI only asks the model to load,
 * reload or page, and then reacts to what it publishes. Each comment result carries a
 * ListShowMethodEnum that decides whether rows are replaced, appended, shown as empty, or paging
 * stops. EventBus events refresh or clear the avatar.
 */
package com.melreto.main.ui.fragment.study

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.dpi
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.click
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.dialog.reply.DiscussPushDialog
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.RefreshUserViewEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainStudyIntroDiscussFraBinding
import com.melreto.main.ui.adapter.study.course.CourseIntroDiscussAd
import com.melreto.main.viewmodel.study.course.CourseIntroVM
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseIntroDiscussFra : BaseMVVMFra<MainStudyIntroDiscussFraBinding, CourseIntroVM>() {

    private lateinit var mAdapter: CourseIntroDiscussAd
    /**
     * Guards the initial load so it runs once per fragment instance; later resumes do not reload.
     */
    private var isLoaded: Boolean = false
    override fun onResume() {
        super.onResume()
        // The first page is requested only on a resume while userVisibleHint is true, so a
        // fragment that is resumed but hidden does not fetch yet.
        if (userVisibleHint && !isLoaded) {
            mViewModel.loadCommentList(true)
            isLoaded = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUser(event: RefreshUserViewEvent) {
        LogUtils.e("刷新用户信息 。。 ${UserManager.getUserBasicDTO()?.avatar}")
        // A null avatar is passed through unchanged, and the image is drawn as a 36dp circle.
        mBinding.ivUserAvatar.loadUserCircleGlide(UserManager.getUserBasicDTO()?.avatar, 36.dpi)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        mBinding.ivUserAvatar.setImageResource(com.melreto.common.R.drawable.co_user_ic_not_login_holder)
    }

    override fun initViewModel(): CourseIntroVM {
        // Obtained through the activity-scoped getter rather than built per fragment.
        return super.getActivityScopeViewModel(CourseIntroVM::class.java)
    }

    override fun initViewBinding(): MainStudyIntroDiscussFraBinding {
        return MainStudyIntroDiscussFraBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.llContent
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setUpData() {
        // Must run before setUpView, which reads this lateinit adapter and would throw if it were
        // still unset.
        mAdapter = CourseIntroDiscussAd()
    }

    override fun setUpView() {
        // Logged-out users keep whatever image the layout already shows.
        if (UserManager.isLogin()) {
            mBinding.ivUserAvatar.loadUserCircleGlide(UserManager.getUserBasicDTO()?.avatar, 36.dpi)
        }

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadCommentList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextComments()
            }
        })

        // The flag is inverted: keyboard shown sends false and keyboard hidden sends true.
        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                mViewModel.showKeySoft(false)
            }

            override fun keyBoardHide(height: Int) {
                mViewModel.showKeySoft(true)
            }
        })

        mBinding.btShowDialog.click {
            // The dialog opens only inside the login-checked block.
            requireActivity().launchCheckLogin {
                DiscussPushDialog()
                    .setOnClickListener(object : DiscussPushDialog.OnClickListener {
                        override fun onNext(msg: String, dialog: BottomDialog) {
                            // The outcome comes back later on requestActionLiveData under the
                            // releaseComment path, not from this call.
                            mViewModel.releaseComment(msg)
                            dialog.hideWithExitAnim()
                        }
                    })
                    .show()
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.requestActionLiveData.observe(this, { event ->
            when (event.type) {
                "page_invalidate" -> {
                    // Ends both spinners so neither indicator keeps running when no list result
                    // will arrive.
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.finishRefresh()
                }

                "melreto-discover/api-app/v1/discover/comment/releaseComment" -> {
                    //发表评论
                    if (event.isSucess) {
                        showToast("评论成功")
                        // Reloads the list so the new comment appears; a failed post is ignored
                        // here.
                        mViewModel.loadCommentList(false)
                    }
                }
            }
        })

        mViewModel.commentRootResult.observe(this, { doubleData ->
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            showContent()
            // Both spinners are already finished above, whichever case applies.
            when (doubleData.t) {
                ListShowMethodEnum.REFRESH -> {
                    // A null list is passed to setNewInstance as null.
                    mAdapter.setNewInstance(doubleData.s?.toMutableList())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    // Shows the empty state without touching the adapter's current rows.
                    showEmptyWithChild()
                }

                ListShowMethodEnum.APPEND -> {
                    doubleData.s?.let {
                        mAdapter.addData(it)
                    }
                }
                ListShowMethodEnum.APPEND_END -> {
                    // Marks the end of the list, so pulling up no longer triggers nextComments.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {}
            }
        })
    }
}
