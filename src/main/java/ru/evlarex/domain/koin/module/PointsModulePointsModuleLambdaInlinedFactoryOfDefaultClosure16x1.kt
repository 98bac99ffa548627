/*
 * Builds a FetchCertificatesUseCaseImpl from a Koin scope, giving it a points data source and an
 * app-events use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.usecaseimpl.FetchCertificatesUseCaseImpl

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x1 : Function2<Scope, ParametersHolder, FetchCertificatesUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchCertificatesUseCaseImpl {
    // Both arguments are looked up by type in the scope, left to right, and Koin throws if either
    // has no definition reachable from it.
    return FetchCertificatesUseCaseImpl(scope.get<PointsDataSource>(), scope.get<GetAppEventsUseCase>(), )
  }
}
