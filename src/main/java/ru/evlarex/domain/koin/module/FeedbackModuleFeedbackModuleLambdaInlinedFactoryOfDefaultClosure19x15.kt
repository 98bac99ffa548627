/*
 * Returns a fresh GetFeedbackAttachProgressUploadUseCaseImpl for every Koin resolution, built on
 * the FeedbackDataSource that the calling scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.feedback.FeedbackDataSource
import ru.evlarex.domain.feedback.GetFeedbackAttachProgressUploadUseCaseImpl
import app.di2.Utils2

class FeedbackModuleFeedbackModuleLambdaInlinedFactoryOfDefaultClosure19x15 : Function2<Scope, ParametersHolder, GetFeedbackAttachProgressUploadUseCaseImpl> {
  /**
   * Nothing is cached here: a second lookup runs this again and yields another instance, though
   * the data source may be shared if it is defined as a single.
   */
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): GetFeedbackAttachProgressUploadUseCaseImpl = GetFeedbackAttachProgressUploadUseCaseImpl(scope.get<FeedbackDataSource>(Utils2.classReferenceOf(scope,
      "\$this\$factory", it, "it", FeedbackDataSource::class.java), null, null))
}
