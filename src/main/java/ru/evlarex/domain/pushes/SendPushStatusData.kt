/*
 * Parcelable payload for one push status report, carrying delivery identifiers, the status and
 * tapped action, campaign and segment labels, and notification and channel ids.
 */
package ru.evlarex.domain.pushes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.pushes.model.SendPushStatusAnalyticsData

@Parcelize
data class SendPushStatusData(
    val esInteractionId: String?,
    val mindboxUniqueKey: String?,
    val status: PushStatus,
    val actionTap: ActionTap,
    val messageType: String?,
    val contentType: String?,
    val campaign: String?,
    val recipientsSegment: String?,
    val contentSegment: String?,
    val mainScreen: String?,
    val notificationId: Int? = null,
    val channelId: String?,
    val tapOpenedScreen: String? = null,
    val afData: String?,
    @Transient
    val analyticsData: SendPushStatusAnalyticsData?,
) : Parcelable
