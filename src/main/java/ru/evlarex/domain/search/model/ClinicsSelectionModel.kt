/*
 * Sealed interface for clinic selection-list items, each keyed by a string.
 */
package ru.evlarex.domain.search.model

sealed interface ClinicsSelectionModel {
    val itemKey: String
}
