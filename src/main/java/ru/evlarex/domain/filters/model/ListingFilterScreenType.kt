/*
 * Enumerates three filter screen kinds, used as ListingFilterScreen's name.
 */
package ru.evlarex.domain.filters.model

enum class ListingFilterScreenType {
    GEOLOCATION,
    DATE_AND_TIME,
    PRICE
}
