/*
 * Wraps the category list; each category carries its own questions.
 */
package ru.evlarex.domain.telemed.model

data class MedCardQuestionsResponse(
    val categories: List<MedCardCategory>
)
