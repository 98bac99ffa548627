/*
 * Finds the ClinicOwnTypeEntity whose value equals the input; null or unmatched input matches
 * nothing and yields null.
 */
package ru.evlarex.data.db.search.model

object ClinicOwnTypeEntityConverter {
    fun fromValue(value: String?): ClinicOwnTypeEntity? =
        ClinicOwnTypeEntity.entries.firstOrNull { it.value == value }
}
