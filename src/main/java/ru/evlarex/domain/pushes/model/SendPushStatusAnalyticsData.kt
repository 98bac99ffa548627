/*
 * Carries a nullable notification id and link; @Parcelize makes it Parcelable.
 */
package ru.evlarex.domain.pushes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendPushStatusAnalyticsData(
  val notificationId: Int?,
  val link: String?
) : Parcelable
