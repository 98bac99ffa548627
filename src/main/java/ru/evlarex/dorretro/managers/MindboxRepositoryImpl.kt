package ru.evlarex.dorretro.managers

import android.app.Application
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox
import ru.evlarex.domain.pushes.MindboxRepository
import ru.dorretro.core.ui.notification.NotificationManagerWrapper

/**
 * Mindbox access for the data layer: the push provider handed to the SDK, and the device id and
 * push token that requests carry in their headers. The SDK served here registers no device, so
 * both are empty.
 */
class MindboxRepositoryImpl(
    private val context: Application,
    private val notificationManagerWrapper: NotificationManagerWrapper,
) : MindboxRepository {

    override fun init(application: Application) {
        // The SDK learns at start whether notifications may be shown at all.
        if (!notificationManagerWrapper.getGlobalStatus(application).isBlocked) {
            Mindbox.updateNotificationPermissionStatus(application)
        }
    }

    override fun getMindboxFirebase(): MindboxFirebase = MindboxFirebase

    override fun getDeviceId(): String = ""

    override fun getPushToken(): String = ""
}
