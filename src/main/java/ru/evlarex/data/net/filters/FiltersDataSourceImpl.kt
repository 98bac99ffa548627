/*
 * Turns filter-related network responses into domain models and keeps one user-chosen custom dates
 * filter in an in-memory table. Each suspend method wraps its arguments, together with this
 * instance, in a request object and passes it to executeWithResponse. It then takes the response
 * through requireResult and maps it to a domain type with shared converters. The custom dates
 * filter is the only local state. saveCustomDatesFilter writes it, and getSavedCustomDatesFilter
 * observes it through the same DAO.
 */
package ru.evlarex.data.net.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterDao
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.filters.model.toDomain
import ru.evlarex.data.net.filters.model.toFilterPlacement
import ru.evlarex.data.net.filters.model.toWhenTotalFilter
import ru.evlarex.data.net.filters.model.toPsychologyFilter
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.filters.FiltersDataSource
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.GetWhenTotalParams
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.search.model.FilterPlacement
import ru.evlarex.domain.filters.model.ListingConfig
import ru.evlarex.domain.filters.model.ListingFilterCriteria
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.domain.filters.model.SelectionFilters
import ru.evlarex.domain.search.model.WhenTotalFilter
import ru.evlarex.domain.search.model.CustomDatesFilter

/**
 * Network calls use api, and the saved custom dates filter uses customDatesFilterDao. The two
 * paths share no state.
 */
