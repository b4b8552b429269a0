/*
 * Wraps an int status: 0 reads as success, -2 as cancel, and any other value as neither.
 */
package com.melreto.entity.event.pay;

public class WxPayResult {

    private int wxPayStatus;

    public WxPayResult(int status) {
        wxPayStatus = status;
    }

    public boolean wxPayIsSuc() {
        return wxPayStatus == 0;
    }

    public boolean wxPayIsCancel(){
        return -2 == wxPayStatus;
    }

}
