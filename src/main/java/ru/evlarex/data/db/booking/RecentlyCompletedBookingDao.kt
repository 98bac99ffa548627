/*
 * Saves a completed booking search as one row in booking_search_params plus child filter rows, and
 * reads back the newest matching search. insertCompletedBooking inserts the parent row first and
 * takes its generated id. It then stores that id as bookingSearchId in each filter entity, picking
 * the insert method by filter type. getLatestCompletedBooking selects a single parent row by age
 * and id match, and Room fills its filter rows into BookingSearchParamsEntityWithFilters.
 */
package ru.evlarex.data.db.booking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity
import ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity
import ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntity
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntityWithFilters
import ru.evlarex.data.db.booking.model.BookingSortFilterEntity
import ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity
import ru.evlarex.data.db.search.model.IdWithNameEntity
import ru.evlarex.data.db.search.model.toEntity
import ru.evlarex.data.db.search.model.toSearchParamsEntity
import ru.evlarex.data.db.search.model.toSortOptionsEntity
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

@Dao
interface RecentlyCompletedBookingDao {

    /**
     * Only the parent table is named in this statement.
     */
    @Query("DELETE FROM booking_search_params")
    suspend fun deleteAll()

    /**
     * The parent row and its filter rows are written by separate insert calls inside one
     * transaction. A failure partway rolls back the search-params row and all of its filters.
     */
    @Transaction
    suspend fun insertCompletedBooking(params: SearchParams, items: ArrayList<FunctionalListingFilter>) {

        // The Long returned by the insert is the new row id, so this insert has to run before any
        // filter insert. dateAdded is the local wall-clock time read as if it were UTC, in epoch
        // seconds. At 12:00 local time it stores the epoch second of 12:00 UTC, so minDateAdded
        // must be computed the same way.
        val searchParamsId = insertSearchParams(
            BookingSearchParamsEntity(
                params = params.toSearchParamsEntity(),
                dateAdded = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
            )
        )

        // Each filter adds zero or more rows. An empty list stores only the parent row.
        items.forEach {
            // OnlyHighRating, NearestWeek and TodayAndTomorrow are matched by equality and store
            // only the parent id. The other branches copy their data. For DateAndTime, a null
            // range stores both ends as null, and the time values are joined with commas, so
            // values a and b become "a,b".
            when (it) {
                is FunctionalListingFilter.Geo -> {
                    // Inside this loop, it is the metro station and no longer the Geo filter. One
                    // row is written per station, so three stations and two districts with ids
                    // give five rows.
                    it.metroStations.forEach {
                        insertGeoMetroStationsFilter(
                            BookingGeoMetroStationsFilterEntity(
                                bookingSearchId = searchParamsId,
                                metroStation = it.toEntity()
                            )
                        )
                    }
                    // districts without an id are skipped
                    it.cityDistricts.forEach { district ->
                        district.id?.let {
                            // Here it is the non-null district id, while the name comes from the
                            // outer district.
                            insertGeoCityDistrictsFilter(
                                BookingGeoCityDistrictsFilterEntity(
                                    bookingSearchId = searchParamsId,
                                    districtId = it,
                                    districtName = district.name
                                )
                            )
                        }
                    }
                }

                is FunctionalListingFilter.PriceNestedService -> {
                    // The nested service's id and name are copied into IdWithNameEntity rather
                    // than stored as the domain object.
                    insertPriceNestedServiceFilter(
                        BookingPriceNestedServiceFilterEntity(
                            bookingSearchId = searchParamsId,
                            nestedService = IdWithNameEntity(
                                id = it.nestedService.id,
                                name = it.nestedService.name,
                            )
                        )
                    )
                }

                FunctionalListingFilter.OnlyHighRating -> {
                    // The presence of this row is the whole filter value.
                    insertOnlyHighRatingFilter(BookingOnlyHighRatingFilterEntity(searchParamsId))
                }

                is FunctionalListingFilter.Sort -> {
                    // The sort option is converted with toSortOptionsEntity before storing.
                    insertSortFilter(
                        BookingSortFilterEntity(
                            bookingSearchId = searchParamsId,
                            sortFilter = it.sortFilter.toSortOptionsEntity()
                        )
                    )
                }

                // Like OnlyHighRating, this is stored as a row holding only the parent id.
                FunctionalListingFilter.When.NearestWeek -> {
                    insertNearestWeekFilter(BookingNearestWeekFilterEntity(searchParamsId))
                }

                // Stored the same way as NearestWeek, so the two can be told apart only by table.
                FunctionalListingFilter.When.TodayAndTomorrow -> {
                    insertTodayAndTomorrowFilter(BookingTodayAndTomorrowFilterEntity(searchParamsId))
                }

                is FunctionalListingFilter.PriceRange -> insertPriceRangeFilter(
                    BookingPriceRangeFilterEntity(
                        priceStart = it.start,
                        priceEnd = it.end,
                        bookingSearchId = searchParamsId
                    )
                )

                is FunctionalListingFilter.When.DateAndTime -> insertDateAndTimeFilter(
                    BookingDateAndTimeFilterEntity(
                        bookingSearchId = searchParamsId,
                        rangeStart = it.range?.start,
                        rangeEnd = it.range?.endInclusive,
                        time = it.time.joinToString(",") { time -> time.value }
                    )
                )
            }
        }
    }

