/*
 * Turns each like-toggle Result into a Boolean for the downstream collector. Success becomes true.
 * Failure restores the response's previous liked flag and likes count, posts the error to
 * errorEvents and becomes false.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ToggleLikeFlowCollector(
  private val flowCollector: FlowCollector<Boolean>,
  private val response: Response,
  private val oldLiked: Boolean,
  private val oldLikesCount: Int,
  private val viewModel: UserFeedbackViewModel
) : FlowCollector<Result<Boolean>> {

  override suspend fun emit(value: Result<Boolean>) {
    val result = value.fold(onSuccess = { true }, onFailure = {
      response.isLiked = oldLiked
      response.likesCount = oldLikesCount
      viewModel.errorEvents.postValue(Event(it))
      false
    })
    flowCollector.emit(result)
  }
}
