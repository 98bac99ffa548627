/*
 * Internal Koin definition that builds a SituationalServicesDataSourceImpl from two scope lookups:
 * the SituationalServicesApi and the domain-layer VisitsInteractor.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.situational.SituationalServicesApi
import ru.evlarex.data.net.situational.SituationalServicesDataSourceImpl
import ru.evlarex.domain.rateapp.VisitsInteractor

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x72 : Function2<Scope, ParametersHolder, SituationalServicesDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): SituationalServicesDataSourceImpl {
    val api = scope.get<SituationalServicesApi>(SituationalServicesApi::class, null, null)
    // Both dependencies must be registered. The constructor takes the API first and the interactor
    // second, matching the order of the lookups here.
    val interactor = scope.get<VisitsInteractor>(VisitsInteractor::class, null, null)
    return SituationalServicesDataSourceImpl(api, interactor)
  }
}
