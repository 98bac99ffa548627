/*
 * Suspend function object that ignores the coroutine scope it is given and tells the view model's
 * tutorials manager to mark the tutorial as shown.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope

/**
 * Вызывается при показе туториала на экране [DorretroPlusViewModel].
 */
internal class DorretroPlusViewModelOnTutorialShowClosure(
    private val viewModel: DorretroPlusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tutorialsManager.markTutorialShown()
    }
}
