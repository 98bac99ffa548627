/*
 * Renders a design-time preview of the full-screen in-app state from a model built with an empty
 * builder block, and leaves every action callback empty.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

@Preview(showBackground = true)
@Composable
fun InAppFullScreenPreview2() {
    val inAppUiModel = InAppUiModel
        .Builder {}
        .build()
    val state = FakeInAppDataProvider.createFullScreenState(inAppUiModel)

    // The two-argument callback ignores both of its parameters.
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
