/*
 * Plain holder, not a Room entity, that pairs one saved booking search with its filter rows.
 */
package ru.evlarex.data.db.booking.model

/**
 * Each single-row filter is nullable, and the metro-station and city-district filters are nullable
 * lists because one search can own several rows of each.
 */
data class BookingSearchParamsEntityWithFilters(
    val searchParamsEntity: BookingSearchParamsEntity,
    val sortFilters: BookingSortFilterEntity?,
    val onlyHighRatingFilters: BookingOnlyHighRatingFilterEntity?,
    val todayAndTomorrowFilters: BookingTodayAndTomorrowFilterEntity?,
    val nearestWeekFilters: BookingNearestWeekFilterEntity?,
    val dateAndTimeFilters: BookingDateAndTimeFilterEntity?,
    val metroStationFilters: List<BookingGeoMetroStationsFilterEntity>?,
    val cityDistrictFilters: List<BookingGeoCityDistrictsFilterEntity>?,
    val priceNestedServiceFilters: BookingPriceNestedServiceFilterEntity?,
    val priceRangeFilters: BookingPriceRangeFilterEntity?,
)
