/*
 * Lists the two kinds a SurveyQuestion can have; adding one affects every exhaustive when.
 */
package ru.evlarex.domain.survey.model

enum class SurveyQuestionType {
    SINGLE,
    SCALE
}
