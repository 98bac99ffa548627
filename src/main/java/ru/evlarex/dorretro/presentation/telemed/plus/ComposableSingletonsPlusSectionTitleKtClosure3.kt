/*
 * Composable lambda that draws a hard-coded veterinarians title at full width, with an empty
 * description, a counter of 1 and a no-op click handler kept by remember.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ComposableSingletonsPlusSectionTitleKtClosure3 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PlusSectionTitle(
            title = "Наши ветеринары",
            description = "",
            modifier = Modifier.fillMaxWidth(1F),
            count = 1,
            onClick = remember { {} },
        )
    }
}
