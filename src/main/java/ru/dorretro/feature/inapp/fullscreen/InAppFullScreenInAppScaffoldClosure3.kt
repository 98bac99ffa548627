package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.c
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionsBlock

/**
 * Builds the actions block, passing the loading flag from state and the caption content.
 */
internal class InAppFullScreenInAppScaffoldClosure3(
    private val data: FullScreenInAppDataUiModel,
    private val state: FullScreenInAppStateImpl,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) : @Composable (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {

        // Equal to 2 when bit 0x2 is set and bit 0x1 is clear; only then may the body be skipped.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val inApp = data.inApp
            InAppActionsBlock(
                inApp = inApp,
                onPrimary = onPrimaryClick,
                onSecondary = onSecondaryClick,
                isLoading = state.loading,
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                bottomInfo = c(-1210224540, true, InAppActionsContent(data), composer)
            )
        }
    }
}
