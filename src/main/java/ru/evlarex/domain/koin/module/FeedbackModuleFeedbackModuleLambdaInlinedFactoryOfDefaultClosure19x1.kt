/*
 * Builds a new GetFeedbackNavigatorUseCaseImpl each time Koin runs this factory, handing it the
 * FeedbackDataSource resolved from the scope doing the lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackNavigatorUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x1 : Function2<Scope, ParametersHolder, GetFeedbackNavigatorUseCaseImpl> {
  /**
   * The lookup key comes from Utils2.classReferenceOf; the two nulls pass no qualifier and no
   * parameters on to scope.get.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackNavigatorUseCaseImpl = GetFeedbackNavigatorUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
