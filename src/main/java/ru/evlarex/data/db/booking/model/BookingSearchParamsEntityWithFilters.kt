package ru.evlarex.data.db.booking.model

/**
 * Groups a saved search with its filters; a null single filter means it is not set, and either
 * list may be null or empty.
 */
data class BookingSearchParamsEntityWithFilters(
    val searchParamsEntity: BookingSearchParamsEntity,
    val sortFilter: BookingSortFilterEntity?,
    val onlyHighRatingFilter: BookingOnlyHighRatingFilterEntity?,
    val todayAndTomorrowFilter: BookingTodayAndTomorrowFilterEntity?,
    val nearestWeekFilter: BookingNearestWeekFilterEntity?,
    val dateAndTimeFilter: BookingDateAndTimeFilterEntity?,
    val geoMetroStationsFilter: List<BookingGeoMetroStationsFilterEntity>?,
    val geoCityDistrictsFilter: List<BookingGeoCityDistrictsFilterEntity>?,
    val priceNestedServiceFilter: BookingPriceNestedServiceFilterEntity?,
    val priceRangeFilter: BookingPriceRangeFilterEntity?,
)
