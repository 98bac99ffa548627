/*
 * Parcelable recommendation-type arguments, with patient, optional appointment service and active
 * screen, which @Parcelize lets pass inside Android bundles.
 */
package ru.evlarex.domain.recommendation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen

@Parcelize
data class TypeRecommendationParams(
    val type: String, val patientId: Int, val appointmentServiceId: Int?,
    val activeScreen: RecommendationsActiveScreen
) : Parcelable
