/*
 * Draws the filter controls for the given events state followed by a divider as one lazy list
 * item; the item scope is unused, so no sizing or item animation is applied.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class PatientEventsScreenFiltersClosure(
    private val state: PatientEventsStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Filters(state)
        HorizontalDivider(color = NpTheme.colors.divider)
    }
}
