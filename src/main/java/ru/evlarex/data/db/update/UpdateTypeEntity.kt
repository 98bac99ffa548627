/*
 * Lists the update kinds with the lowercase text each is stored as. fromValue throws
 * NoSuchElementException for any unknown text.
 */
package ru.evlarex.data.db.update

internal enum class UpdateTypeEntity(val value: String) {
    CRITICAL(value = "critical"), MAJOR(value = "major"), MINOR(value = "minor"), NO_UPDATE(value = "no_update"),
    ;

    companion object {
        fun fromValue(value: String): UpdateTypeEntity = entries.first { it.value == value }
    }
}
