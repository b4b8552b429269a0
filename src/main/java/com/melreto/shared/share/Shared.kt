/*
 * Base for each platform sharer: it holds the key, host activity and result callback, and requires
 * share plus a hook for SDK results.
 */
package com.melreto.shared.share

import android.app.Activity
import android.content.Intent
import com.melreto.shared.MelreToShared
import com.melreto.shared.entity.SharedDTO

abstract class Shared(val key: String?, val activity: Activity, val callback: MelreToShared.SharedCallback) {

    abstract fun share(sharedDTO: SharedDTO)

    abstract fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?)

}
