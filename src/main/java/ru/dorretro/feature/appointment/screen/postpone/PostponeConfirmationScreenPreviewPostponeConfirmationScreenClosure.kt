/*
 * Renders PostponeConfirmationScreen with the fixed sample data and a click handler that does
 * nothing, wrapped as a composable lambda object.
 */
package ru.dorretro.feature.appointment.screen.postpone

import androidx.compose.runtime.Composable

private class PostponeConfirmationScreenPreviewPostponeConfirmationScreenClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PostponeConfirmationScreen(
            data = FakePostponeConfirmationScreenUiStateProviderGetDataClosure(),
            onConfirmClick = {}
        )
    }
}
