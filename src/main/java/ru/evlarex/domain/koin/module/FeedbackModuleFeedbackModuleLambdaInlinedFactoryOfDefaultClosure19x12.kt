/*
 * Produces a RemoveLocalFeedbackMessageUseCaseImpl for each Koin factory request, passing in the
 * FeedbackDataSource resolved from the given scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.RemoveLocalFeedbackMessageUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x12 : Function2<Scope, ParametersHolder, RemoveLocalFeedbackMessageUseCaseImpl> {
  /**
   * The type key for scope.get comes from Utils2.classReferenceOf; the null arguments mean no
   * qualifier and no parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): RemoveLocalFeedbackMessageUseCaseImpl = RemoveLocalFeedbackMessageUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
