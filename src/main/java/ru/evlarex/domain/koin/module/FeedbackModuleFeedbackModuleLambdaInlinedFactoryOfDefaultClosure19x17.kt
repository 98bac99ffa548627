/*
 * Hands Koin a new ReuploadLocalFeedbackAttachmentUseCaseImpl per request, wired to the
 * FeedbackDataSource resolved from the requesting scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.ReuploadLocalFeedbackAttachmentUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x17 : Function2<Scope, ParametersHolder, ReuploadLocalFeedbackAttachmentUseCaseImpl> {
  /**
   * Resolution of FeedbackDataSource happens inside this call, so a missing definition surfaces
   * only when this use case is first requested.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): ReuploadLocalFeedbackAttachmentUseCaseImpl = ReuploadLocalFeedbackAttachmentUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
