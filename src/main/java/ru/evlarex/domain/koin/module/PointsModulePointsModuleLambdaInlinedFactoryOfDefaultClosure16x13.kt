/*
 * Builds the certificate-details use case implementation named in the signature from a Koin scope,
 * giving it the PointsDataSource resolved there.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.points.GetOzonCertificateDetailsUseCaseImpl
import ru.evlarex.domain.points.PointsDataSource

class PointsModulePointsModuleLambdaInlinedFactoryOfDefaultClosure16x13 : Function2<Scope, ParametersHolder,
    GetOzonCertificateDetailsUseCaseImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOzonCertificateDetailsUseCaseImpl {
    // Only PointsDataSource is requested, so building this use case depends on no other binding in
    // the scope.
    return GetOzonCertificateDetailsUseCaseImpl(scope.get<PointsDataSource>(), )
  }
}
