/*
 * Enum of age categories, each paired with its stored lowercase string value.
 */
package ru.evlarex.data.db.search.model

enum class AgeTypeEntity(val value: String) {
    ADULT("adult"),
    CHILD("child"),
    BOTH("both"),
    ;

    companion object
}
