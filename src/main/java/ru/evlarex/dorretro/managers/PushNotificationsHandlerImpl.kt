/*
 * Prepares each incoming push message for display. If the message has a unique key, it is passed
 * to Mindbox first. The message's category then picks a notification channel, and whether that
 * channel is blocked decides if the reported status is MUTED or DELIVERED. Only messages on
 * unblocked channels reach createAndShowNotification. That method builds a deep-link intent
 * holding an OPENED copy of the same status data, then shows the notification at once or after
 * Coil loads its picture. The dependencies are resolved lazily, so none of them is looked up until
 * it is first read.
 */
package ru.evlarex.dorretro.managers

import android.app.PendingIntent
import android.content.Intent
import cloud.mindbox.mobile_sdk.Mindbox
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import org.koin.core.component.KoinComponent
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.messaging.model.Message
import ru.evlarex.domain.messaging.model.MessageCategory
import ru.evlarex.domain.pushes.ActionTap
import ru.evlarex.domain.pushes.MindboxRepository
import ru.evlarex.domain.pushes.PushStatus
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.dorretro.core.ui.notification.AppNotification
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import timber.log.Timber

/**
 * Turns converted push messages into shown notifications: picks the channel by the message
 * category, reports the push status (muted when the channel is blocked) and opens the message's
 * link through the deep-link screen on tap.
 */
class PushNotificationsHandlerImpl : PushNotificationsHandler, KoinComponent {

