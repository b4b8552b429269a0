/*
 * A fluent builder collects the popup options and hands them to a popup view the caller supplies.
 * The builder creates nothing itself; asCustom copies the options into that view and returns it.
 */
package com.melreto.xpop;

import android.content.Context;
import android.view.View;

import com.melreto.xpop.core.BasePopupView;
import com.melreto.xpop.interfaces.EasyCallback;

/**
 * Builds popups anchored to a view.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        /**
         * Defaults to true, so the shade is drawn unless it is turned off.
         */
        private boolean hasShadowBg = true;
        private boolean isViewMode;
        private EasyCallback popupCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** true: the popup joins the activity's view tree; false: it gets a dialog window of its own. */
        public Builder isViewMode(boolean isViewMode) {
            this.isViewMode = isViewMode;
            return this;
        }

        public Builder setPopupCallback(EasyCallback popupCallback) {
            this.popupCallback = popupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // The options are copied only at this call, so builder setters used afterwards do not
            // reach a popup already returned. The popup is not shown here; the caller still calls
            // show().
            popupView.setPopupInfo(atView, hasShadowBg, isViewMode, popupCallback);
            return popupView;
        }
    }
}
