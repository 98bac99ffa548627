/*
 * Shows the online consultation tooltip screen with 16 dp side padding, 8 dp above and 32 dp
 * below, but with no test tag and no navigation bar inset.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsOnlineConsultationTooltipBottomSheetKtLambda1850345346x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        OnlineConsultationTooltipScreen(
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp)
        )
    }
}
