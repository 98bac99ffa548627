/*
 * Immutable text and image content for one screen, with separate prediction values for the regular
 * and extended subscriptions, passable between Android components.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LongConnectTimeScreenInfo(
    val title: String,
    val text: String,
    val predictText: String,
    val regularSubscriptionPredictValue: String,
    val extendedSubscriptionPredictValue: String,
    val imageUrl: String,
): Parcelable
