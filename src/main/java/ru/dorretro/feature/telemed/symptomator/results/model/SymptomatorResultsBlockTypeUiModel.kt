/*
 * The kinds of block the results screen can show; the supplier checks RECOMMENDATION and EMERGENCY
 * to derive its recommendation-only flag.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import androidx.compose.runtime.Immutable

@Immutable
enum class SymptomatorResultsBlockTypeUiModel {
    DISEASES,
    NO_DISEASES,
    RECOMMENDATION,
    ABOUT_SUBSCRIPTION,
    CONSULTATION_FLOW,
    NUMBERS_LIST,
    REVIEWS,
    ABOUT_DOCTORS,
    SERVICES,
    BANNER_500,
    EXAMPLE_QUESTIONS,
    EMERGENCY,
    SUB_PROMO,
    SOLVE_INFORMER,
}