    /**
     * Each dependency is a synchronized lazy: it is created on the first .value read and the same
     * instance is reused after that, even when two threads make that first read at once.
     */
    val mindboxRepository: Lazy<MindboxRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure(this))
    val notificationManager: Lazy<NotificationManagerWrapper> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure2(this))
    val pushStatusSender: Lazy<PushStatusSender> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure3(this))
    val analyticsLogger: Lazy<AnalyticsLogger> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushNotificationsHandlerImplSpecialInlinedInjectDefaultClosure4(this))

    override fun handleToken(token: String, listener: PushListenerService) {
        // The token itself is fetched and sent by PushMessaging; a new one only needs to be seen.
        Timber.d("handleToken: new push token received")
    }

    override fun handleMessage(message: Message, listener: PushListenerService) {
        // The key is reported before any channel check, so Mindbox gets the push even when the
        // channel is blocked; a message without a key skips this call.
        message.mindboxUniqueKey?.let { key -> Mindbox.onPushReceived(listener, key) }
        // A null category is allowed, because toChannel extends the nullable type and sends null
        // to its else branch.
        val channel = message.notificationCategory.toChannel(message)
        val channelId = channel.getChannelId(listener)
        val channelName = channel.getChannelName(listener)
        // The result decides two things: the status that is reported and whether anything is
        // shown.
        val isBlocked = notificationManager.value.isChannelBlocked(listener, channelId, channelName)
        val statusData = message.toStatusData(
            status = if (isBlocked) PushStatus.MUTED else PushStatus.DELIVERED,
            channelId = channelId,
        )
        // The status is sent before the early return, so a muted push is still reported once.
        pushStatusSender.value.sendStatus(statusData)
        if (isBlocked) return
        createAndShowNotification(message, listener, statusData, channelId, channelName)
    }

    private fun createAndShowNotification(
        message: Message,
        listener: PushListenerService,
        statusData: SendPushStatusData,
        channelId: String,
        channelName: String,
    ) {
        // Without a server id, the current time in milliseconds is cut to Int by dropping its high
        // bits, so the id may be negative, and two pushes in the same millisecond get the same id.
        val notificationId = message.npNotificationId ?: System.currentTimeMillis().toInt()
        // A blank npLink counts as missing: npLink " " with link "x" gives "x". If both are
        // missing, the link is the empty string.
        val link = message.npLink?.takeIf { it.isNotBlank() } ?: message.link.orEmpty()
        val intent = DeepLinkParseActivity.createIntent(
            context = listener,
            link = link,
            isDeferredInstallLink = false,
            newTask = true,
            landingPage = null,
            params = null,
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The tap carries a copy of the sent status with status OPENED and the notification as
            // the tap source. This lets the opened screen report the open with the same push
            // fields.
            putExtra(KEY_PUSH_DATA, statusData.copy(status = PushStatus.OPENED, actionTap = ActionTap.NOTIFICATION))
        }
        // The notification id is also the request code, so notifications with different ids get
        // separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and
        // FLAG_IMMUTABLE stops receivers from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            listener,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // Title and text each take their first non-null source, even if it is blank. The title
        // tries title, then esTitle; the text tries body, then esContent, then message.
        val notification = AppNotification(
            id = notificationId,
            title = message.title ?: message.esTitle,
            message = message.body ?: message.esContent ?: message.message,
            intent = pendingIntent,
            channelId = channelId,
            channelName = channelName,
            buttons = emptyList(),
            broadcast = null,
        )
        val image = message.npImage
        // A null or blank image url shows the notification at once, without a picture.
        if (image.isNullOrBlank()) {
            notificationManager.value.show(notification, listener, null)
        } else {
            // The notification is shown once its picture is loaded.
            val request = ImageRequest.Builder(listener)
                .data(image)
                .target(PushNotificationsHandlerImplCreateAndShowNotificationInlinedTargetDefaultClosure(this, notification, listener))
                .build()
            // Loading runs asynchronously on the app-wide Coil loader, and the target passed above
            // decides what is shown afterwards.
            SingletonImageLoader.get(listener).enqueue(request)
        }
    }

    /**
     * Each listed category maps to exactly one channel; null and every unlisted category fall to
     * else.
     */
    private fun MessageCategory?.toChannel(message: Message): NotificationChannel = when (this) {
        MessageCategory.RESPONSE_INFO_CHANGED,
        MessageCategory.RESPONSE_DECLINED,
        MessageCategory.NEW_COMMENT_TO_RESPONSE -> NotificationChannel.RESPONSES
        MessageCategory.APPOINTMENT_INFO,
        MessageCategory.FEEDBACK_REQUEST_AFTER_APPOINTMENT,
        MessageCategory.REPEAT_APPOINTMENT_REQUEST -> NotificationChannel.APPOINTMENTS
        MessageCategory.ACTIVE_CONVERSATION,
        MessageCategory.MEDICAL_CONCLUSION,
        MessageCategory.CONVERSATION_HISTORY,
        MessageCategory.START_NEW_CONVERSATION,
        MessageCategory.FEEDBACK_REQUEST_AFTER_CONVERSATION -> NotificationChannel.TELEMED_CHAT
        MessageCategory.SUPPORT_CHAT -> NotificationChannel.FEEDBACK_CHAT
        MessageCategory.SUBSCRIPTION_SECTION,
        MessageCategory.SUBSCRIPTION_SETTINGS -> NotificationChannel.SUBSCRIPTION
        MessageCategory.HEALTH_TRACKER -> NotificationChannel.HEALTH_TRACKER
        // Messages with no category but a campaign are marketing pushes.
        else -> if (message.npCampaign != null) NotificationChannel.COMMERCIAL else NotificationChannel.OTHER
    }

    private fun Message.toStatusData(status: PushStatus, channelId: String): SendPushStatusData =
        SendPushStatusData(
            esInteractionId = esInteractionId,
            mindboxUniqueKey = mindboxUniqueKey,
            status = status,
            actionTap = ActionTap.NOTIFICATION,
            messageType = npType,
            contentType = npContentType,
            campaign = npCampaign,
            recipientsSegment = npRecipientsSegment,
            contentSegment = npContentSegment,
            mainScreen = npScreen,
            notificationId = npNotificationId,
            channelId = channelId,
            afData = afData,
            analyticsData = null,
        )

    private companion object {
        /** The key DeepLinkParseActivity reads the push's status data from. */
        const val KEY_PUSH_DATA = "key.push.data"
    }
}
