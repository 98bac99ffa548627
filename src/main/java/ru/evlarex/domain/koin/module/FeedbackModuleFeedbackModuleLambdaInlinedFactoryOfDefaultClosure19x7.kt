/*
 * Makes a fresh AuthFeedbackPusherUseCaseImpl whenever Koin runs this definition, built on the
 * FeedbackDataSource found in the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.AuthFeedbackPusherUseCaseImpl
import ru.evlarex.domain.feedback.FeedbackDataSource
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x7 : Function2<Scope, ParametersHolder, AuthFeedbackPusherUseCaseImpl> {
  /**
   * Each invocation resolves the data source again and returns a distinct use case instance.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): AuthFeedbackPusherUseCaseImpl = AuthFeedbackPusherUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
