/*
 * Supplies Koin with an AppointmentsDataSourceImpl, built from an AppointmentsApi and a
 * VisitsInteractor that are both looked up by type in the scope passed to invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.appointments.AppointmentsApi
import ru.evlarex.data.net.appointments.AppointmentsDataSourceImpl
import ru.evlarex.domain.rateapp.VisitsInteractor

/** Koin factory that builds [AppointmentsDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x10 :
  (Scope, ParametersHolder) -> AppointmentsDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): AppointmentsDataSourceImpl {
    // Each lookup uses the type alone with no qualifier, so the scope needs a definition for each
    // type; a missing one makes get throw before the constructor runs.
    val api = scope.get<AppointmentsApi>()
    val visitsInteractor = scope.get<VisitsInteractor>()
    return AppointmentsDataSourceImpl(
      api = api,
      visitsInteractor = visitsInteractor
    )
  }
}
