/*
 * Creates a MiniLandingDataSourceImpl for Koin from the MiniLandingApi and the VisitsInteractor,
 * both taken from the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.landing.MiniLandingApi
import ru.evlarex.data.net.landing.MiniLandingDataSourceImpl
import ru.evlarex.domain.rateapp.VisitsInteractor

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x78 : Function2<Scope, ParametersHolder, MiniLandingDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): MiniLandingDataSourceImpl {
    val api = scope.get<MiniLandingApi>(MiniLandingApi::class, null, null)
    val interactor = scope.get<VisitsInteractor>(VisitsInteractor::class, null, null)
    // This follows the same API-plus-VisitsInteractor shape as the situational services and
    // Web2App definitions.
    return MiniLandingDataSourceImpl(api, interactor)
  }
}
