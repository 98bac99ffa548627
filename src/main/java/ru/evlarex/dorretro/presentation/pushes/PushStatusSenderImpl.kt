/*
 * Reports push notification statuses. sendStatus queues a one-time background job that carries the
 * status data serialized as JSON. When the data holds a Mindbox key, it also tells Mindbox about
 * deliveries and opens. sendStatusInContext handles a push opened inside an activity. It can skip
 * repeats using a flag kept in a SavedStateHandle, then calls sendStatus, notifies the AppsFlyer
 * initializer and logs a push_open analytics event to every analytics system type.
 */
package ru.evlarex.dorretro.presentation.pushes

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cloud.mindbox.mobile_sdk.Mindbox
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PushOpenAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.pushes.PushStatus
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer
import ru.dorretro.core.ui.notification.SendPushStatusWorker

internal class PushStatusSenderImpl(
    private val app: Application,
    private val gson: Gson,
    private val appsFlyerInitializer: AppsflyerInitializer,
    private val analyticsLogger: AnalyticsLogger
) : PushStatusSender {

    override fun sendStatus(data: SendPushStatusData) {
        with(WorkManager.getInstance(app)) {
            // Each call enqueues a new independent request, and the shared tag lets the requests
            // be found or cancelled as a group. Retries back off exponentially from 30 seconds
            // (30, 60, 120 s and so on), and the work waits for a connected network.
            beginWith(
                OneTimeWorkRequest.Builder(SendPushStatusWorker::class.java)
                    .addTag("SendPushStatusWorker")
                    .setInputData(Data.Builder().putString("key.push.token", gson.toJson(data)).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build(),
            ).enqueue()
        }

        // Without a Mindbox key, only the background job is queued. MUTED is never reported to
        // Mindbox.
        data.mindboxUniqueKey?.let { uniqueKey ->
            when (data.status) {
                PushStatus.DELIVERED -> Mindbox.onPushReceived(app, uniqueKey)
                PushStatus.OPENED -> Mindbox.onPushClicked(app, uniqueKey)
                PushStatus.MUTED -> {
                }
            }
        }
    }

    override fun sendStatusInContext(
        data: SendPushStatusData,
        state: SavedStateHandle?,
        activity: Activity,
        oncePerSession: Boolean
    ) {
        // A null state reads as not sent, and the flag cannot be stored, so without a
        // SavedStateHandle every call reports again.
        val isPushSent = state?.get<Boolean>(IS_PUSH_DATA_SENT)
            ?: false
        // Already reported for this saved state
        if (isPushSent && oncePerSession) return
        // The flag is stored before sending, so a failure further down still marks the push as
        // reported. With oncePerSession false, the flag is neither checked nor written.
        if (oncePerSession) {
            state?.set(IS_PUSH_DATA_SENT, true)
        }
        sendStatus(data)
        appsFlyerInitializer.sendPushNotification(activity)
        // When analyticsData is null, both notification id and link go into the map as null
        // values.
        analyticsLogger.logEvent(
            PushOpenAnalytics(
                "push_open",
                AnalyticsSystemType.entries,
                mapOf(
                    "push_type" to data.messageType,
                    "push_content_type" to data.contentType,
                    "push_campaign" to data.campaign,
                    "push_notification_id" to data.analyticsData?.notificationId,
                    "push_link" to data.analyticsData?.link,
                ),
            ),
        )
    }

    companion object {
        private const val IS_PUSH_DATA_SENT = "is_push_data_sent"
    }
}
