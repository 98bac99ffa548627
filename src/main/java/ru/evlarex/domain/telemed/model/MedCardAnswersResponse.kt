/*
 * Wraps a list of answers, which refer to questions only by ids.
 */
package ru.evlarex.domain.telemed.model

data class MedCardAnswersResponse(
    val answers: List<MedCardAnswer>
)
