/*
 * Looks up a stored bottom navigation type by its string. Null gives null, and a non-null string
 * that matches no entry makes first throw NoSuchElementException.
 */
package ru.evlarex.data.db.user

object BottomNavTypeEntityConverter {

    fun fromValue(value: String?): BottomNavTypeEntity? {
        return value?.let { v ->
            BottomNavTypeEntity.entries.first { it.value == v }
        }
    }
}
