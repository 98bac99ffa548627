/*
 * Maps a stored gender string to GenderEntity by exact match, so "MALE" gives MALE but "male" or
 * null gives null.
 */
package ru.evlarex.data.db.search.model

object GenderEntityConverter {
    fun fromValue(value: String?): GenderEntity? = value?.let { data ->
        GenderEntity.entries.firstOrNull { it.value == data }
    }
}
