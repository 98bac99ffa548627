/*
 * Creates a SendFeedbackMessageUseCaseImpl on every factory call, wired to the FeedbackDataSource
 * that the requesting Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.SendFeedbackMessageUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x10 : Function2<Scope, ParametersHolder, SendFeedbackMessageUseCaseImpl> {
  /**
   * The incoming ParametersHolder reaches only Utils2.classReferenceOf; scope.get gets null for
   * both qualifier and parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): SendFeedbackMessageUseCaseImpl = SendFeedbackMessageUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
