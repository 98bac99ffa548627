/*
 * Builds a geographic filter suggestion for a search result from recently used metro stations and
 * city districts. One snapshot of both recent lists is read first. The result's source type then
 * picks either the clinic or the doctor query on the filters data source, which answers whether
 * the suggestion should be shown. A filter is emitted only when that answer is true. Otherwise
 * null is emitted, still as a success.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.FiltersDataSource
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.domain.search.model.SearchResult

class GetGeoFilterUseCaseImpl(
    private val recentlyUsedMetroStationsDataSource: RecentlyUsedMetroStationsDataSource,
    private val recentlyUsedCityDistrictsDataSource: RecentlyUsedCityDistrictsDataSource,
    private val filtersDataSource: FiltersDataSource
) : FlowUseCaseImpl<SearchResult, GeoFilter?>(), GetGeoFilterUseCase {

    override fun createFlow(param: SearchResult): Flow<Result<GeoFilter?>> = flow {
        val filter = getGeoFilter(param)
        emit(Result.success(filter))
    }

    /**
     * Returns null without any suggestion query when both recent lists are empty or when the
     * source type is null.
     */
    private suspend fun getGeoFilter(result: SearchResult): GeoFilter? {
        val usedGeoLocation = getUsedMetroStationsAndCityDistricts() ?: return null
        return when (result.sourceType) {
            SourceType.CLINICS -> getClinicsGeoFilter(result, usedGeoLocation)
            SourceType.DOCTORS -> getDoctorsGeoFilter(result, usedGeoLocation)
            null -> null
        }
    }

    private suspend fun getUsedMetroStationsAndCityDistricts(): Pair<List<MetroStation>, List<CityDistrict>>? {
        // Only the first emission of each source is read.
        val metroStations = recentlyUsedMetroStationsDataSource.getMetroStations().first()
        val cityDistricts = recentlyUsedCityDistrictsDataSource.getCityDistricts().first()
        // A pair is returned as soon as either list has items, so two stations and no districts
        // gives (stations, emptyList).
        return if (metroStations.isEmpty() && cityDistricts.isEmpty()) null
        else metroStations to cityDistricts
    }

    private suspend fun getClinicsGeoFilter(
        result: SearchResult,
        usedGeoLocation: Pair<List<MetroStation>, List<CityDistrict>>,
    ): GeoFilter? {
        // The query gets ids built with mapNotNull and toSet, so entries without an id are skipped
        // and duplicate ids collapse. The returned GeoFilter still carries the full lists,
        // including those entries.
        val (metroStations, cityDistricts) = usedGeoLocation
        val params = result.params
        // Поиск клиники
        val availableDoctors =
            filtersDataSource.getShowClinicsGeoSuggest(
                serviceId = params.serviceId,
                specializationId = params.specializationId,
                categoryId = params.categoryId,
                metroStationIds = metroStations.mapNotNull(MetroStation::id).toSet(),
                cityDistrictIds = cityDistricts.mapNotNull(CityDistrict::id).toSet(),
            )

        // Only a true answer yields a filter, and it holds exactly the recent lists read earlier
        // rather than a subset.
        return if (availableDoctors) {
            GeoFilter(
                cityDistricts = cityDistricts,
                metroStations = metroStations,
            )
        } else {
            null
        }
    }

    /**
     * Unlike the clinic query, this sends symptom, specialty, age and approach ids and leaves out
     * categoryId and specializationId.
     */
    private suspend fun getDoctorsGeoFilter(
        result: SearchResult,
        usedGeoLocation: Pair<List<MetroStation>, List<CityDistrict>>,
    ): GeoFilter? {
        val (metroStations, cityDistricts) = usedGeoLocation
        val params = result.params
        // Поиск доктора
        val availableDoctors =
            filtersDataSource.getShowDoctorsGeoSuggest(
                serviceId = params.serviceId,
                symptomId = params.symptomId,
                specialtyId = params.specialtyId,
                age = params.age,
                approachId = params.approachId,
                metroStationIds = metroStations.mapNotNull(MetroStation::id).toSet(),
                cityDistrictIds = cityDistricts.mapNotNull(CityDistrict::id).toSet(),
            )
        return if (availableDoctors) {
            GeoFilter(
                cityDistricts = cityDistricts,
                metroStations = metroStations,
            )
        } else {
            null
        }
    }
}
