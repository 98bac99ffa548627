/*
 * Builds a ClinicsDataSourceImpl for Koin from twelve dependencies taken out of the given scope:
 * the clinics API, analytics helpers, a CoroutineScope, five use cases and two interactors. The
 * set of types matches the DoctorsPagedDataSourceImpl factory except that ClinicsApi replaces
 * DoctorsApi and goes to the clinicsApi parameter. The lookups run in sequence, and the
 * constructor is called only once all of them succeed.
 */
package ru.evlarex.data.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicsApi
import ru.evlarex.data.net.clinics.ClinicsDataSourceImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.ScreenViewUseCase
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.services.GetNestedServicesUseCase
import ru.evlarex.domain.user.GetUserCachedUseCase

/** Koin factory that builds [ClinicsDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x15 :
  (Scope, ParametersHolder) -> ClinicsDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): ClinicsDataSourceImpl {
    val api = scope.get<ClinicsApi>()
    val screenViewUseCase = scope.get<ScreenViewUseCase>()
    // The local name doctorsEventsFactory is kept as it stands; it feeds the
    // appsflyerEventsFactory parameter.
    val doctorsEventsFactory = scope.get<AppsflyerEventsFactory>()
    // Becomes the appScope argument; it is resolved by type alone, so the scope must offer a
    // CoroutineScope definition reachable without a qualifier.
    val coroutineScope = scope.get<CoroutineScope>()
    val getUserCachedUseCase = scope.get<GetUserCachedUseCase>()
    val getPointsUseCase = scope.get<GetPointsUseCase>()
    val getFirstAppointmentBannerUseCase = scope.get<GetFirstAppointmentBannerUseCase>()
    val getNestedServicesUseCase = scope.get<GetNestedServicesUseCase>()
    val getListingPricesChartUseCase = scope.get<GetListingPricesChartUseCase>()
    val remoteConfigInteractor = scope.get<RemoteConfigInteractor>()
    val visitsInteractor = scope.get<VisitsInteractor>()
    val logger = scope.get<AnalyticsLogger>()
    // Arguments are matched by name, so the order of the twelve lookups above can change without
    // altering which value reaches which parameter.
    return ClinicsDataSourceImpl(
      clinicsApi = api,
      screenViewUseCase = screenViewUseCase,
      appsflyerEventsFactory = doctorsEventsFactory,
      appScope = coroutineScope,
      getUserCachedUseCase = getUserCachedUseCase,
      getPointsUseCase = getPointsUseCase,
      getFirstAppointmentBannerUseCase = getFirstAppointmentBannerUseCase,
      getNestedServicesUseCase = getNestedServicesUseCase,
      getListingPricesChartUseCase = getListingPricesChartUseCase,
      remoteConfigInteractor = remoteConfigInteractor,
      visitsInteractor = visitsInteractor,
      analyticsLogger = logger
    )
  }
}
