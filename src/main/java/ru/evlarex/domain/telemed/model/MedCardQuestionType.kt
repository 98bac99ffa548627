/*
 * The answer modes a MedCardQuestion can have, held in its non-null type field.
 */
package ru.evlarex.domain.telemed.model

enum class MedCardQuestionType() {
    SINGLE,
    MULTIPLE,
    INPUT,
    TEXT
}
