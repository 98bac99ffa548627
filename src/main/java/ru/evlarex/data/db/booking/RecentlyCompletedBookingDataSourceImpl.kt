/*
 * Connects the domain data source interface to the booking dao. Saving and clearing pass straight
 * through. Reading turns the newest matching stored booking into the listing filters it was saved
 * with. The cutoff for recent bookings is computed here from the current time. The stored entity
 * and its relations are then mapped into an ordered list of FunctionalListingFilter values.
 */
package ru.evlarex.data.db.booking

import java.time.LocalDateTime
import java.time.ZoneOffset
import ru.evlarex.data.db.search.model.toDomain
import ru.evlarex.data.db.search.model.toSortOptions
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.search.RecentlyCompletedBookingDataSource
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.TimeOptions

class RecentlyCompletedBookingDataSourceImpl(
    private val dao: RecentlyCompletedBookingDao
) : RecentlyCompletedBookingDataSource {
    override suspend fun loadBookings(params: SearchParams, listingFilters: ArrayList<FunctionalListingFilter>) {
        dao.insertCompletedBooking(params, listingFilters)
    }

    override suspend fun clearBookings() {
        dao.deleteAll()
    }

    override suspend fun getLatestCompletedBooking(
        categoryId: Int?,
        serviceId: Int?,
        specialtyId: Int?,
        symptomId: Int?,
        specializationId: Int?,
        approachId: Int?,
        recentDays: Long
    ): List<FunctionalListingFilter>? {
        // The cutoff is in epoch seconds: the current local date-time minus recentDays, converted
        // as if it were UTC. With recentDays = 0 the cutoff is the present moment.
        val minDateAdded = LocalDateTime.now()
            .minusDays(recentDays)
            .toEpochSecond(ZoneOffset.UTC)
        val booking = dao.getLatestCompletedBooking(
            minDateAdded,
            categoryId,
            serviceId,
            specialtyId,
            symptomId,
            specializationId,
            approachId,
        )

        // No matching booking gives null, while a booking with no stored filters gives an empty
        // list, so callers can tell the two cases apart.
        if (booking == null) return null
        // Filters are appended in a fixed order: sort, high rating, today and tomorrow, nearest
        // week, date and time, geo, nested service price, price range.
        return buildList {
            booking.sortFilters?.let {
                add(FunctionalListingFilter.Sort(it.sortFilter.toSortOptions()))
            }
            if (booking.onlyHighRatingFilters != null) {
                add(FunctionalListingFilter.OnlyHighRating)
            }
            if (booking.todayAndTomorrowFilters != null) {
                add(FunctionalListingFilter.When.TodayAndTomorrow)
            }
            if (booking.nearestWeekFilters != null) {
                add(FunctionalListingFilter.When.NearestWeek)
            }
            val dateAndTime = booking.dateAndTimeFilters
            if (dateAndTime != null) {
                // The range is set only when both ends are stored; a single stored end yields a
                // null range.
                val dateRange = if (dateAndTime.rangeStart != null && dateAndTime.rangeEnd != null) {
                    dateAndTime.rangeStart..dateAndTime.rangeEnd
                } else null

                // The stored time is a comma-separated list. Each part must exactly equal the
                // value of some TimeOptions entry. Parts that match none are dropped, and
                // duplicates collapse in the set.
                val preferredTime = dateAndTime.time.split(",")
                    .mapNotNull { timeOptions ->
                        TimeOptions.entries.find { it.value == timeOptions }
                    }.toSet()
                add(
                    FunctionalListingFilter.When.DateAndTime(
                        range = dateRange,
                        time = preferredTime
                    )
                )
            }
            val metro = booking.metroStationFilters.orEmpty()
                .map { it.metroStation.toDomain() }
            val cityDistricts = booking.cityDistrictFilters.orEmpty()
                .map { CityDistrict(it.districtId, it.districtName) }
            // A Geo filter is added only when at least one of the two lists has entries. A null
            // relation counts as empty.
            if (metro.isNotEmpty() || cityDistricts.isNotEmpty()) {
                add(
                    FunctionalListingFilter.Geo(
                        metroStations = metro,
                        cityDistricts = cityDistricts
                    )
                )
            }
            booking.priceNestedServiceFilters?.let {
                // A stored service without an id cannot be selected again, so it is skipped.
                it.nestedService.id?.let { nestedServiceId ->
                    add(
                        FunctionalListingFilter.PriceNestedService(
                            nestedService = IdWithName(nestedServiceId, it.nestedService.name)
                        )
                    )
                }
            }
            // Both price bounds are passed on exactly as stored, without any check of their order.
            booking.priceRangeFilters?.let {
                add(FunctionalListingFilter.PriceRange(it.priceStart, it.priceEnd))
            }
        }
    }
}
