package ru.dorretro.appupdate

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

interface AppUpdate {
    val state: StateFlow<AppUpdateState?>

    /**
     * May return null when no update information is available or no update applies.
     */
    suspend fun getAppUpdateState(): AppUpdateState?

    fun launchUpdateFlow(activity: Activity)

    /**
     * Installs an update that has already finished downloading.
     */
    fun completeUpdate(activity: Activity)
}
