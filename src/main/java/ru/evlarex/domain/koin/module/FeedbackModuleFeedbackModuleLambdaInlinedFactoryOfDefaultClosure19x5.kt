/*
 * Returns a new GetPagedArchivedFeedbackRequestsUseCaseImpl every time Koin resolves it, wired to
 * the FeedbackDataSource from the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x5 : Function2<Scope, ParametersHolder, GetPagedArchivedFeedbackRequestsUseCaseImpl> {
  /**
   * Lookup of FeedbackDataSource runs here on each call, so a missing definition fails at
   * resolution time, not at module load.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetPagedArchivedFeedbackRequestsUseCaseImpl = GetPagedArchivedFeedbackRequestsUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
