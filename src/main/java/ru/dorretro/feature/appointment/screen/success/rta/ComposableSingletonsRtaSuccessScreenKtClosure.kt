/*
 * A composable function object with no arguments that renders RtaSuccessScreen with
 * RtaSuccessPreviewData as content, five empty callbacks and a full-size modifier.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsRtaSuccessScreenKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RtaSuccessScreen(
            UiState.Content(data = RtaSuccessPreviewData),
            {},
            {},
            {},
            {},
            {},
            Modifier.fillMaxSize(),
        )
    }
}
