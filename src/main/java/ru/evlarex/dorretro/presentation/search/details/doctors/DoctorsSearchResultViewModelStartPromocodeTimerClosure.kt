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
        // A null deadline is passed through as is, and its handling is left to start2.
        viewModel.promocodeTimer.start2(
            deadline = deadline,
            onTick = PromocodeTimerTick(),
            onFinished = viewModel::onPromocodeTimerFinished,
        )
    }
}
