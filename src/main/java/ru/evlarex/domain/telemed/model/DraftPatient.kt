/*
 * Identifies a draft's patient by its integer id alone.
 */
package ru.evlarex.domain.telemed.model

data class DraftPatient(
    val id: Int
)
