/*
 * Enum of genders; each stored value equals the constant's own uppercase name.
 */
package ru.evlarex.data.db.search.model

enum class GenderEntity(val value: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    ;

    companion object
}
