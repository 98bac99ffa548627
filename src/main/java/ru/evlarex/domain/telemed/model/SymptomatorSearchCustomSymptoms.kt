/*
 * Pairs a list of symptom suggestions with one free-text custom symptoms string.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorSearchCustomSymptoms(
    val symptoms: List<SymptomatorSearchSuggest>,
    val customSymptoms: String,
)
