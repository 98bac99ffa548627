/*
 * Parcelable event pairing an InAppEventType with an optional count of seconds.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppEvent(
  val seconds: Int?,
  val type: InAppEventType,
) : Parcelable
