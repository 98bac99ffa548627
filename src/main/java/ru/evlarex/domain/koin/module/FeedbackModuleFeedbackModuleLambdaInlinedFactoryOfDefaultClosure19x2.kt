/*
 * Makes a new GetFeedbackFaqUseCaseImpl on every Koin resolution, built from the
 * FeedbackDataSource found in the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackFaqUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x2 : Function2<Scope, ParametersHolder, GetFeedbackFaqUseCaseImpl> {
  /**
   * The key for scope.get comes from Utils2.classReferenceOf; the nulls leave qualifier and
   * parameters unset.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackFaqUseCaseImpl = GetFeedbackFaqUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
