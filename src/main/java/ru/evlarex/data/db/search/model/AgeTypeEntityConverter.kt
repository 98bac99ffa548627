/*
 * Maps a stored string back to its AgeTypeEntity, so "child" gives CHILD, while null or any
 * unknown string gives null.
 */
package ru.evlarex.data.db.search.model

object AgeTypeEntityConverter {
    fun fromValue(string: String?): AgeTypeEntity? = string?.let { value ->
        AgeTypeEntity.entries.firstOrNull { it.value == value }
    }
}
