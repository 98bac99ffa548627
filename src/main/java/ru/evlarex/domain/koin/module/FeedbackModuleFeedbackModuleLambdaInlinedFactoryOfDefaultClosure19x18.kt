/*
 * Creates a BatchSocketMessagesUseCaseImpl for each factory call, passing the FeedbackDataSource
 * that the given Koin scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.BatchSocketMessagesUseCaseImpl
import ru.evlarex.domain.feedback.FeedbackDataSource
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x18 : Function2<Scope, ParametersHolder, BatchSocketMessagesUseCaseImpl> {
  /**
   * scope.get uses the key from Utils2.classReferenceOf with no qualifier and no parameters, hence
   * both nulls.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): BatchSocketMessagesUseCaseImpl = BatchSocketMessagesUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
