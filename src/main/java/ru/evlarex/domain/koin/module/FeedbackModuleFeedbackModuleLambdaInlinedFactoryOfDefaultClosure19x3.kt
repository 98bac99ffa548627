/*
 * Assembles a GetFeedbackUnreadMessagesUseCaseImpl from two dependencies resolved in the calling
 * scope on every factory call: the FeedbackDataSource and a GetAppEventsUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x3 : Function2<Scope, ParametersHolder, GetFeedbackUnreadMessagesUseCaseImpl> {
  /**
   * FeedbackDataSource is keyed through Utils2.classReferenceOf, while GetAppEventsUseCase is
   * looked up directly by its class; both must be defined, in this constructor order, or
   * resolution fails.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackUnreadMessagesUseCaseImpl = GetFeedbackUnreadMessagesUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java),
      null, null), scope.get<GetAppEventsUseCase>(GetAppEventsUseCase::class, null, null))
}
