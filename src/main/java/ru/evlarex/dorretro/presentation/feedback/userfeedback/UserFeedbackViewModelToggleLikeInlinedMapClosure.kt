/*
 * A cold Flow of Booleans that, on each collection, collects the like-toggle result flow through a
 * ToggleLikeFlowCollector, so the caller sees true on success and false after a rolled-back
 * failure.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.response.clinicordoctor.model.Response

class UserFeedbackViewModelToggleLikeInlinedMapClosure(
  private val flow: Flow<Result<Boolean>>,
  private val response: Response,
  private val oldLiked: Boolean,
  private val oldLikesCount: Int,
  private val viewModel: UserFeedbackViewModel
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(ToggleLikeFlowCollector(collector, response, oldLiked, oldLikesCount, viewModel))
  }
}
