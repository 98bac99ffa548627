package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.search.model.FilterPlacement
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.search.model.WhenTotalFilter
import ru.evlarex.domain.filters.model.ListingConfig
import ru.evlarex.domain.filters.model.ListingFilterCriteria
import ru.evlarex.domain.filters.model.SelectionFilters
import ru.evlarex.domain.search.model.CustomDatesFilter

/**
 * Filter lookups for doctor and clinic listings. Nullable ids leave that criterion unset, and
 * empty id sets mean no metro or district restriction.
 */
interface FiltersDataSource {
    /**
     * A cold Flow that emits null while no custom dates filter has been saved. It re-emits after
     * each saveCustomDatesFilter.
     */
    fun getSavedCustomDatesFilter(): Flow<CustomDatesFilter?>

    suspend fun saveCustomDatesFilter(filter: CustomDatesFilter)

    suspend fun getFilters(
        serviceId: Int?,
        approachId: Int?,
        specialityId: Int?,
        cityId: Int?,
    ): SelectionFilters

    /**
     * The `alwaysIncludePriceFilter` argument is nullable, so null is passed on unchanged rather
     * than read as false.
     */
    suspend fun getListingConfig(
        required: ListingFilterCriteria,
        additional: ArrayList<ListingFilterCriteria>,
        alwaysIncludePriceFilter: Boolean?,
    ): ListingConfig

    suspend fun getClinicsCityDistrictsTotal(params: FilterParams.Clinic): FilterPlacement

    suspend fun getClinicsMetroStationsTotal(params: FilterParams.Clinic): FilterPlacement

    suspend fun getDoctorsCityDistrictsTotal(params: FilterParams.Doctor): FilterPlacement

    suspend fun getDoctorsMetroStationsTotal(params: FilterParams.Doctor): FilterPlacement

    suspend fun getPricesChart(params: GetListingPricesChartParam): PricesChart

    /**
     * Whether clinics of the listing are found at the given metro stations or city districts.
     */
    suspend fun getShowClinicsGeoSuggest(
        serviceId: Int?,
        specializationId: Int?,
        categoryId: Int?,
        metroStationIds: Set<Int>,
        cityDistrictIds: Set<Int>,
    ): Boolean

    /**
     * Whether doctors of the listing are found at the given metro stations or city districts.
     */
    suspend fun getShowDoctorsGeoSuggest(
        serviceId: Int?,
        symptomId: Int?,
        specialtyId: Int?,
        age: AgeType?,
        approachId: Int?,
        metroStationIds: Set<Int>,
        cityDistrictIds: Set<Int>,
    ): Boolean

    suspend fun getDoctorsWhenTotal(params: GetWhenTotalParams): WhenTotalFilter

    suspend fun getClinicsWhenTotal(params: GetWhenTotalParams): WhenTotalFilter
}
