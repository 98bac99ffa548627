/*
 * Resolves the activities that can handle an intent from int flags: on Android 13 and later the
 * flags are wrapped as ResolveInfoFlags, and older releases use the deprecated int overload.
 */
package ru.dorretro.core.ui.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

@Suppress("deprecation")
fun PackageManager.queryActivities(intent: Intent, flags: Int): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        queryIntentActivities(intent, flags)
    }
}
