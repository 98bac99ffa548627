/*
 * Renders the filter screen bound to the fixed PreviewFilterComponent object rather than a
 * supplied component, and the modifier makes the content take all the space its parent offers.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.PreviewFilterComponent

/** Filter content shown with the preview component, filling the available size. */
internal class ComposableSingletonsFilterContentKtLambda359493112x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderFilterContent(
            component = PreviewFilterComponent,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
