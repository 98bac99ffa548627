/*
 * Creates a GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl from an AuthDataSource and a
 * PhoneMaskDataSource, both resolved by type from the Koin scope, with params ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl
import ru.evlarex.domain.auth.PhoneMaskDataSource

class
AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x6() : Function2<Scope, ParametersHolder,
    GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder):
      GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl {
    // The argument order must match the constructor; both lookups use the default unqualified
    // definition.
    return GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl(
      scope.get(AuthDataSource::class, null, null),
      scope.get(PhoneMaskDataSource::class, null, null)
    )
  }
}
