/*
 * Constructs an UploadFeedbackAttachmentUseCaseImpl on each factory call, its only dependency
 * being the FeedbackDataSource resolved from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.UploadFeedbackAttachmentUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x14 : Function2<Scope, ParametersHolder, UploadFeedbackAttachmentUseCaseImpl> {
  /**
   * Utils2.classReferenceOf turns the scope, parameters and FeedbackDataSource's Java class into
   * the key for scope.get; qualifier and parameters stay null.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): UploadFeedbackAttachmentUseCaseImpl = UploadFeedbackAttachmentUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
