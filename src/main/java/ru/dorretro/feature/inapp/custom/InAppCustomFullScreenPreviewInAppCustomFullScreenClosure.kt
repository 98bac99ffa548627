/*
 * Builds preview content that draws the custom in-app scaffold on a themed background surface,
 * using fake state and empty callbacks.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.inapp.utils.FakeInAppDataProviderGetCustomInAppStateClosure

internal class InAppCustomFullScreenPreviewInAppCustomFullScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpSurface(
            color = NpTheme.colors.background,
        ) {
            // remember keyed on a constant null builds the fake state once and keeps it across
            // recompositions.
            val state: InAppCustomState = remember(null) { FakeInAppDataProviderGetCustomInAppStateClosure() }
            // Every callback does nothing, so taps in the preview change no state.
            InAppCustomScaffold(
                state = state,
                slideMessageHostState = remember { SlideMessageHostState() },
                onBack = {},
                onRetry = {},
                onEvent = {},
                onButtonClick = { _, _ -> },
            )
        }
    }
}
