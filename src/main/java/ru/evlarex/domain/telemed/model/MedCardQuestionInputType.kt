/*
 * The kinds of value an input question accepts; MedCardQuestion.inputType holds one of them or
 * null.
 */
package ru.evlarex.domain.telemed.model

enum class MedCardQuestionInputType() {
    FLOAT,
    INTEGER,
    STRING
}
