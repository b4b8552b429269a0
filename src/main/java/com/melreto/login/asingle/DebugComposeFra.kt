/*
 * A debug Compose screen with a column of buttons, each of which routes through ARouter to a fixed
 * path under /login. The changePhoneAc and modifyPwdAc routes also carry a fixed phone string. The
 * view model comes from getActivityScopeViewModel, so it is looked up in the host activity's scope
 * rather than the fragment's.
 */
package com.melreto.login.asingle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ui.BaseComposeMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.login.viewmodel.LoginVM

class DebugComposeFra: BaseComposeMVVMFra<LoginVM>() {
    override fun setUpListener() {
    }

    override fun setUpData() {

    }

    override fun setUpView() {
        setContent {
            Column {
                Button(onClick = {
                    ARouter.getInstance().build("/login/AuthCodeLoginAc").navigation(this@DebugComposeFra) { }
                }) {
                    Text("验证码登录")
                }

                // The spacers keep a 10 dp gap between consecutive buttons.
                Spacer(modifier = Modifier.height(10.dp))

                Button(onClick = {
                    ARouter.getInstance().build("/login/changePhoneAc")
                        .withString("phone","15555555555")
                        .navigation(this@DebugComposeFra) { }
                }) {
                    Text("更换手机")
                }

                Spacer(modifier = Modifier.height(10.dp))

                Button(onClick = {
                    ARouter.getInstance().build("/login/modifyPwdAc")
                        .withString("phone","15555555555")
                        .navigation(this@DebugComposeFra) { }
                }) {
                    Text("重置密码")
                }
                Spacer(modifier = Modifier.height(10.dp))

                Button(onClick = {
                    ARouter.getInstance().build("/login/choose_interest").navigation(this@DebugComposeFra) { }
                }) {
                    Text("选择频道")
                }
            }
        }
    }

    override fun initViewModel(): LoginVM = getActivityScopeViewModel(LoginVM::class.java)
}
