/*
 * Shows an order's service flow as a list of attachments, lets the user preview or download each
 * one, and reports download progress in a wait dialog. setUpData registers this activity for Aria
 * download events and passes the "data" extra to the view model, whose recordListResult fills the
 * adapter. Tapping an item previews it. The per-item more button pops a tip whose "下载" action asks
 * the view model to start a download. Download callbacks drive the shared _downloadDialog;
 * completion, or a failure reported at 100 percent, leads to a dialog offering to open the saved
 * file.
 */
package com.melreto.order.ui.activity.order

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.melreto.base.ext.color
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.ImageSaveDialog
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.common.R
import com.melreto.core.listener.IOpenFileCallback
import com.melreto.core.utils.file.FileUtils
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.order.EnclosuresDTO
import com.melreto.order.databinding.OdOrderFlowAcBinding
import com.melreto.order.ui.adapter.orders.OrderFlowAd
import com.melreto.order.viewmodel.order.OrderFlowVM
import com.melreto.preview.ImagePreview
import com.melreto.preview.view.listener.OnBigImageLongClickListener
import com.melreto.xpop.transformerstip.SimpleTextTip
import com.blankj.utilcode.util.LogUtils

/***
 * 订单流程
 */
class OrderFlowAc : BaseMVVMAc<OdOrderFlowAcBinding, OrderFlowVM>(){

    /**
     * Built in setUpView and shared by every download callback, so it must exist before the first
     * callback touches it.
     */
    private lateinit var _downloadDialog: WaitDialog
    private lateinit var mAdapter: OrderFlowAd
    /**
     * Replaced each time a more button is clicked, so only the most recent tip is held.
     */
    private var tipDialog: SimpleTextTip? = null;

    /**
     * The isShow guard lets running call this on every progress event without showing the dialog
     * twice.
     */
    private fun showDownloadProgress() {
        if (!_downloadDialog.isShow) {
            _downloadDialog.show(this);
        }
    }

    private fun hideDownloadProgress() {
        if (_downloadDialog.isShow) {
            _downloadDialog.doDismiss()
        }
    }

    override fun initViewModel(): OrderFlowVM {
        return getActivityScopeViewModel(OrderFlowVM::class.java)
    }

    override fun initViewBinding(): OdOrderFlowAcBinding {
        return OdOrderFlowAcBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "服务详情"

    }

    override fun setUpData() {
        // Registration lets Aria deliver download events to onStart, running, onStop, onComplete
        // and onFail through the listener proxy; onDestroy undoes it.
        Aria.download(this).register()

        val bundle = intent.extras
        if (bundle != null) {
            // Without extras the view model is never initialised, so the list stays empty.
            mViewModel.initData(bundle.getString("data"))
        }
    }

