/*
 * Carries everything show needs to post one notification. A non-null broadcast switches posting to
 * the tagged path.
 */
package ru.dorretro.core.ui.notification

import android.app.PendingIntent
import ru.evlarex.domain.pushes.model.PushButtonInfo

data class AppNotification(
    val id: Int,
    val title: String?,
    val message: String?,
    val intent: PendingIntent?,
    val channelId: String,
    val channelName: String,
    val buttons: List<PushButtonInfo>,
    val broadcast: AppNotificationBroadcast?,
)
