/*
 * Creates a GetFeedbackRequestUseCaseImpl per factory call, wired to the FeedbackDataSource from
 * the scope doing the lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackRequestUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x9 : Function2<Scope, ParametersHolder, GetFeedbackRequestUseCaseImpl> {
  /**
   * A missing FeedbackDataSource definition surfaces here, when this use case is first requested.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackRequestUseCaseImpl = GetFeedbackRequestUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
