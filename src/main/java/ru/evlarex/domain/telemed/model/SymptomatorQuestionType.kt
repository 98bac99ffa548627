/*
 * Lists the question kinds a symptomator question can take, including UNSUPPORTED.
 */
package ru.evlarex.domain.telemed.model

enum class SymptomatorQuestionType {
    TEXT, SINGLE, MULTIPLE, SCALE, SLIDER, MULTIPLE_TAG, UNSUPPORTED, SURVEY
}
