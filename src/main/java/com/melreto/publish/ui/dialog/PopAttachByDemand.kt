/*
 * Shows a popup attached to an anchor view, using the demand-more layout. A tap on its "none
 * provider" button is passed to the caller's listener, and then the popup closes.
 */
package com.melreto.publish.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.publish.R
import com.melreto.xpop.core.AttachPopupView

class PopAttachByDemand(
    context: Context,
    val clickListener: View.OnClickListener
) : AttachPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.pub_dialog_demand_more
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.btNoneProvider).setOnClickListener {
            clickListener.onClick(it)
            dismiss()
        }
    }

}
