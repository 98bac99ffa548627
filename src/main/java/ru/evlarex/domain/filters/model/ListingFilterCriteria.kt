/*
 * Enumerates listing filter criteria, each pairing a constant with its lowercase string key.
 */
package ru.evlarex.domain.filters.model

enum class ListingFilterCriteria(val value: String) {
    LOCATION("location"),
    DATE_TIME("date_time"),
    RATING("rating"),
    PRICE("price"),
    APPOINTMENT("appointment")
}
