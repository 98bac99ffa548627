package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.data.db.subscription.ActionDispatcher

/**
 * Starts the promocode countdown; a null deadline is passed through unchanged to the timer.
 */
internal class ClinicsSearchResultViewModelStartPromocodeTimerClosure(
  private val viewModel: ClinicsSearchResultViewModel,
  private val deadline: Long?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The deadline is the banner's seconds left; each second goes to the refresh trigger, and the
    // banners are loaded again once it runs out.
    viewModel.promocodeTimer.start(
      seconds = deadline,
      onFinish = { viewModel.viewModelScope.launch { viewModel.loadSubscriptionBanners() } },
      action = { countdown -> ActionDispatcher(26, viewModel).invoke(countdown) }
    )
  }

}
