/*
 * Sealed item type for doctor selection lists; every item exposes a string key.
 */
package ru.evlarex.domain.search.model

sealed interface DoctorsSelectionModel {
    val itemKey: String
}
