package ru.dorretro.appupdate.impl

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.flow.update
import ru.dorretro.appupdate.AppUpdateState

/**
 * A listener that listens for installation state changes during an update.
 * - It updates the state of the AppUpdateImpl based on the install progress.
 */
internal class InstallStateListener(private val appUpdate: AppUpdateImpl) : InstallStateUpdatedListener {

    /**
     * Handles state change updates from the Play Core framework.
     * - Updates the appUpdate's state based on the installation progress.
     */
    override fun onStateUpdate(state: InstallState) {
        // Every status reported here replaces the state. Statuses without a case below reset it to
        // null.
        when (state.installStatus()) {
            // Update download progress by calculating percentage
            InstallStatus.DOWNLOADING -> appUpdate.mutableState.update {
                val total = state.totalBytesToDownload().toFloat()
                val progress = state.bytesDownloaded().toFloat()
                // If the total size is not yet known (zero), progress reads 0. For example, 50 of
                // 200 bytes gives 0.25, and the value is clamped to 0..1.
                val percentage = if (total > 0) progress / total else 0f
                AppUpdateState.Downloading(percentage.coerceIn(0f, 1f))
            }

            // Move to InProgress state when installation starts
            InstallStatus.INSTALLING -> appUpdate.mutableState.update { AppUpdateState.InProgress }

            // Mark as downloaded and ready to install
            InstallStatus.DOWNLOADED -> appUpdate.mutableState.update { AppUpdateState.Downloaded }

            // A failed download is reported; a cancelled one resets the state
            InstallStatus.FAILED -> appUpdate.mutableState.update { AppUpdateState.DownloadingFailed }
            InstallStatus.CANCELED -> appUpdate.mutableState.update { null }

            // Reset state for any other status
            else -> appUpdate.mutableState.update { null }
        }
    }
}
