package ru.dorretro.core.ui.utils

import android.app.Activity
import android.content.Context

/**
 * Platform store hook that needs a Context to set up.
 */
interface PlatformStoreManager {
    fun init(context: Context)

    /** Opens the app's own page in the store. */
    fun openAppInStore(activity: Activity)

    /** Opens [link] in the store; a null link means the app's own page. */
    fun openStoreByLink(link: String?, context: Context)
}
