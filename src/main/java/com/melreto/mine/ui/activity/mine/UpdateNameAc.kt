/*
 * Lets the user edit a nickname and hands it back to the calling activity as a result. The
 * toolbar's right-hand view acts as the confirm button. Each text change refreshes a length tip
 * with a limit of 10 and updates the button state through getSureBtnStatus. Confirming puts the
 * current text under "name" with RESULT_OK and then closes the screen.
 */
package com.melreto.mine.ui.activity.mine

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.mine.databinding.MineAcUpdateNickNameBinding
import com.melreto.mine.viewmodel.mine.UpdateNameVM
import com.blankj.utilcode.util.LogUtils

/**
 * desc   :修改昵称
 */
class UpdateNameAc : BaseMVVMAc<MineAcUpdateNickNameBinding, UpdateNameVM>() {
    override fun initViewModel(): UpdateNameVM {
        return getActivityScopeViewModel(UpdateNameVM::class.java)
    }

    override fun initViewBinding(): MineAcUpdateNickNameBinding {
        return MineAcUpdateNickNameBinding.inflate(layoutInflater)
    }

    override fun setUpData() {

    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "修改昵称"
        mToolBarRightMore?.text = "确定"
        mToolBarRightMore?.visibility = View.VISIBLE
        // Sets the first state here because the watcher only runs on later edits, so an empty
        // field starts out disabled and grey.
        getSureBtnStatus()
        mToolBarRightMore?.clickWithTrigger {
            // Reuses the intent that launched this activity as the result intent, so any extras it
            // already carried go back together with "name".
            val intent = intent
            LogUtils.e("昵称：${mBinding.edit.text}")
            intent.putExtra("name", mBinding.edit.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finishAcByRight()
        }
    }

    override fun setUpView() {
    }

    override fun setUpListener() {
        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The tip is rebuilt from the whole current text on every change, with 10 as the
                // size limit.
                mBinding.textTip.text = changeTxtMaxSizeTip(mBinding.edit.text.toString(), 10)
                getSureBtnStatus()
            }
        })
    }

    /**
     * Both the enabled flag and the colour come from one emptiness check: empty text gives a
     * disabled button in color_8D8E92, and any text gives an enabled one in color_03111B. It does
     * nothing when the toolbar has no right-hand view.
     */
    private fun getSureBtnStatus() {
        mToolBarRightMore?.let {
            it.isEnabled = mBinding.edit.text.toString().isNotEmpty()
            it.setTextColor(if (mBinding.edit.text.toString().isNotEmpty()) ContextCompat.getColor(
                this@UpdateNameAc,
                R.color.color_03111B
            ) else ContextCompat.getColor(this@UpdateNameAc, R.color.color_8D8E92))
        }
    }
}
