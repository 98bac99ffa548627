/*
 * Builds a GetFeedbackDraftUseCaseImpl each time this factory runs, supplying the
 * FeedbackDataSource resolved from the requesting scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackDraftUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x20 : Function2<Scope, ParametersHolder, GetFeedbackDraftUseCaseImpl> {
  /**
   * A missing FeedbackDataSource definition makes this lookup fail when the use case is requested.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackDraftUseCaseImpl = GetFeedbackDraftUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
