/*
 * Wraps a ServicePrice with a type string, an image URL and optional ServiceRecommendationParams.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceRecommendation(
    val type: String,
    val imgUrl: String,
    val service: ServicePrice,
    val params: ServiceRecommendationParams?
) : Parcelable
