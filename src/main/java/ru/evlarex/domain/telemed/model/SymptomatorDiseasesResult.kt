/*
 * Wraps a mutable ArrayList of diseases as a single result value.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorDiseasesResult(
    val diseases: ArrayList<SymptomatorDiseases>
)
