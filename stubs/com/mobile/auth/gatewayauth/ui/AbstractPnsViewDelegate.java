// Stand-in for the phone-number auth SDK's AbstractPnsViewDelegate: binds an app layout added to the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Null while no auth page shows the layout, which is always the case here. */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
