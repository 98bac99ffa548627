/*
 * Sends the user to the notification settings for one channel and reports status changes back to
 * the fragment. requestPermissionOrOpenSettings attaches a status observer, taken lazily from the
 * fragment's Koin scope for this channel, to the view lifecycle. On Android 13 and later it either
 * shows the system permission dialog or goes straight to settings; on older versions it always
 * goes to settings. Before each settings visit, observeNotificationsSettingsResult restarts one
 * collection that passes each status update to Mindbox and onStatusChange while the view is
 * started. Calls need the fragment's view to exist, since viewLifecycleOwner is read.
 */
package ru.dorretro.core.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cloud.mindbox.mobile_sdk.Mindbox
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationResultStatus
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.utils.IntentUtils

class NotificationChannelPermissionDelegateImpl(
    private val fragment: Fragment,
    val channel: NotificationChannel,
    private val onStatusChange: (isBlocked: Boolean, showDialog: Boolean) -> Unit,
) : NotificationChannelPermissionDelegate {

    /**
     * Lazy, so the Koin lookup happens on first use rather than while the fragment is being
     * constructed.
     */
    private val statusObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fragment.getKoinScope().get<NotificationStatusObserver> {
            parametersOf(channel)
        }
    }

    /**
     * Registered at construction, since activity-result launchers must be registered before the
     * fragment is started. The result callback goes to the settings screen whatever the answer,
     * so a refused request is not launched again.
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        observeNotificationsSettingsResult()
        openSettings()
    }

    /**
     * At most one collection is live; each settings visit cancels the old one and starts a new
     * one.
     */
    private var observeJob: Job? = null

    fun requestPermissionOrOpenSettings() {
        fragment.viewLifecycleOwner.lifecycle.addObserver(statusObserver)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val activity = fragment.requireActivity()
            val permissionState =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)

            when {
                permissionState == PackageManager.PERMISSION_GRANTED -> {
                    observeNotificationsSettingsResult()
                    openSettings()
                }

                // When the user has already refused and a rationale is due, settings are opened
                // instead of the system dialog.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) -> {
                    observeNotificationsSettingsResult()
                    openSettings()
                }

                else -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            observeNotificationsSettingsResult()
            openSettings()
        }
    }

    private fun observeNotificationsSettingsResult() {
        // Without this cancel, repeated visits would stack collectors and deliver each update
        // several times.
        observeJob?.cancel()
        observeJob = statusObserver.statusUpdates
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { result ->
                fragment.context?.let { Mindbox.updateNotificationPermissionStatus(it) }
                // Updates coming from settings always pass showDialog as false.
                onStatusChange(result.isBlocked, false)
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun getChannelPermissionStatus(): NotificationResultStatus =
        statusObserver.currentStatus

    private fun openSettings() {
        // The current channel status is passed along with the context when building the settings
        // intent.
        IntentUtils.openNotificationSettings(fragment.requireContext(), getChannelPermissionStatus())
    }
}
