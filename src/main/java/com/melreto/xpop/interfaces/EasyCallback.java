package com.melreto.xpop.interfaces;

import com.melreto.xpop.core.BasePopupView;

/**
 * Popup events; override the ones needed.
 */
public class EasyCallback {

    public void onDismiss(BasePopupView popupView) {
    }
}
