/*
 * Ties a SubscriptionService to a patient id, plus its own id and type.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRecommendation(
    val id: Int,
    val type: String,
    val patientId: Int,
    val service: SubscriptionService,
) : Parcelable
