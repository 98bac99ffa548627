package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.PhoneMaskDataSource
import ru.evlarex.domain.auth.SearchPhoneMasksUseCaseImpl

/**
 * Koin factory for SearchPhoneMasksUseCaseImpl. Its only dependency is PhoneMaskDataSource, and params
 * is unused.
 */
class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x8() : Function2<Scope, ParametersHolder,
    SearchPhoneMasksUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SearchPhoneMasksUseCaseImpl {
    return SearchPhoneMasksUseCaseImpl(scope.get(PhoneMaskDataSource::class, null, null))
  }
}
