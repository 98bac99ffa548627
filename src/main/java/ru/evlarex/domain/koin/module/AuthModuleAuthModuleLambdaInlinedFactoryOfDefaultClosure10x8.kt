package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.PhoneMaskDataSource
import ru.evlarex.domain.auth.SearchPhoneMasksUseCaseImpl

/**
 * Koin factory for SearchPhoneMasksUseCaseImpl. Its only dependency is PhoneMaskDataSource, and p2
 * is unused.
 */
class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x8() : Function2<Scope, ParametersHolder,
    SearchPhoneMasksUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SearchPhoneMasksUseCaseImpl {
    return SearchPhoneMasksUseCaseImpl(p1.get(PhoneMaskDataSource::class, null, null))
  }
}
