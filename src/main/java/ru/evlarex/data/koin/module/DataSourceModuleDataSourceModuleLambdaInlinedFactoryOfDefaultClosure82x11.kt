/*
 * Assembles a FeedbackDataSourceImpl for Koin from five scope dependencies: the feedback API, a
 * Gson instance and three DAOs for messages, file uploads and drafts. All five are resolved in
 * sequence inside invoke and then handed over through named constructor arguments.
 */
package ru.evlarex.data.koin.module

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadsDao
import ru.evlarex.data.net.feedback.FeedbackApi
import ru.evlarex.data.net.feedback.FeedbackDataSourceImpl

/** Koin factory that builds [FeedbackDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x11 :
  (Scope, ParametersHolder) -> FeedbackDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): FeedbackDataSourceImpl {
    val api = scope.get<FeedbackApi>()
    val gson = scope.get<Gson>()
    val feedbackMessagesDao = scope.get<FeedbackMessagesDao>()
    val feedbackFileUploadsDao = scope.get<FeedbackFileUploadsDao>()
    val feedbackDraftsDao = scope.get<FeedbackDraftsDao>()
    // The local names differ from the parameter names here (feedbackMessagesDao goes to
    // messagesDao, and so on), so the named arguments, not their position, decide which DAO lands
    // in which slot.
    return FeedbackDataSourceImpl(
      api = api,
      gson = gson,
      messagesDao = feedbackMessagesDao,
      fileUploadsDao = feedbackFileUploadsDao,
      draftsDao = feedbackDraftsDao
    )
  }
}