    override fun setUpView() {
        _downloadDialog = WaitDialog.build();

        mAdapter = OrderFlowAd()
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    override fun setUpListener() {

        mAdapter.setClickMoreListener( object : OrderFlowAd.IClickMoreListener{
            override fun clickMoreAction(view: View, item: EnclosuresDTO) {
                // A fresh tip anchored to the clicked view; its only action downloads this item
                // and then closes the tip.
                tipDialog = SimpleTextTip(view);
                tipDialog?.let { tip ->
                    tip.setClickListener {
                        mViewModel.downloadPreAction(this@OrderFlowAc, item)
                        tip.dismissTip()
                    }
                    tip.setTextContent("下载")
                    tip.setTextColor(this@OrderFlowAc.color(R.color.color_03111B))
                    tip.setTextSizeSp(14)
                            .setHorizaltorTextPaddingPx(16)
                    tip.setTextGravity(Gravity.CENTER)
                            .setShadowColor(Color.parseColor("#D9E1EE"))
                    tip.setArrowHeightDp(6)
                            .setShadowSizeDp(6)
                            .setBgColor(Color.WHITE)
                    tip.setTipGravity(136)
                            .setBackgroundDimEnabled(false)
                    tip.setDismissOnTouchOutside(true)
                            .setTipOffsetYDp(-12)
                    tip.show()
                }
            }

            override fun clickItemAction( view: View, item: EnclosuresDTO) {
               // Three cases: images open in the full-screen previewer, files that cannot be
               // previewed online only get a toast, and everything else opens its onLineUrl in the
               // web page route.
               if (item.isPic) {
                   ImagePreview.getInstance().setContext(this@OrderFlowAc).setImage(item.enclosureUrl).setShowDownButton(false)
                           .setBigImageLongClickListener(object : OnBigImageLongClickListener{
                               override fun onLongClick(activity: Activity, view: View, position: Int): Boolean {
                                   // A long press on the big image offers to save it, and
                                   // returning true marks the press as consumed.
                                   ImageSaveDialog().show(this@OrderFlowAc, item.enclosureUrl)
                                   return true
                               }
                           })
                           .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                           .start();
               } else if (item.noSupportOnlinePre()) {
                   showToast("此文件不支持在线预览");
               } else {
                   ARouter.getInstance().build("/main/WebH5Ac").withString("title", "文件预览").withString("url", item.onLineUrl).withString("h5Type", "0").navigation(this@OrderFlowAc)
               }
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.recordListResult.observe(this) {
            // A null or empty result is ignored, so the adapter keeps whatever list it already
            // shows.
            if (!it.isNullOrEmpty()) {
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        Aria.download(this).unRegister();
    }

    /**
     * Only logs; the progress dialog first appears on the first running event.
     */
    fun onStart(task: DownloadTask) {
        LogUtils.e("下载开始", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
    }

    //停止下载
    fun onStop(task: DownloadTask) {
        LogUtils.e("下载停止", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
        hideDownloadProgress();
    }

    fun running(task: DownloadTask) {
        LogUtils.e("下载中", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
        // Each progress event updates both the bar and the text, e.g. a percent of 45 shows
        // "下载中：45%".
        _downloadDialog.setProgress(task.percent)
        _downloadDialog.setMessageContent("下载中：${task.percent}%")
        showDownloadProgress();
    }

    //完成下载
    fun onComplete(task: DownloadTask) {
        LogUtils.e("下载完成", task.toString(), task.percent, task.entity.toString(), task.downloadEntity.toString())
        hideDownloadProgress();
        // filePath is where Aria saved the file, and it is shown in the dialog and used when the
        // user chooses to open it.
        showOpenFileDialog(task.filePath)
    }

    //失败下载
    fun onFail(task: DownloadTask?) {
        try {
            task?.let {
                LogUtils.e("下载失败", task.entity.realUrl, task.entity.url, task.percent, task.entity.toString(), task.downloadEntity.toString())
            }
            hideDownloadProgress();
            // A failure reported at 100 percent is treated as a finished download and still offers
            // to open the file; a null task or any lower percent shows the retry toast.
            if (task != null && task.percent == 100) {
                showOpenFileDialog(task.filePath);
            } else {
                showToast("下载失败，请重试")
            }
        } catch (e: Exception) {
            showToast("下载失败，请重试")
            e.printStackTrace()
        }
    }


    /**
     * The right button tries to open savePath with a matching app, and a toast tells the user to
     * download again when the file cannot be opened.
     */
    private fun showOpenFileDialog(savePath: String) {
        IOSAlertDialogEx()
            .setTitle("是否需要打开该文件？")
            .setTitleTxtSize(17)
            .setMsg("文件下载完成，已保存至${savePath}")
            .setMsgTxtColor(R.color.color_575E6C)
            .setMsgTxtSize(14)
            .setLeftTxt("取消")
            .setRightTxt("打开")
            .setRightClickListener {
                FileUtils.openFileByPath(this@OrderFlowAc, savePath, object : IOpenFileCallback {
                    override fun openFail() {
                        showToast("要打开的文件不存在,请重新下载")
                    }

                    override fun openNotApp(filePath: String?) {
                    }

                })
            }
            .show()
    }
}
