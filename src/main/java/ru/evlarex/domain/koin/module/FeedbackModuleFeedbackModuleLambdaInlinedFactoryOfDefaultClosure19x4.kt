/*
 * Creates a GetActiveFeedbackRequestsUseCaseImpl for each Koin request, passing in the
 * FeedbackDataSource that the requesting scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetActiveFeedbackRequestsUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x4 : Function2<Scope, ParametersHolder, GetActiveFeedbackRequestsUseCaseImpl> {
  /**
   * The ParametersHolder goes only to Utils2.classReferenceOf; scope.get itself receives null
   * qualifier and null parameters.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetActiveFeedbackRequestsUseCaseImpl = GetActiveFeedbackRequestsUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