class FiltersDataSourceImpl(
  internal val api: FiltersApi,
  private val customDatesFilterDao: CustomDatesFilterDao,
) : FiltersDataSource,
  RetrofitDataSource {

  /**
   * Returns a Flow rather than a single read, so collectors get a new value each time observeAll
   * emits. Each emission passes through the wrapper class.
   */
  override fun getSavedCustomDatesFilter(): Flow<CustomDatesFilter?> =
    // The filter is kept as the table's single row, so an empty table means none is saved.
    FiltersDataSourceImplGetSavedCustomDatesFilterInlinedMapClosure(customDatesFilterDao.observeAll().map { it.firstOrNull() })

  /**
   * Upserting under a constant id replaces any earlier filter instead of adding a row. This keeps
   * the single-row rule that getSavedCustomDatesFilter depends on.
   */
  override suspend fun saveCustomDatesFilter(filter: CustomDatesFilter) {
    // The saved filter is stored under the fixed id 1
    customDatesFilterDao.upsert(CustomDatesFilterEntity(1L, filter.from, filter.to))
  }

  /**
   * Any of the four ids may be null. They are handed to the request unchanged.
   */
  override suspend fun getFilters(
    serviceId: Int?,
    approachId: Int?,
    specialityId: Int?,
    cityId: Int?,
  ): SelectionFilters {
    val response = executeWithResponse(
      FiltersDataSourceImplGetFiltersClosure2(
        this,
        serviceId,
        approachId,
        specialityId,
        cityId,
      ),
    ).requireResult()

    return with(response) {
      // Sub-items are taken only from the first approach item. For example, items A (a1, a2) and B
      // (b1) give a1 and a2 only. If approaches is null, the result is null.
      val approaches = approaches?.toPsychologyFilter(
        approaches?.items?.firstOrNull()?.subItems,
      )
      // Sub-items of every topic are merged into one list, and items whose subItems is null are
      // skipped. For example, [a1, a2] and [b1] give [a1, a2, b1].
      val discussTopics = consultationTopics?.toPsychologyFilter(
        consultationTopics?.items?.mapNotNull { it.subItems }?.flatten(),
      )
      // Never null: a missing subServices block or item list yields an empty list.
      val subServices = subServices?.items?.map { it.toIdWithName() } ?: emptyList()
      SelectionFilters(
        approaches,
        discussTopics,
        subServices,
      )
    }
  }

  override suspend fun getListingConfig(
    required: ListingFilterCriteria,
    additional: ArrayList<ListingFilterCriteria>,
    alwaysIncludePriceFilter: Boolean?,
  ): ListingConfig {
    val response = executeWithResponse(
      FiltersDataSourceImplGetListingConfigClosure2(this, required, additional, alwaysIncludePriceFilter),
    ).requireResult()

    return with(response) {
      val sorting = sorting.toDomain()
      val filters = filters
        .mapNotNull { it?.toDomain() }
      val screens =
        filterScreens.mapNotNull {
          // A missing required flag counts as false. Screens without a name are dropped.
          val required = it?.required ?: false
          it?.name?.toDomain(required)
        }
      ListingConfig(
        sorting = sorting,
        filters = filters,
        filterScreens = screens,
      )
    }
  }

  /**
   * All four placement methods map the response with toFilterPlacement. They differ only in the
   * request wrapper and in whether they take clinic or doctor params.
   */
  override suspend fun getClinicsCityDistrictsTotal(params: FilterParams.Clinic): FilterPlacement {
    val response = executeWithResponse(
      FiltersDataSourceImplGetClinicsCityDistrictsTotalClosure2(this, params),
    ).requireResult()
    return response.toFilterPlacement()
  }

  override suspend fun getClinicsMetroStationsTotal(params: FilterParams.Clinic): FilterPlacement {
    val response = executeWithResponse(
      FiltersDataSourceImplGetClinicsMetroStationsTotalClosure2(this, params),
    ).requireResult()
    return response.toFilterPlacement()
  }

  override suspend fun getDoctorsCityDistrictsTotal(params: FilterParams.Doctor): FilterPlacement {
    val response = executeWithResponse(
      FiltersDataSourceImplGetDoctorsCityDistrictsTotalClosure2(this, params),
    ).requireResult()
    return response.toFilterPlacement()
  }

  override suspend fun getDoctorsMetroStationsTotal(params: FilterParams.Doctor): FilterPlacement {
    val response = executeWithResponse(
      FiltersDataSourceImplGetDoctorsMetroStationsTotalClosure2(this, params),
    ).requireResult()
    return response.toFilterPlacement()
  }

  override suspend fun getPricesChart(params: GetListingPricesChartParam): PricesChart {
    val response = executeWithResponse(
      FiltersDataSourceImplGetPricesChartClosure2(this, params),
    ).requireResult()
    // Groups with an elementsCount of zero or less become no bar. For example, counts [3, 0, 5]
    // produce two chart groups. A null priceGroups gives an empty list.
    val translatedPriceGroups = response.priceGroups?.mapNotNull { group ->
      if (group.elementsCount <= 0) return@mapNotNull null
      PricesChartGroup(
        group = group.group,
        count = group.elementsCount,
        leftBorder = group.leftBorder,
        rightBorder = group.rightBorder,
      )
    } ?: emptyList()
    // Bounds are taken from all groups, including the empty ones dropped above, so the chart range
    // can extend past the visible bars. A null or empty priceGroups gives 0f for both.
    val minPrice = response.priceGroups?.minOfOrNull { it.leftBorder } ?: 0f
    val maxPrice = response.priceGroups?.maxOfOrNull { it.rightBorder } ?: 0f
    // Holds exactly two entries, the low bound first and then the high bound.
    val defaultFilterPercentages = listOf(
      response.lowPriceBoundPercent,
      response.highPriceBoundPercent,
    )
    // params is passed into the result, so the chart carries the request it was built from.
    return PricesChart(
      translatedPriceGroups,
      minPrice,
      maxPrice,
      defaultFilterPercentages,
      params,
    )
  }

  /**
   * The id sets are sent as given. Empty sets are passed along rather than replaced with null.
   */
  override suspend fun getShowClinicsGeoSuggest(
    serviceId: Int?,
    specializationId: Int?,
    categoryId: Int?,
    metroStationIds: Set<Int>,
    cityDistrictIds: Set<Int>,
  ): Boolean {
    val response = executeWithResponse(
      FiltersDataSourceImplGetShowClinicsGeoSuggestClosure2(
        this,
        serviceId,
        specializationId,
        categoryId,
        metroStationIds,
        cityDistrictIds,
      ),
    ).requireResult()
    // A null showGeoSuggest is treated the same as false.
    return response.showGeoSuggest == true
  }

  /**
   * Unlike the clinics variant, this one also sends age and approachId. The null-to-false rule for
   * showGeoSuggest is the same.
   */
  override suspend fun getShowDoctorsGeoSuggest(
    serviceId: Int?,
    symptomId: Int?,
    specialtyId: Int?,
    age: AgeType?,
    approachId: Int?,
    metroStationIds: Set<Int>,
    cityDistrictIds: Set<Int>,
  ): Boolean {
    val response = executeWithResponse(
      FiltersDataSourceImplGetShowDoctorsGeoSuggestClosure2(
        this,
        serviceId,
        symptomId,
        specialtyId,
        age,
        approachId,
        metroStationIds,
        cityDistrictIds,
      ),
    ).requireResult()
    return response.showGeoSuggest == true
  }

  /**
   * Doctors and clinics share the toWhenTotalFilter mapping, so only the request wrapper differs
   * between them.
   */
  override suspend fun getDoctorsWhenTotal(params: GetWhenTotalParams): WhenTotalFilter {
    val result = executeWithResponse(
      FiltersDataSourceImplGetDoctorsWhenTotalClosure2(this, params),
    ).requireResult()
    return result.toWhenTotalFilter()
  }

  override suspend fun getClinicsWhenTotal(params: GetWhenTotalParams): WhenTotalFilter {
    val response = executeWithResponse(
      FiltersDataSourceImplGetClinicsWhenTotalClosure2(this, params),
    ).requireResult()
    return response.toWhenTotalFilter()
  }
}
