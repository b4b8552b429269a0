package com.melreto.entity.mine;

public class FocusDto {
    private String focus;
    private String cancelFocus;

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getCancelFocus() {
        return cancelFocus;
    }

    public void setCancelFocus(String cancelFocus) {
        this.cancelFocus = cancelFocus;
    }
}
