/*
 * Kinds of listing entity. toString gives the name in lowercase, for example "doctor".
 */
package ru.evlarex.domain.filters.model

public enum class ListingEntitiesType {
    CLINIC,
    DOCTOR,
    ;

    override fun toString(): String {
        return name.lowercase()
    }
}
