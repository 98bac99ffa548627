/*
 * Builds a GetDiariesUseCaseImpl for Koin by resolving a HealthTrackerDataSource from the calling
 * Scope and passing it to the constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.healthtracker.GetDiariesUseCaseImpl
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource

class DiariesModuleDiariesModuleLambdaInlinedFactoryOfDefaultClosure25x4 :
    Function2<Scope, ParametersHolder, GetDiariesUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiariesUseCaseImpl {
    // Koin throws here if no HealthTrackerDataSource definition can be reached from this scope.
    val source = scope.get<HealthTrackerDataSource>()
    return GetDiariesUseCaseImpl(source)
  }
}
