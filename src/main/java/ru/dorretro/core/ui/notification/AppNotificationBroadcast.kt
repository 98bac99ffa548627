/*
 * Holds the tag for the posted notification and the package-local broadcast sent alongside it.
 */
package ru.dorretro.core.ui.notification

import android.os.Bundle

data class AppNotificationBroadcast(
    val tag: String,
    val action: String,
    val permission: String,
    val data: Bundle?
)
