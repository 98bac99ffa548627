package ru.dorretro.core.ui.utils

import android.content.Context

/**
 * Platform store hook that needs a Context to set up.
 */
interface PlatformStoreManager {
    fun init(context: Context)
}
