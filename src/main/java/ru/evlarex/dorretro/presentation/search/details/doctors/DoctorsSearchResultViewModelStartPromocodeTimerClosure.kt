package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the view model's promocode timer; the scope argument is unused.
 */
internal class DoctorsSearchResultViewModelStartPromocodeTimerClosure(
    private val viewModel: DoctorsSearchResultViewModel,
    private val deadline: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The deadline is the banner's seconds left; a null one starts nothing. Each second goes to
        // the refresh trigger the banner item reads.
        viewModel.promocodeTimer.start(
            seconds = deadline,
            onFinish = viewModel::onPromocodeTimerFinished,
            action = { countdown -> viewModel.refreshTrigger.value = countdown },
        )
    }
}
