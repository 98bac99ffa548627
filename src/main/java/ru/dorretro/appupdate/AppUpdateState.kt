/*
 * Closed set of update states an AppUpdate flow reports; only Downloading carries a value, its
 * progress.
 */
package ru.dorretro.appupdate

sealed interface AppUpdateState {
    data object InProgress : AppUpdateState

    data object Available : AppUpdateState

    data object Downloaded : AppUpdateState

    data object DownloadingFailed : AppUpdateState

    data class Downloading(
        val progress: Float,
    ) : AppUpdateState
}
