/*
 * Enum of clinic ownership kinds, each paired with its stored string value.
 */
package ru.evlarex.data.db.search.model

enum class ClinicOwnTypeEntity(val value: String) {
    PRIVATE("private"),
    STATE("state"),
    ;

    companion object
}
