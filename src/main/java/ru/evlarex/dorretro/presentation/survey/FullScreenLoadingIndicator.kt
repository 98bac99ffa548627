package ru.evlarex.dorretro.presentation.survey

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading

/**
 * The survey's loading body: a progress indicator centred in the whole space.
 */
@Composable
fun FullScreenLoadingIndicator(modifier: Modifier = Modifier) {
    FullScreenLoading(modifier = modifier)
}
