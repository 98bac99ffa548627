/*
 * Diseases split into chronic and hereditary lists, both empty by default.
 */
package ru.evlarex.domain.patients.model

data class Diseases(
    val chronic: List<Disease> = emptyList(),
    val hereditary: List<Disease> = emptyList(),
)
