/*
 * Pairs one symptom suggestion with the list of questions attached to it.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorSymptomQuestion(
    val symptom: SymptomatorSearchSuggest,
    val questions: List<SymptomatorQuestion>
)
