/*
 * Builds a CleanupLocalFeedbackMessagesUseCaseImpl each time Koin runs this definition, giving it
 * the FeedbackDataSource from the scope doing the lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.CleanupLocalFeedbackMessagesUseCaseImpl
import ru.evlarex.domain.feedback.FeedbackDataSource
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x16 : Function2<Scope, ParametersHolder, CleanupLocalFeedbackMessagesUseCaseImpl> {
  /**
   * The received ParametersHolder is passed only to Utils2.classReferenceOf, never on to
   * scope.get, which gets null for qualifier and parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): CleanupLocalFeedbackMessagesUseCaseImpl = CleanupLocalFeedbackMessagesUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
