/*
 * Builds a GetFeedbackMessagesUseCaseImpl per factory call, handing it the FeedbackDataSource
 * resolved from the scope doing the lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x6 : Function2<Scope, ParametersHolder, GetFeedbackMessagesUseCaseImpl> {
  /**
   * scope.get takes its key from Utils2.classReferenceOf and gets no qualifier and no parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackMessagesUseCaseImpl = GetFeedbackMessagesUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