    /**
     * Returns the generated row id that links the filter rows to this search.
     */
    @Insert
    suspend fun insertSearchParams(entity: BookingSearchParamsEntity): Long

    /**
     * Each insert below writes one row using Room's default ABORT conflict strategy. A conflict
     * throws, and inside insertCompletedBooking the throw rolls back the whole search.
     */
    @Insert
    suspend fun insertSortFilter(entity: BookingSortFilterEntity)

    /**
     * Holds only the parent id.
     */
    @Insert
    suspend fun insertOnlyHighRatingFilter(entity: BookingOnlyHighRatingFilterEntity)

    /**
     * Holds only the parent id.
     */
    @Insert
    suspend fun insertTodayAndTomorrowFilter(entity: BookingTodayAndTomorrowFilterEntity)

    /**
     * Holds only the parent id.
     */
    @Insert
    suspend fun insertNearestWeekFilter(entity: BookingNearestWeekFilterEntity)

    /**
     * Called with the range ends and the comma-joined times.
     */
    @Insert
    suspend fun insertDateAndTimeFilter(entity: BookingDateAndTimeFilterEntity)

    /**
     * Called once per metro station.
     */
    @Insert
    suspend fun insertGeoMetroStationsFilter(entity: BookingGeoMetroStationsFilterEntity)

    /**
     * Called only for districts that have an id.
     */
    @Insert
    suspend fun insertGeoCityDistrictsFilter(entity: BookingGeoCityDistrictsFilterEntity)

    /**
     * Called once per PriceNestedService filter.
     */
    @Insert
    suspend fun insertPriceNestedServiceFilter(entity: BookingPriceNestedServiceFilterEntity)

    /**
     * Called with the price start, the price end and the parent id.
     */
    @Insert
    suspend fun insertPriceRangeFilter(entity: BookingPriceRangeFilterEntity)

    /**
     * The newest saved search added at or after minDateAdded that matches any of the given ids,
     * with its filter rows; a null id takes no part in the match.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM booking_search_params 
        WHERE (date_added >= :minDateAdded) AND
        (
            (:categoryId IS NOT NULL AND params_category_id = :categoryId) OR 
            (:serviceId IS NOT NULL AND params_service_id = :serviceId) OR 
            (:specialtyId IS NOT NULL AND params_specialty_id = :specialtyId) OR 
            (:symptomId IS NOT NULL AND params_symptom_id = :symptomId) OR 
            (:specializationId IS NOT NULL AND params_specialization_id = :specializationId) OR 
            (:approachId IS NOT NULL AND params_approach_id = :approachId)
        )
        ORDER BY date_added DESC LIMIT 1
        """
    )
    /**
     * minDateAdded uses the same seconds scale as dateAdded, so now minus 3600 limits the search
     * to roughly the last hour. If every id is null, each OR term is false and the result is null.
     * Among rows with the same date_added, the query does not say which one is returned.
     */
    suspend fun getLatestCompletedBooking(
        minDateAdded: Long,
        categoryId: Int?,
        serviceId: Int?,
        specialtyId: Int?,
        symptomId: Int?,
        specializationId: Int?,
        approachId: Int?,
    ): BookingSearchParamsEntityWithFilters?
}
