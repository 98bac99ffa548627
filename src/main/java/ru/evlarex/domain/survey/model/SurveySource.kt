/*
 * Names three survey sources as a closed set of values.
 */
package ru.evlarex.domain.survey.model

enum class SurveySource {
    CHAT,
    SYMPTOMATOR,
    OTHER
}
