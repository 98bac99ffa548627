/*
 * Signals that the mobile phone bottom sheet was shown by sending Unit to the view model's
 * channel.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOnMobilePhoneBottomSheetShowClosure(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mobilePhoneBottomSheetShown.send(Unit)
    }
}
