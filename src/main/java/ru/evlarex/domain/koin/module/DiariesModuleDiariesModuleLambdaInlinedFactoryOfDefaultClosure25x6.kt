/*
 * Creates a GetDiaryTabsUseCaseImpl whenever it is invoked, wiring it to the
 * HealthTrackerDataSource that the supplied Koin Scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.healthtracker.GetDiaryTabsUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource

class DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x6 :
    Function2<Scope, ParametersHolder, GetDiaryTabsUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiaryTabsUseCaseImpl {
    // The data source instance comes from Koin, so how HealthTrackerDataSource is registered
    // decides whether separate calls share one instance.
    val source = scope.get<HealthTrackerDataSource>()
    return GetDiaryTabsUseCaseImpl(source)
  }
}
