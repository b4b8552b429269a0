/*
 * Shows a help screen listing reasons an SMS verification code may not arrive, each paired with
 * advice text. The fixed title/advice pairs are handed to a NotReceiveCodeAdapter in a vertical
 * RecyclerView. The toolbar title is made bold and has its width cap removed. EmptyVM serves as
 * the view model, and setUpData and setUpListener do nothing.
 */
package com.melreto.login.ui.activity

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcNotReceiveCodeBinding
import com.melreto.login.ui.adapter.NotReceiveCodeAdapter

class NotReceiveCodeAc: BaseMVVMAc<LoginAcNotReceiveCodeBinding, EmptyVM>() {
    /**
     * Each pair is title to advice. The titles carry their own numbering, so the order of this
     * list is the order shown on screen.
     */
    val datas = mutableListOf(
        "1、非中国大陆手机号码" to "目前仅支持中国大陆手机号注册，请更换其他手机号。",
        "2、手机安全软件拦截(针对已安装安全软件的智能手机用户)" to "请打开手机安全软件，暂时关闭拦截功能，然后再次尝试获取验证码。",
        "3、短信网关拥堵或出现异常" to "短信网关拥堵或出现异常时会导致已发送的短信出现延时或丢失的情况，建议联系手机号运营商核实或过段时间再尝试获取。",
        "4、周围的人可以正常使用，但自己始终收不到" to "建议交换机卡测试，将自己手机卡换到别人的手机上接收短信，再次进行尝试。",
        "5、发送短信验证频率过快导致" to "是由于您发送短信验证频率过快导致的，建议您隔一段时间后再重新尝试操作即可。",
        "6、手机欠费" to "检查你的手机号是否为欠费状态，现在欠费一般不会直接断掉手机电话和短信功能。"
    )

    override fun initViewModel(): EmptyVM {
        return getActivityScopeViewModel(EmptyVM::class.java)
    }

    override fun initViewBinding(): LoginAcNotReceiveCodeBinding {
        return LoginAcNotReceiveCodeBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        // mToolBarTitle is nullable, so each of these toolbar calls is skipped when there is no
        // title view.
        mToolBarTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Int.MAX_VALUE lifts the width cap so the long title is not limited to a fixed width.
        mToolBarTitle?.maxWidth = Int.MAX_VALUE
        mToolBarTitle?.setText(R.string.login_not_receive_code_operate)
    }

    override fun setUpData() {

    }

    override fun setUpView() {
        // The adapter gets this same mutable list, so changes to datas are what the rows display.
        mBinding.list.adapter = NotReceiveCodeAdapter(datas)
        mBinding.list.layoutManager = LinearLayoutManager(this)
        // Spaces the rows with a decoration drawn in the common module's transparent color.
        mBinding.list.addItemDecoration(
            getDecoration(8f, 0, 0, com.melreto.common.R.color.transparent, false, false)
        )
    }

    override fun setUpListener() {

    }
}
