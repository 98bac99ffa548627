/*
 * Renders a design-time preview of the full-screen in-app state from a fake model made for the
 * BENEFITS_LIST template, and leaves every action callback empty.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

@Preview(showBackground = true)
@Composable
fun InAppFullScreenPreview3() {
    // The model comes from the fake provider, not the builder, so its content is whatever the
    // provider supplies for this template.
    val inAppUiModel = FakeInAppDataProvider
        .createInAppUiModel(template = InAppTemplateType.BENEFITS_LIST)
    val state = FakeInAppDataProvider.createFullScreenState(inAppUiModel)

    // Empty callbacks keep interaction inert in the preview.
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
