/*
 * Sealed, parcelable input with two variants, so it can travel in a Bundle. Default carries an
 * analytics active-screen value, and Patient carries type-recommendation params plus a
 * start-destination flag.
 */
package ru.evlarex.dorretro.presentation.recommendation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams

sealed interface RecommendationsInput : Parcelable {

    @Parcelize
    data class Default(
        val activeScreen: RecommendationsActiveScreen
    ) : RecommendationsInput

    @Parcelize
    data class Patient(
        val params: TypeRecommendationParams,
        val isStartDestination: Boolean
    ) : RecommendationsInput
}
