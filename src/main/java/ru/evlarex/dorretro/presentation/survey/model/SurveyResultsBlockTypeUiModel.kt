/*
 * Lists the kinds of block the survey results screen can show, matching the domain block type
 * constant for constant.
 */
package ru.evlarex.dorretro.presentation.survey.model

import androidx.compose.runtime.Immutable

@Immutable
enum class SurveyResultsBlockTypeUiModel {
    RESULT_CONCLUSION,
    ABOUT_SUBSCRIPTION,
    ABOUT_DOCTORS,
    REVIEWS,
    SUBSCRIPTION_STATS,
    SERVICE,
    BANNER_500,
    RELATED_SURVEYS,
    SUB_PROMO,
}
