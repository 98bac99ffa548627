/*
 * Makes a new MarkFeedbackMessageViewedUseCaseImpl whenever Koin resolves it, taking the
 * FeedbackDataSource that the requesting scope provides.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.MarkFeedbackMessageViewedUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x13 : Function2<Scope, ParametersHolder, MarkFeedbackMessageViewedUseCaseImpl> {
  /**
   * Lookup needs FeedbackDataSource to be defined in a loaded module, otherwise this call fails at
   * resolution time.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): MarkFeedbackMessageViewedUseCaseImpl = MarkFeedbackMessageViewedUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
