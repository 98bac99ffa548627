/*
 * Supplies Koin with a fresh ResendLocalFeedbackMessageUseCaseImpl per resolution, built on the
 * FeedbackDataSource found in the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.ResendLocalFeedbackMessageUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x11 : Function2<Scope, ParametersHolder, ResendLocalFeedbackMessageUseCaseImpl> {
  /**
   * If no FeedbackDataSource definition is loaded, scope.get fails here, when this use case is
   * resolved rather than when the module loads.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): ResendLocalFeedbackMessageUseCaseImpl = ResendLocalFeedbackMessageUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
