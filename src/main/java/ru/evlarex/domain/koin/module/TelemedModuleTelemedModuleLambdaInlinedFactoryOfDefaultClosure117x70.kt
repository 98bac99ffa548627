package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionMiniReviewsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSubscriptionMiniReviewsUseCaseImpl from the scope's TelemedDataSource; p2 stays
 * unused.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x70 : Function2<Scope, ParametersHolder, GetSubscriptionMiniReviewsUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetSubscriptionMiniReviewsUseCaseImpl = GetSubscriptionMiniReviewsUseCaseImpl(p1.get(TelemedDataSource::class))
}
