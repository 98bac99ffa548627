/*
 * Renders a design-time preview of the full-screen in-app state, built from a model with the
 * close-button flag turned on, and leaves every action callback empty.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

@Preview(showBackground = true)
@Composable
fun InAppFullScreenPreview1() {
    val inAppUiModel = InAppUiModel
        .Builder {
            // Only this property is set on the builder, so every other field keeps the builder's
            // own value.
            showCloseButton = true
        }
        .build()
    val state = FakeInAppDataProvider.createFullScreenState(inAppUiModel)

    // The callbacks are empty, so taps in the rendered preview change nothing.
    UiStateCrossfade(
        state = state,
        onNavigateBackClick = {},
        onOpenUrl = {},
        onOpenScreen = {},
        onDoctorFunction2Click = { _, _ -> },
        onHomeClick = {},
        onBackClick = {},
        onDeclineClick = {},
        onAcceptClick = {},
    )
}
