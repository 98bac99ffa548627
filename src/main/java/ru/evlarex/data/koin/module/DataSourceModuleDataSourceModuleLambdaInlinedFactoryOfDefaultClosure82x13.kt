/*
 * Creates a DoctorsPagedDataSourceImpl for Koin by pulling twelve dependencies out of the supplied
 * scope: the doctors API, analytics helpers, a CoroutineScope, several use cases and two
 * interactors. invoke resolves them one after another in the listed order and passes each to the
 * constructor by name. Construction happens only after every lookup succeeds, so a single missing
 * definition aborts the whole build with Koin's lookup exception.
 */
package ru.evlarex.data.koin.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.doctors.DoctorsApi
import ru.evlarex.data.net.doctors.DoctorsPagedDataSourceImpl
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

/** Koin factory that builds [DoctorsPagedDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x13 :
  (Scope, ParametersHolder) -> DoctorsPagedDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): DoctorsPagedDataSourceImpl {
    val api = scope.get<DoctorsApi>()
    val screenViewUseCase = scope.get<ScreenViewUseCase>()
    // The AppsflyerEventsFactory is held under the local name doctorsEventsFactory and passed on
    // as appsflyerEventsFactory.
    val doctorsEventsFactory = scope.get<AppsflyerEventsFactory>()
    // Resolved by type with no qualifier, so whichever CoroutineScope the scope yields without a
    // name becomes the appScope argument.
    val coroutineScope = scope.get<CoroutineScope>()
    val getUserCachedUseCase = scope.get<GetUserCachedUseCase>()
    val getPointsUseCase = scope.get<GetPointsUseCase>()
    val getFirstAppointmentBannerUseCase = scope.get<GetFirstAppointmentBannerUseCase>()
    val getNestedServicesUseCase = scope.get<GetNestedServicesUseCase>()
    val getListingPricesChartUseCase = scope.get<GetListingPricesChartUseCase>()
    val remoteConfigInteractor = scope.get<RemoteConfigInteractor>()
    val visitsInteractor = scope.get<VisitsInteractor>()
    val logger = scope.get<AnalyticsLogger>()
    // Named arguments map locals to parameters whose names differ, such as logger to
    // analyticsLogger and coroutineScope to appScope, so reordering these lines does not change
    // the wiring.
    return DoctorsPagedDataSourceImpl(
      api = api,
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
