/*
 * Holds a raw status string and a toast tip, and reports success or cancel by exact string
 * comparison of that status.
 */
package com.melreto.entity.event.pay;

import android.text.TextUtils;

public class AliPayResult {

    private String aliPayStatus;
    private String alipayToastTip;

    public String getAlipayToastTip() {
        return alipayToastTip;
    }

    public void setAlipayToastTip(String alipayToastTip) {
        this.alipayToastTip = alipayToastTip;
    }

    public AliPayResult(String status,String toastTip) {
        this.aliPayStatus = status;
        this.alipayToastTip = toastTip;
    }

    /**
     * TextUtils.equals accepts null, so a null status yields false instead of throwing.
     */
    public boolean aliPayIsSuc() {
        return TextUtils.equals(aliPayStatus, "9000");
    }

    public boolean aliPayIsCancel(){
        return  TextUtils.equals(aliPayStatus, "6001");
    }

}
