/*
 * Renders the filter screen body as a composable that takes padding. It crossfades between
 * successive values of the component's uiState and hands each state, with the received content
 * padding, to FilterContentFilterContentClosure3x1.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.FilterComponent

internal class FilterContentFilterContentClosure3(
    private val component: FilterComponent,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Crossfade starts a fade whenever uiState changes to a value that is not equal to the
        // current one. Until then, recomposition with the same state only redraws the current
        // content.
        Crossfade(
            targetState = component.uiState,
            modifier = Modifier.sentryTag("FilterContent"),
            content = FilterContentFilterContentClosure3x1(contentPadding, component),
        )
    }
}
