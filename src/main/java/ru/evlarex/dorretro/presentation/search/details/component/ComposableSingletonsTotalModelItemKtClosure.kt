/*
 * Places totalModelItemEmptyPreview inside a Surface colored with NpTheme.colors.onSecondary. The
 * empty-state content is therefore drawn on that theme background.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsTotalModelItemKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            color = NpTheme.colors.onSecondary,
            content = totalModelItemEmptyPreview
        )
    }
}
