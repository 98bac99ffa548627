/*
 * Koin factory body for DoctorsDataSourceImpl: it fetches a DoctorsApi and a VisitsInteractor from
 * the given scope and constructs the data source from them.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.doctors.DoctorsApi
import ru.evlarex.data.net.doctors.DoctorsDataSourceImpl
import ru.evlarex.domain.rateapp.VisitsInteractor

/** Koin factory that builds [DoctorsDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
/**
 * Declared internal, so only code in the same module can reference this factory class directly.
 */
internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x12 :
  (Scope, ParametersHolder) -> DoctorsDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): DoctorsDataSourceImpl {
    val api = scope.get<DoctorsApi>()
    val visitsInteractor = scope.get<VisitsInteractor>()
    return DoctorsDataSourceImpl(
      api = api,
      visitsInteractor = visitsInteractor
    )
  }
}
