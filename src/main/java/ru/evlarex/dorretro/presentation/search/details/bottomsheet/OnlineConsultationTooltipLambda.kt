/*
 * Shows the online consultation tooltip screen, tagged OnlineToolTipBottomSheet so UI tests can
 * find it.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

internal object OnlineConsultationTooltipLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Modifier order matters here: the navigation bar inset is applied first, so the 16, 8, 16
        // and 32 dp padding is added inside it, and the bottom 32 dp sits above the bar.
        OnlineConsultationTooltipScreen(
            Modifier.testTag("OnlineToolTipBottomSheet").navigationBarsPadding()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp)
        )
    }
}
