/*
 * Builds a StoriesDataSourceImpl from StoriesApi and VisitsInteractor, both resolved unqualified
 * from the Koin scope and passed in the order they are looked up.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.stories.StoriesApi
import ru.evlarex.data.net.stories.StoriesDataSourceImpl
import ru.evlarex.domain.rateapp.VisitsInteractor

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x36 :
    Function2<Scope, ParametersHolder, StoriesDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): StoriesDataSourceImpl {
    val storiesApi: StoriesApi = scope.get(StoriesApi::class, null, null)
    // The favorites data source also resolves this type, so both receive whatever the scope binds
    // to VisitsInteractor.
    val visitsInteractor: VisitsInteractor = scope.get(VisitsInteractor::class, null, null)
    return StoriesDataSourceImpl(storiesApi, visitsInteractor)
  }
}
