/*
 * Carries one show flag, readable through the public field or isShow and replaceable with setShow.
 */
package com.melreto.entity.event.mine;

public class HideMyDemandTabLayoutEvent {
    public boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public HideMyDemandTabLayoutEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
