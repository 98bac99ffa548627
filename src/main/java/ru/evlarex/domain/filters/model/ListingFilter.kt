/*
 * Names the two quick filters that a ListingConfig can list.
 */
package ru.evlarex.domain.filters.model

public enum class ListingFilter {
    HIGH_RATING,
    TODAY_AND_TOMORROW,
}
