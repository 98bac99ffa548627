/*
 * Produces a SaveFeedbackDraftUseCaseImpl whenever Koin resolves it, handing over the
 * FeedbackDataSource from the scope doing the lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.SaveFeedbackDraftUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x19 : Function2<Scope, ParametersHolder, SaveFeedbackDraftUseCaseImpl> {
  /**
   * Each call yields a distinct instance; scope.get gets no qualifier and no parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): SaveFeedbackDraftUseCaseImpl = SaveFeedbackDraftUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
