package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.filters.model.ListingConfig
import ru.evlarex.domain.filters.model.ListingFilterCriteria
import ru.evlarex.domain.filters.model.SelectionFilters
import ru.evlarex.domain.search.model.CustomDatesFilter

/**
 * Filter lookups for doctor and clinic listings. Nullable ids leave that criterion unset, and
 * empty id sets mean no metro or district restriction.
 */
interface FiltersDataSource {
    suspend fun getFilters(
        serviceId: Int?,
        approachId: Int?,
        specialtyId: Int?,
        cityId: Int?,
    ): SelectionFilters

    suspend fun getDoctorFilterOptions(
        serviceId: Int?,
        approachId: Int?,
        symptomId: Int?,
        metroStationIds: Set<Int>,
        cityDistrictIds: Set<Int>,
    ): DoctorFilterOptionsBundle

    suspend fun getListingPricesChart(param: GetListingPricesChartParam): ListingPricesChart

    /**
     * A cold Flow that emits null while no custom dates filter has been saved. It re-emits after
     * each saveCustomDatesFilter.
     */
    fun getSavedCustomDatesFilter(): Flow<CustomDatesFilter?>

    suspend fun saveCustomDatesFilter(filter: CustomDatesFilter)

    /**
     * The `all` argument is nullable, so null is passed on unchanged rather than read as false.
     */
    suspend fun getListingConfig(
        required: ListingFilterCriteria,
        additional: ArrayList<ListingFilterCriteria>,
        all: Boolean?,
    ): ListingConfig

    suspend fun getDoctorFilters(from: FilterParams.Doctor): SelectionFilters

    suspend fun getDoctorTotal(type: FilterParams.Doctor): FullFilterResult

    suspend fun getDoctorSearchFilters(
        serviceId: Int?,
        approachId: Int?,
        symptomId: Int?,
        age: AgeType?,
        specialtyId: Int?,
        metroStationIds: Set<Int>,
        cityDistrictIds: Set<Int>,
    ): SelectionFilters

    suspend fun getClinicFilters(from: FilterParams.Clinic): SelectionFilters

    suspend fun getClinicTotal(type: FilterParams.Clinic): FullFilterResult

    suspend fun getWhenTotal(params: GetWhenTotalParams): DoctorAvailability

    suspend fun getWhenTotalCounts(params: GetWhenTotalParams): DoctorAvailabilityCounts
}
