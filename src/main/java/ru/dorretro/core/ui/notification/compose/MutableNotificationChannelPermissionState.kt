/*
 * Holds one notification type's permission status as Compose state and decides how to ask the user
 * for notification access. statusState is seeded from the observer's current status, and status
 * reads it so that readers recompose when it is written. launchPermissionRequest chooses between
 * the notification settings screen and the system permission dialog. The dialog path needs
 * launcher to be attached first.
 */
package ru.dorretro.core.ui.notification.compose

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.dorretro.core.ui.extensions.getActivity
import ru.dorretro.core.ui.notification.NotificationResultStatus
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.notification.RequestNotificationType
import ru.dorretro.core.ui.utils.IntentUtils

@Stable
class MutableNotificationChannelPermissionState(
    val type: RequestNotificationType,
    internal val context: Context,
    internal val notificationStatusObserver: NotificationStatusObserver,
) : NotificationChannelPermissionState {

    /**
     * Stays null until an attached launcher is assigned, and is reset to null on dispose.
     */
    internal var launcher: ActivityResultLauncher<String>? = null

    /**
     * Read only once, at construction; later values arrive only through writes to this field.
     */
    internal val statusState: MutableState<NotificationResultStatus> =
        mutableStateOf(notificationStatusObserver.currentStatus)

    val status: NotificationResultStatus
        get() = statusState.value

    fun launchPermissionRequest() {
        if (Build.VERSION.SDK_INT >= 33) {
            val activity = context.getActivity()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.POST_NOTIFICATIONS",
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is already granted, so the dialog has nothing to offer; settings
                // is where the channel or global switch can still be off.
                IntentUtils.openNotificationSettings(context, notificationStatusObserver.currentStatus)
                return
            }
            // After an earlier denial the user is sent to settings rather than shown the dialog
            // again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                IntentUtils.openNotificationSettings(context, notificationStatusObserver.currentStatus)
                return
            }
            // Reached only on API 33+ when the permission is neither granted nor under rationale;
            // throws IllegalStateException if no launcher is attached.
            val launcher = launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
            launcher.launch("android.permission.POST_NOTIFICATIONS")
            return
        }
        IntentUtils.openNotificationSettings(context, notificationStatusObserver.currentStatus)
    }
}
