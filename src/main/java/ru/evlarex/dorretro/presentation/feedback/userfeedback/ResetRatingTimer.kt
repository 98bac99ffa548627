/*
 * A single 500 ms countdown that, when it finishes, posts the offer's id as an Event to the view
 * model's resetRatingEvents; ticks do nothing.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import android.os.CountDownTimer
import ru.evlarex.domain.Event
import ru.evlarex.domain.userfeedback.model.ResponseOffer

class ResetRatingTimer(
  private val viewModel: UserFeedbackViewModel,
  private val offer: ResponseOffer
) : CountDownTimer(500L, 500L) {

  override fun onFinish() {
    viewModel.resetRatingEvents.value = Event(offer.id)
  }

  override fun onTick(millisUntilFinished: Long) {}
}
