/*
 * Builds a GetPopularPhoneMasksUseCaseImpl whose sole dependency, PhoneMaskDataSource, comes from
 * the Koin scope by type; params is ignored and each invoke returns a new instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.GetPopularPhoneMasksUseCaseImpl
import ru.evlarex.domain.auth.PhoneMaskDataSource

class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x9() : Function2<Scope, ParametersHolder,
    GetPopularPhoneMasksUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetPopularPhoneMasksUseCaseImpl {
    return GetPopularPhoneMasksUseCaseImpl(scope.get(PhoneMaskDataSource::class, null, null))
  }
}
