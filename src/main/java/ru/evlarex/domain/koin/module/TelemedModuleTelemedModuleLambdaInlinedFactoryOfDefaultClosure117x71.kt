package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionPointsSliderUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds GetSubscriptionPointsSliderUseCaseImpl using TelemedDataSource from p1; parameters passed
 * at injection are dropped.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x71 : Function2<Scope, ParametersHolder, GetSubscriptionPointsSliderUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetSubscriptionPointsSliderUseCaseImpl = GetSubscriptionPointsSliderUseCaseImpl(p1.get(TelemedDataSource::class))
}
