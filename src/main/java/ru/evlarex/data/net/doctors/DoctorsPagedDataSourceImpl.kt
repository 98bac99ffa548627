/*
 * Loads a paged doctors listing and gathers the data shown with it: remote config, points,
 * first-appointment promo status, nested services and a prices chart. getPagedDoctors opens a
 * coroutine scope and hands the params and this instance to a closure object, while
 * fetchPagedDoctorsData wraps its request in executeWithResponse and returns the response's
 * result. The remoteConfig and firstAppointmentPromoStatus fields keep their first loaded value
 * for the life of the instance, and points does too once a load succeeds.
 */
package ru.evlarex.data.net.doctors

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.config.RemoteConfig
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.doctors.DoctorsPagedDataSource
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.data.net.doctors.model.PagedDoctorsDto
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.filters.model.WhenCountParams
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.services.GetNestedServicesUseCase
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils

class DoctorsPagedDataSourceImpl(
    val api: DoctorsApi,
    val screenViewUseCase: ScreenViewUseCase,
    val appsflyerEventsFactory: AppsflyerEventsFactory,
    val appScope: CoroutineScope,
    val getUserCachedUseCase: GetUserCachedUseCase,
    val getPointsUseCase: GetPointsUseCase,
    val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    val getNestedServicesUseCase: GetNestedServicesUseCase,
    val getListingPricesChartUseCase: GetListingPricesChartUseCase,
    val remoteConfigInteractor: RemoteConfigInteractor,
    val visitsInteractor: VisitsInteractor,
    val analyticsLogger: AnalyticsLogger
) : DoctorsPagedDataSource, RetrofitDataSource {

  // Cached after the first load
  var firstAppointmentPromoStatus: Boolean? = null

  /**
   * Null until fetchRemoteConfig first runs; after that every call returns this stored value.
   */
  var remoteConfig: RemoteConfig? = null

  /**
   * Null means not loaded yet or the last load gave nothing, so fetchPoints asks the use case
   * again in that case.
   */
  var points: Points? = null


  /**
   * coroutineScope suspends until the closure and every coroutine it starts have finished, so a
   * child failure cancels its siblings and is rethrown here.
   */
  override suspend fun getPagedDoctors(params: GetPagedDoctorsParams) =
      coroutineScope(DoctorsPagedDataSourceImplGetDoctorsClosure2(params, this))

  suspend fun fetchPagedDoctorsData(params: GetPagedDoctorsParams): PagedDoctorsDto? {

    val doctorsParams = params.doctorsParams

    // Null when either filters or whenFilter is absent; the null is passed on to the request as
    // is.
    val whenCountParams = doctorsParams.filters?.whenFilter?.let { WhenCountParams.fromFilter(it) }

    // The result of executeWithResponse can be null, which the caller receives unchanged.
    return executeWithResponse(
        DoctorsPagedDataSourceImplFetchPagedDoctorsDataClosure2(this, doctorsParams, whenCountParams, params)
    ).result
  }

  suspend fun fetchRemoteConfig(): RemoteConfig {
    if (remoteConfig == null) {
      remoteConfig = remoteConfigInteractor.getRemoteConfig()
    }

    return remoteConfig!!
  }

  /**
   * A null serviceId skips the use case entirely; only the flow's first emission is read, and an
   * empty flow or a failed result gives null.
   */
  suspend fun fetchNestedServices(serviceId: Int?) =
      serviceId?.let { getNestedServicesUseCase(serviceId).firstOrNull()?.getOrNull() }

  suspend fun fetchPoints(): Points? {
    if (points == null) {
      points = getPointsUseCase(Unit).firstOrNull()?.getOrNull()
    }
    return points
  }

  suspend fun fetchFirstAppointmentPromoStatus(): Boolean {
    if (firstAppointmentPromoStatus == null) {
      // An empty flow or a failed result is stored as false, so the banner is never requested
      // again for this instance.
      firstAppointmentPromoStatus =
          getFirstAppointmentBannerUseCase(Unit).firstOrNull()?.getOrNull()?.isParticipating ?: false
    }
    // The stored value is non-null after the branch above, so the fallback only satisfies the
    // nullable type.
    return firstAppointmentPromoStatus ?: false
  }

  suspend fun fetchPricesChart(params: GetDoctorsParams): PricesChart? {

    // Only a by-price sort with no other filters gets a chart, e.g. by-price sorting while
    // hasFilters() is true returns null here.
    if (params.filters?.sortFilter != SortOptions.BY_PRICE || params.hasFilters()) return null

    // If fromSearchParams yields null, no chart request is made.
    val chartParams = GetListingPricesChartParam.fromSearchParams(
        sourceType = SourceType.DOCTORS,
        searchParams = params.searchResult?.params,
        entityId = null
    ) ?: return null

    return getListingPricesChartUseCase(chartParams).firstOrNull()?.getOrNull()
  }

  /**
   * A null date gives a null string instead of a formatted one.
   */
  fun formatDate(date: LocalDate?): String? {
    return date?.let { DateTimeFormatUtils.formatLocalDate(it) }
  }

  /**
   * @param page cur page
   * @param pages total pages
   * @param total total items
   * @param near near items
   * @param nearPremium premium
   * @param far far items
   * @param farGoodRating far items with good rating
   * @param rta rta accessed items
   */
  data class PageContext(
      val page: Int?,
      val pages: Int?,
      val total: Int?,
      val near: Int,
      val nearPremium: Int?,
      val far: Int,
      val farGoodRating: Int?,
      val rta: Int,
      val shareLink: String?,
      val furlId: Int?,
      val furlUrl: String?
  )

  companion object
}
