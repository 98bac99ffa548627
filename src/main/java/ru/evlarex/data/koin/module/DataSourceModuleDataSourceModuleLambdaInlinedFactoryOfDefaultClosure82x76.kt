/*
 * Internal Koin definition that produces a Web2AppDataSourceImpl from the Web2AppApi and the
 * VisitsInteractor found in the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.web2app.Web2AppApi
import ru.evlarex.data.net.web2app.Web2AppDataSourceImpl
import ru.evlarex.domain.rateapp.VisitsInteractor

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x76 : Function2<Scope, ParametersHolder, Web2AppDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): Web2AppDataSourceImpl {
    val api = scope.get<Web2AppApi>(Web2AppApi::class, null, null)
    // This is resolved after the API. If either lookup fails, Koin throws and no data source is
    // created.
    val interactor = scope.get<VisitsInteractor>(VisitsInteractor::class, null, null)
    return Web2AppDataSourceImpl(api, interactor)
  }
}
