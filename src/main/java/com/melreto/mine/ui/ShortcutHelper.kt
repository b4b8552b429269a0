/*
 * Asks the launcher to pin a home-screen shortcut that opens CourseSignUpAc, and does nothing
 * where pinning is unsupported. A broadcast PendingIntent wrapping the shortcut's result intent is
 * passed along, so the launcher can report back once the pin is placed.
 */
package com.melreto.mine.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.melreto.common.R
import com.melreto.mine.ui.activity.course.CourseSignUpAc

object ShortcutHelper {
    fun createShortCut(context: Context) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            val intent0 = Intent(context, CourseSignUpAc::class.java)
            // Shortcut intents must carry an action, and the platform rejects ones without.
            intent0.action = Intent.ACTION_VIEW

            // A fixed id makes repeated calls describe the same shortcut rather than new ones.
            val pinShortcutInfo = ShortcutInfoCompat.Builder(context, "bh_short_id")
                .setShortLabel("快捷入口")
                .setLongLabel("服务详情")
                .setIcon(IconCompat.createWithResource(context, R.drawable.co_ic_offcial_store_logo))
                .setIntent(intent0)
                .build()

            val pinnedShortcutCallback =
                ShortcutManagerCompat.createShortcutResultIntent(context, pinShortcutInfo)
            ShortcutManagerCompat.requestPinShortcut(
                context,
                pinShortcutInfo,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    pinnedShortcutCallback,
                    PendingIntent.FLAG_IMMUTABLE
                )
                    .intentSender
            )
        }
    }
}
