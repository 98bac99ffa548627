/*
 * Entity kinds. toString lowercases the name, so PSYCHOLOGY_APPROACH becomes
 * "psychology_approach".
 */
package ru.evlarex.domain.filters.model

public enum class ListingEntityType {
    SERVICE,
    SPECIALITY,
    PSYCHOLOGY_APPROACH,
    ;

    override fun toString(): String {
        return name.lowercase()
    }
}
