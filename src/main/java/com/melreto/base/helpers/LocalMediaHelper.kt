/*
 * Removes the selected media whose id equals localId from the given list in place, and returns
 * that same list object.
 */
package com.melreto.base.helpers

import android.os.Build

import com.luck.picture.lib.entity.LocalMedia

object LocalMediaHelper {
    fun removeLocalMedia(
        selectLocalMedia: ArrayList<LocalMedia>,
        localId: Long?
    ): ArrayList<LocalMedia> {
        val finalLocalMedia = selectLocalMedia.firstOrNull { it.id == localId }
        // From API 24 onward, removeIf drops every item with a matching id; on older versions only
        // the first match found is removed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectLocalMedia.removeIf { it.id == localId }
            selectLocalMedia
        } else {
            finalLocalMedia?.let {
                selectLocalMedia.remove(it)
            }
            selectLocalMedia
        }
    }
}
