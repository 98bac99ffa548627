/*
 * Produces a CreateFeedbackRequestUseCaseImpl on every Koin resolution, passing the
 * FeedbackDataSource that the requesting scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.CreateFeedbackRequestUseCaseImpl
import ru.evlarex.domain.feedback.FeedbackDataSource
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x8 : Function2<Scope, ParametersHolder, CreateFeedbackRequestUseCaseImpl> {
  /**
   * The key comes from Utils2.classReferenceOf; the two nulls mean scope.get uses no qualifier and
   * no parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): CreateFeedbackRequestUseCaseImpl = CreateFeedbackRequestUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
