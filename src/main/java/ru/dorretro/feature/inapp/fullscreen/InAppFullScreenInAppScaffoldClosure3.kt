/*
 * Builds the action-button block. InAppActionsBlock receives the in-app, the primary and secondary
 * callbacks, 16 dp of horizontal padding and an InAppActionsContent caption built from the same
 * data.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionsBlock

internal class InAppFullScreenInAppScaffoldClosure3(
    private val data: FullScreenInAppDataUiModel,
    private val state: FullScreenInAppStateImpl,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The block only needs inApp, but the caption gets the whole data because it also reads
        // tariffs.
        val inApp = data.inApp
        // The buttons are disabled while the state is loading.
        InAppActionsBlock(
            inApp = inApp,
            onClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            isEnabled = !state.loading,
            modifier = Modifier.padding(
                horizontal = 16.dp
            ),
            content = InAppActionsContent(data)
        )
    }
}
