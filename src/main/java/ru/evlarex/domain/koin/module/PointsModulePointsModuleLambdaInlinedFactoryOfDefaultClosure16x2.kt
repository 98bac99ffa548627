/*
 * Builds a GetCertificateDataUseCaseImpl from a Koin scope by combining four use cases:
 * certificate fetching, points, user and expiring points.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.GetExpirePointsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.usecaseimpl.GetCertificateDataUseCaseImpl
import ru.evlarex.domain.user.GetUserUseCase

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x2 : Function2<Scope, ParametersHolder,
    GetCertificateDataUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCertificateDataUseCaseImpl {
    // Each dependency is requested as an interface, so the scope must define all four types. They
    // are passed positionally in the constructor's order, and the first missing one makes Koin
    // throw before the later lookups run.
    return GetCertificateDataUseCaseImpl(scope.get<FetchCertificatesUseCase>(), scope.get<GetPointsUseCase>(),
        scope.get<GetUserUseCase>(), scope.get<GetExpirePointsUseCase>(), )
  }
}
