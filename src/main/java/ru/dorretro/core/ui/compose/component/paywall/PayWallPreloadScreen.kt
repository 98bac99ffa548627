package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.NpProgressIndicator

/**
 * Shown above the tariffs while the payment for the chosen one opens: a progress indicator across
 * the paywall's width.
 */
@Composable
fun PayWallPreloadScreen(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxWidth(),
    ) {
        NpProgressIndicator()
    }
}
