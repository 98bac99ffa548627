package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSpecialitiesFiltersUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds GetSpecialitiesFiltersUseCaseImpl; the only dependency comes from the scope, so params is
 * ignored.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x6 : Function2<Scope, ParametersHolder, GetSpecialitiesFiltersUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetSpecialitiesFiltersUseCaseImpl = GetSpecialitiesFiltersUseCaseImpl(scope.get(TelemedDataSource::class))
}
