/*
 * Places totalModelItemPreview inside a Surface colored with NpTheme.colors.onSecondary. The
 * populated content is drawn on the same background as the empty-state variant.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsTotalModelItemKtLambda2001989656x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            color = NpTheme.colors.onSecondary,
            content = totalModelItemPreview
        )
    }
}
