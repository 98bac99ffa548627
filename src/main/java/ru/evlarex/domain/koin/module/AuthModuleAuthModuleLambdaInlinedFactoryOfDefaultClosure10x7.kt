/*
 * Builds a GetPhoneMaskByCountryCodeUseCaseImpl from a PhoneMaskDataSource and a
 * GetPhoneMasksAndUpdateInMemoryDatabaseUseCase resolved from the Koin scope, ignoring params.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.GetPhoneMaskByCountryCodeUseCaseImpl
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCase
import ru.evlarex.domain.auth.PhoneMaskDataSource

class
AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x7() : Function2<Scope, ParametersHolder,
    GetPhoneMaskByCountryCodeUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetPhoneMaskByCountryCodeUseCaseImpl {
    // The second argument is looked up by that interface type, so whatever definition Koin binds
    // to it is injected.
    return GetPhoneMaskByCountryCodeUseCaseImpl(
      scope.get(PhoneMaskDataSource::class, null, null),
      scope.get(GetPhoneMasksAndUpdateInMemoryDatabaseUseCase::class, null, null)
    )
  }
}
