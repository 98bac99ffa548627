/*
 * Enumerates the kinds of block a SurveyResultsBlock can carry.
 */
package ru.evlarex.domain.survey.model

enum class SurveyResultsBlockType {
    RESULT_CONCLUSION,
    ABOUT_SUBSCRIPTION,
    ABOUT_DOCTORS,
    REVIEWS,
    SUBSCRIPTION_STATS,
    SERVICE,
    BANNER_500,
    RELATED_SURVEYS,
    SUB_PROMO
}
