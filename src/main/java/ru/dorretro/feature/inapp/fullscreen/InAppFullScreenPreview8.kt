/*
 * Renders a design-time preview of the full-screen in-app state, built from a model with the
 * close-button flag turned off, and leaves every action callback empty.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

@Preview(showBackground = true)
@Composable
fun InAppFullScreenPreview8() {
    val inAppUiModel = InAppUiModel
        .Builder {
            // This is the only assignment, so every other field keeps the builder's value.
            showCloseButton = false
        }
        .build()
    val state = FakeInAppDataProvider.createFullScreenState(inAppUiModel)

    // The callbacks do nothing, so the preview reacts to no clicks.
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
