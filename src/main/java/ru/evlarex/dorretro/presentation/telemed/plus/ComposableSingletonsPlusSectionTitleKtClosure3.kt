package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Literal title with an empty subtitle and a counter argument of 1.
 */
internal class ComposableSingletonsPlusSectionTitleKtClosure3 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PlusSectionTitle(
            "Наши ветеринары",
            "",
            Modifier.fillMaxWidth(1F),
            1,
            onClick = remember { {} },
        )
    }
}
