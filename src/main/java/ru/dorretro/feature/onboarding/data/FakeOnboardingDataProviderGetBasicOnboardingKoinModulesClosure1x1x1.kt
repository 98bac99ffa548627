/*
 * Implements NotificationManagerWrapper so that every call either does nothing or reports
 * notifications as unavailable: nothing is shown or cancelled, and each status query returns a
 * fixed negative answer whatever the context or channel.
 */
package ru.dorretro.feature.onboarding.data

import android.content.Context
import android.graphics.Bitmap
import ru.evlarex.dorretro.managers.PushListenerService
import ru.dorretro.core.ui.notification.AppNotification
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.core.ui.notification.NotificationResultStatus

class FakeOnboardingDataProviderGetBasicOnboardingKoinModulesClosure1x1x1 : NotificationManagerWrapper {
    override fun show(appNotification: AppNotification, context: PushListenerService, bitmap: Bitmap?) {

    }

    /**
     * Echoes the given channel back with canShow false and isSettingsOpen true.
     */
    override fun getChannelStatus(context: Context, channel: NotificationChannel): NotificationResultStatus {
        return NotificationResultStatus.Channel(
            channel = channel,
            canShow = false,
            isSettingsOpen = true)
    }

    override fun getGlobalStatus(context: Context): NotificationResultStatus.Global {
        return NotificationResultStatus.Global(hasPermission = false)
    }

    /**
     * Returns true for any channel id and name, so every channel counts as blocked.
     */
    override fun isChannelBlocked(
        context: PushListenerService,
        channelId: String,
        channelName: String
    ): Boolean {
        return true
    }

    override fun cancel(id: Int) { /* NO-OP */
    }
}
