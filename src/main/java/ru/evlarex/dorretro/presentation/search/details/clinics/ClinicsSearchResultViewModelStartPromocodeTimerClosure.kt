package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.db.subscription.ActionDispatcher

/**
 * Starts the promocode countdown; a null deadline is passed through unchanged to the timer.
 */
internal class ClinicsSearchResultViewModelStartPromocodeTimerClosure(
  private val viewModel: ClinicsSearchResultViewModel,
  private val deadline: Long?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.promocodeTimer.start(
      deadlineMs = deadline,
      onTick = PromocodeTimerTickCallback(),
      action = ActionDispatcher(26, viewModel)
    )
  }

}
