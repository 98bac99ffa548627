/*
 * Supplies a composable lambda that draws HealthTrackerBottomSheetScreen with an empty callback
 * and PaddingValues(), which is zero on every side, passed by position.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// Preview content for the health tracker bottom sheet
private class ComposableSingletonsHealthTrackerBottomSheetKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HealthTrackerBottomSheetScreen(
            {},
            PaddingValues(),
        )
    }
}
