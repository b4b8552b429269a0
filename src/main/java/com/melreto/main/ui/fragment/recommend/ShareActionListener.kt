/*
 * Forwards each share-dialog action to the detail view model, requesting a recommend-page H5 URL
 * for that action.
 */
package com.melreto.main.ui.fragment.recommend

import com.melreto.entity.enums.H5Type
import com.melreto.shared.dialog.CoSharedDialog

class ShareActionListener(private val fragment: RecommendTextDetailFra) : CoSharedDialog.IPlatformSharedListener {

    override fun onAction(action: Int) {
        fragment.mViewModel.getH5Url(fragment.requireActivity(), H5Type.HOME_RECOMMEND, action)
    }

}
